/*
 * Gives typed, non-null references to views of the dialog_full_screen layout. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up ten
 * views by ID and either hands them all, with the root, to the private constructor or throws on
 * the first one that is absent. The object only holds these references and changes no view.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;
import com.base.library.view.dialog.util.view.ActivityScreenShotImageView;
import com.base.library.view.dialog.util.view.InterceptYLinearLayout;

public final class DialogFullScreenBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind fills it by casting the view it received to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InterceptYLinearLayout boxBody;

  @NonNull
  public final RelativeLayout boxBodyParent;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final RelativeLayout boxTitle;

  @NonNull
  public final RelativeLayout boxZoomActivity;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView imgMaterialSlideBar;

  /**
   * Declared with a library view type, so the view with img_zoom_activity must be an instance of
   * it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ActivityScreenShotImageView imgZoomActivity;

  @NonNull
  public final TextView txtTitle;

  private DialogFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptYLinearLayout boxBody, @NonNull RelativeLayout boxBodyParent,
      @NonNull RelativeLayout boxCustom, @NonNull RelativeLayout boxTitle,
      @NonNull RelativeLayout boxZoomActivity, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull ImageView imgMaterialSlideBar,
      @NonNull ActivityScreenShotImageView imgZoomActivity, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxBodyParent = boxBodyParent;
    this.boxCustom = boxCustom;
    this.boxTitle = boxTitle;
    this.boxZoomActivity = boxZoomActivity;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imgMaterialSlideBar = imgMaterialSlideBar;
    this.imgZoomActivity = imgZoomActivity;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attaching is done by hand below, because a true flag would make inflate return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_full_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String name;
    // A break leaves this labelled block and skips the return, so the throw sees name as set for
    // the failed lookup. For example, if box_body, box_body_parent and box_custom are found but
    // box_title is not, the message ends in boxTitle.
    missingId: {
      id = R.id.box_body;
      name = "boxBody";
      InterceptYLinearLayout boxBody = rootView.findViewById(id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_body_parent;
      name = "boxBodyParent";
      RelativeLayout boxBodyParent = rootView.findViewById(id);
      if (boxBodyParent == null) {
        break missingId;
      }

      id = R.id.box_custom;
      name = "boxCustom";
      RelativeLayout boxCustom = rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_title;
      name = "boxTitle";
      RelativeLayout boxTitle = rootView.findViewById(id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.box_zoom_activity;
      name = "boxZoomActivity";
      RelativeLayout boxZoomActivity = rootView.findViewById(id);
      if (boxZoomActivity == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      name = "btnNegative";
      TextView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      name = "btnPositive";
      TextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.img_material_slide_bar;
      name = "imgMaterialSlideBar";
      ImageView imgMaterialSlideBar = rootView.findViewById(id);
      if (imgMaterialSlideBar == null) {
        break missingId;
      }

      id = R.id.img_zoom_activity;
      name = "imgZoomActivity";
      ActivityScreenShotImageView imgZoomActivity = rootView.findViewById(id);
      if (imgZoomActivity == null) {
        break missingId;
      }

      id = R.id.txt_title;
      name = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new DialogFullScreenBinding((RelativeLayout) rootView, boxBody, boxBodyParent,
          boxCustom, boxTitle, boxZoomActivity, btnNegative, btnPositive, imgMaterialSlideBar,
          imgZoomActivity, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
