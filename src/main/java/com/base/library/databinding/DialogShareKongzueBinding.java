/*
 * Binds the dialog_share_kongzue layout, rooted at a LinearLayout, to nine child-view fields,
 * among them a ScrollView and the library's own TableLayout. inflate creates the tree and
 * delegates to bind, which looks up each id in a fixed order and returns a complete holder or
 * throws naming the first view it could not find. The holder stores nothing but these references.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;
import com.base.library.view.dialog.util.view.TableLayout;

public final class DialogShareKongzueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  /**
   * Typed LinearLayout here, while DialogShareIosBinding types the same box_cancel id as
   * RelativeLayout; each binding follows its own layout, so the two are not interchangeable.
   */
  @NonNull
  public final LinearLayout boxCancel;

  @NonNull
  public final RelativeLayout boxCustom;

  /**
   * This is the TableLayout from the library's dialog util view package, not
   * android.widget.TableLayout, so box_item must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final TableLayout boxItem;

  @NonNull
  public final ScrollView boxScroller;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgSplit;

  @NonNull
  public final ImageView titleSplitLine;

  @NonNull
  public final TextView txtTitle;

  private DialogShareKongzueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull LinearLayout boxCancel, @NonNull RelativeLayout boxCustom,
      @NonNull TableLayout boxItem, @NonNull ScrollView boxScroller, @NonNull TextView btnCancel,
      @NonNull ImageView imgSplit, @NonNull ImageView titleSplitLine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCancel = boxCancel;
    this.boxCustom = boxCustom;
    this.boxItem = boxItem;
    this.boxScroller = boxScroller;
    this.btnCancel = btnCancel;
    this.imgSplit = imgSplit;
    this.titleSplitLine = titleSplitLine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareKongzueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into LayoutParams; callers
    // needing them should pass a parent to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareKongzueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not parent; attaching is a
    // separate step so bind still gets that root.
    View root = inflater.inflate(R.layout.dialog_share_kongzue, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareKongzueBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves the camelCase field name of the absent view,
    // for example boxScroller for R.id.box_scroller.
    String missingId;
    missing: {
      missingId = "boxBody";
      LinearLayout boxBody = rootView.findViewById(R.id.box_body);
      if (boxBody == null) {
        break missing;
      }

      missingId = "boxCancel";
      LinearLayout boxCancel = rootView.findViewById(R.id.box_cancel);
      if (boxCancel == null) {
        break missing;
      }

      missingId = "boxCustom";
      RelativeLayout boxCustom = rootView.findViewById(R.id.box_custom);
      if (boxCustom == null) {
        break missing;
      }

      missingId = "boxItem";
      // A box_item view that is not this TableLayout fails the implicit cast on assignment with
      // ClassCastException, not with the missing-view message.
      TableLayout boxItem = rootView.findViewById(R.id.box_item);
      if (boxItem == null) {
        break missing;
      }

      missingId = "boxScroller";
      ScrollView boxScroller = rootView.findViewById(R.id.box_scroller);
      if (boxScroller == null) {
        break missing;
      }

      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missing;
      }

      missingId = "imgSplit";
      ImageView imgSplit = rootView.findViewById(R.id.img_split);
      if (imgSplit == null) {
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

      // rootView must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DialogShareKongzueBinding((LinearLayout) rootView, boxBody, boxCancel, boxCustom,
          boxItem, boxScroller, btnCancel, imgSplit, titleSplitLine, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
