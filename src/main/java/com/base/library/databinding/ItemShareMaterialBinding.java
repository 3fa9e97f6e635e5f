/*
 * Binds the item_share_material layout, exposing its icon as a plain ImageView and its label as a
 * TextView. inflate creates the tree and hands the root to bind, which looks up both children by
 * ID, fails on the first absent one, and otherwise wraps the root with them.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class ItemShareMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  private ItemShareMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent leads to parent.addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_share_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMaterialBinding bind(@NonNull View rootView) {
    String missingId;
    // Error messages use the field names (imgIcon, txtLabel), not the resource names img_icon and
    // txt_label.
    missingId: {
      missingId = "imgIcon";
      ImageView imgIcon = (ImageView) rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      missingId = "txtLabel";
      TextView txtLabel = (TextView) rootView.findViewById(R.id.txt_label);
      if (txtLabel == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout or this cast throws ClassCastException.
      return new ItemShareMaterialBinding((LinearLayout) rootView, imgIcon, txtLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
