/*
 * Binds the dialog_share_material layout, whose root is a LinearLayout, to six child-view fields
 * including the library's TableLayout. Callers inflate through inflate or pass an existing root to
 * bind; bind performs all lookups and returns a holder only when none is missing.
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
import com.base.library.view.dialog.util.view.TableLayout;

public final class DialogShareMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final RelativeLayout boxCustom;

  /**
   * The library's own TableLayout type, so box_item must use that class or a subclass.
   */
  @NonNull
  public final TableLayout boxItem;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ImageView titleSplitLine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private DialogShareMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxBody, @NonNull RelativeLayout boxCustom,
      @NonNull TableLayout boxItem, @NonNull ImageView imgTab,
      @NonNull ImageView titleSplitLine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCustom = boxCustom;
    this.boxItem = boxItem;
    this.imgTab = imgTab;
    this.titleSplitLine = titleSplitLine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's top view; a non-null parent only supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_share_material, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMaterialBinding bind(@NonNull View rootView) {
    // Names the field currently being sought so the exception after the block can report it; with
    // img_tab missing, the message ends in imgTab.
    String missingId;
    missing: {
      missingId = "boxBody";
      LinearLayout boxBody = rootView.findViewById(R.id.box_body);
      if (boxBody == null) {
        break missing;
      }

      missingId = "boxCustom";
      RelativeLayout boxCustom = rootView.findViewById(R.id.box_custom);
      if (boxCustom == null) {
        break missing;
      }

      missingId = "boxItem";
      TableLayout boxItem = rootView.findViewById(R.id.box_item);
      if (boxItem == null) {
        break missing;
      }

      missingId = "imgTab";
      ImageView imgTab = rootView.findViewById(R.id.img_tab);
      if (imgTab == null) {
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

      // The cast needs rootView itself to be a LinearLayout and throws ClassCastException
      // otherwise, only after all six lookups pass.
      return new DialogShareMaterialBinding((LinearLayout) rootView, boxBody, boxCustom, boxItem,
          imgTab, titleSplitLine, txtTitle);
    }
    // Reached only by a break, so missingId holds the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
