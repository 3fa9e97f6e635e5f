/*
 * Binds the dialog_share_ios layout, whose root is a LinearLayout, to eight typed child-view
 * fields. Inflation goes through inflate, which hands the new root to bind; bind alone performs
 * the lookups and either returns a holder with every field set or throws.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class DialogShareIosBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the return type narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final RelativeLayout boxCancel;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final LinearLayout boxItem;

  @NonNull
  public final RelativeLayout boxShare;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView titleSplitLine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only once all eight references are known to be non-null.
   */
  private DialogShareIosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull RelativeLayout boxCancel, @NonNull RelativeLayout boxCustom,
      @NonNull LinearLayout boxItem, @NonNull RelativeLayout boxShare, @NonNull TextView btnCancel,
      @NonNull ImageView titleSplitLine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCancel = boxCancel;
    this.boxCustom = boxCustom;
    this.boxItem = boxItem;
    this.boxShare = boxShare;
    this.btnCancel = btnCancel;
    this.titleSplitLine = titleSplitLine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view, which is what bind must receive; a
    // non-null parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_share_ios, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and parent null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareIosBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, so the exception can name the first one
    // that is absent.
    String missingId;
    missing: {
      missingId = "boxBody";
      LinearLayout boxBody = rootView.findViewById(R.id.box_body);
      if (boxBody == null) {
        break missing;
      }

      missingId = "boxCancel";
      // R.id.box_cancel must be a RelativeLayout in this layout; a view of another class under
      // that id fails the assignment with ClassCastException rather than the missing-view
      // exception.
      RelativeLayout boxCancel = rootView.findViewById(R.id.box_cancel);
      if (boxCancel == null) {
        break missing;
      }

      missingId = "boxCustom";
      RelativeLayout boxCustom = rootView.findViewById(R.id.box_custom);
      if (boxCustom == null) {
        break missing;
      }

      missingId = "boxItem";
      LinearLayout boxItem = rootView.findViewById(R.id.box_item);
      if (boxItem == null) {
        break missing;
      }

      missingId = "boxShare";
      RelativeLayout boxShare = rootView.findViewById(R.id.box_share);
      if (boxShare == null) {
        break missing;
      }

      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missing;
      }

      missingId = "titleSplitLine";
      ImageView titleSplitLine = rootView.findViewById(R.id.title_split_line);
      if (titleSplitLine == null) {
        break missing;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missing;
      }

      // The cast requires the root itself to be a LinearLayout, and that is checked only here,
      // after all lookups.
      return new DialogShareIosBinding((LinearLayout) rootView, boxBody, boxCancel, boxCustom,
          boxItem, boxShare, btnCancel, titleSplitLine, txtTitle);
    }
    // Example: if txt_title is absent but the seven views checked before it exist, those checks
    // pass and the message ends in txtTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
