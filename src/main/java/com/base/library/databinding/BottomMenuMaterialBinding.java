/*
 * Gives typed access to the seven child views of the bottom_menu_material layout and keeps its
 * LinearLayout root for getRoot. inflate inflates the layout without attaching it, optionally adds
 * the root to the parent, then passes the root to bind. bind searches the tree by id and builds an
 * instance only when every view is found; otherwise it throws, naming the first absent view.
 * Compared with the kongzue menu binding, it holds imgTab and has no boxRoot, imgSplit or
 * titleSplitLine.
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

public final class BottomMenuMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final LinearLayout boxCancel;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final ListView listMenu;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so instances come only from bind, after each view has been found.
   */
  private BottomMenuMaterialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull LinearLayout boxCancel, @NonNull RelativeLayout boxCustom,
      @NonNull TextView btnCancel, @NonNull ImageView imgTab, @NonNull ListView listMenu,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCancel = boxCancel;
    this.boxCustom = boxCustom;
    this.btnCancel = btnCancel;
    this.imgTab = imgTab;
    this.listMenu = listMenu;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens separately
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_menu_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuMaterialBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // missingId is reassigned before each lookup, so whichever check breaks leaves its own name in
    // missingId. For instance, if img_tab is absent, the four earlier lookups pass and the
    // exception reports "imgTab".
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

      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "imgTab";
      ImageView imgTab = rootView.findViewById(R.id.img_tab);
      if (imgTab == null) {
        break missingId;
      }

      missingId = "listMenu";
      ListView listMenu = rootView.findViewById(R.id.list_menu);
      if (listMenu == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new BottomMenuMaterialBinding((LinearLayout) rootView, boxBody, boxCancel, boxCustom,
          btnCancel, imgTab, listMenu, txtTitle);
    }
    // This line runs only after a break, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
