/*
 * Gives typed access to the bottom_menu_ios layout, rooted at a LinearLayout, through eight
 * fields: the containers boxBody, boxCancel, boxCustom and boxList, the TextViews btnCancel and
 * txtTitle, the ListView listMenu and the ImageView titleSplitLine. inflate creates the tree and
 * passes it to bind. bind searches the eight ids in a fixed order and constructs the binding only
 * after every lookup succeeds.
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

public final class BottomMenuIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final RelativeLayout boxCancel;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final RelativeLayout boxList;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ListView listMenu;

  @NonNull
  public final ImageView titleSplitLine;

  @NonNull
  public final TextView txtTitle;

  private BottomMenuIosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull RelativeLayout boxCancel, @NonNull RelativeLayout boxCustom,
      @NonNull RelativeLayout boxList, @NonNull TextView btnCancel, @NonNull ListView listMenu,
      @NonNull ImageView titleSplitLine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCancel = boxCancel;
    this.boxCustom = boxCustom;
    this.boxList = boxList;
    this.btnCancel = btnCancel;
    this.listMenu = listMenu;
    this.titleSplitLine = titleSplitLine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static BottomMenuIosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root rather than the parent; otherwise the
    // LinearLayout cast in bind could fail.
    View root = inflater.inflate(R.layout.bottom_menu_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuIosBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Resource ids are snake_case while missingId uses the camelCase field name, so a missing
      // box_body is reported as boxBody.
      id = R.id.box_body;
      missingId = "boxBody";
      // If the root itself had the box_body id, findViewById would return the root, so boxBody and
      // the root would be one view.
      LinearLayout boxBody = rootView.findViewById(id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_cancel;
      missingId = "boxCancel";
      RelativeLayout boxCancel = rootView.findViewById(id);
      if (boxCancel == null) {
        break missingId;
      }

      id = R.id.box_custom;
      missingId = "boxCustom";
      RelativeLayout boxCustom = rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_list;
      missingId = "boxList";
      RelativeLayout boxList = rootView.findViewById(id);
      if (boxList == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.list_menu;
      missingId = "listMenu";
      // listMenu must be a ListView or a subclass of it; any other class fails the implicit cast
      // with ClassCastException.
      ListView listMenu = rootView.findViewById(id);
      if (listMenu == null) {
        break missingId;
      }

      id = R.id.title_split_line;
      missingId = "titleSplitLine";
      ImageView titleSplitLine = rootView.findViewById(id);
      if (titleSplitLine == null) {
        break missingId;
      }

      id = R.id.txt_title;
      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The three RelativeLayouts share a
      // type, so swapping them would still compile but bind the wrong containers.
      return new BottomMenuIosBinding((LinearLayout) rootView, boxBody, boxCancel, boxCustom,
          boxList, btnCancel, listMenu, titleSplitLine, txtTitle);
    }
    // Example: with box_list and txt_title both absent, the message names boxList, because it is
    // checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
