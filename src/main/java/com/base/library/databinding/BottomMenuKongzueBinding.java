/*
 * Wraps the bottom_menu_kongzue layout so that callers reach its nine named child views through
 * typed final fields instead of repeated id lookups. The inflate overloads inflate the layout and
 * then hand the root to bind, and bind can also be called directly on a view tree that already
 * exists. bind looks up each child in a fixed order and either builds an instance holding all of
 * them or throws, so a constructed binding never holds a null view. The LinearLayout root is kept
 * privately and returned by getRoot.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class BottomMenuKongzueBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout, so the layout's top element must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final LinearLayout boxCancel;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final LinearLayout boxRoot;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgSplit;

  @NonNull
  public final ListView listMenu;

  @NonNull
  public final ImageView titleSplitLine;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private BottomMenuKongzueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull LinearLayout boxCancel, @NonNull RelativeLayout boxCustom,
      @NonNull LinearLayout boxRoot, @NonNull TextView btnCancel, @NonNull ImageView imgSplit,
      @NonNull ListView listMenu, @NonNull ImageView titleSplitLine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCancel = boxCancel;
    this.boxCustom = boxCustom;
    this.boxRoot = boxRoot;
    this.btnCancel = btnCancel;
    this.imgSplit = imgSplit;
    this.listMenu = listMenu;
    this.titleSplitLine = titleSplitLine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuKongzueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuKongzueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that attaching is left to the explicit addView below. The
    // parent is still passed so that the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.bottom_menu_kongzue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even if the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static BottomMenuKongzueBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the view that was
    // not found. For example, if box_body exists but box_cancel does not, missingId changes to
    // "boxCancel", the second check breaks, and the exception names boxCancel.
    missingId: {
      missingId = "boxBody";
      LinearLayout boxBody = rootView.findViewById(R.id.box_body);
      if (boxBody == null) {
        break missingId;
      }

      missingId = "boxCancel";
      LinearLayout boxCancel = rootView.findViewById(R.id.box_cancel);
      if (boxCancel == null) {
        break missingId;
      }

      missingId = "boxCustom";
      RelativeLayout boxCustom = rootView.findViewById(R.id.box_custom);
      if (boxCustom == null) {
        break missingId;
      }

      missingId = "boxRoot";
      LinearLayout boxRoot = rootView.findViewById(R.id.box_root);
      if (boxRoot == null) {
        break missingId;
      }

      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "imgSplit";
      ImageView imgSplit = rootView.findViewById(R.id.img_split);
      if (imgSplit == null) {
        break missingId;
      }

      missingId = "listMenu";
      ListView listMenu = rootView.findViewById(R.id.list_menu);
      if (listMenu == null) {
        break missingId;
      }

      missingId = "titleSplitLine";
      ImageView titleSplitLine = rootView.findViewById(R.id.title_split_line);
      if (titleSplitLine == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups return non-null. The root cast throws
      // ClassCastException if the top element is not a LinearLayout.
      return new BottomMenuKongzueBinding((LinearLayout) rootView, boxBody, boxCancel, boxCustom,
          boxRoot, btnCancel, imgSplit, listMenu, titleSplitLine, txtTitle);
    }
    // This line is reachable only through a break, so missingId always holds the field name of the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
