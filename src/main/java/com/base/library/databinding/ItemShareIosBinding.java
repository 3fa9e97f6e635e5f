/*
 * Binds the item_share_ios layout: both inflate overloads build the view tree and pass its root to
 * bind, which finds the icon and label children by ID and stores them in final fields. bind is the
 * only caller of the private constructor, so every instance holds non-null views.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;
import com.base.library.view.dialog.util.view.IOSItemImageView;

public final class ItemShareIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IOSItemImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  private ItemShareIosBinding(@NonNull LinearLayout rootView, @NonNull IOSItemImageView imgIcon,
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
  public static ItemShareIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching happens only through addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareIosBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so a break hands the unfound child's name to the throw;
    // with both IDs absent the message names imgIcon, the first one checked.
    missingId: {
      missingId = "imgIcon";
      IOSItemImageView imgIcon = (IOSItemImageView) rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      missingId = "txtLabel";
      TextView txtLabel = (TextView) rootView.findViewById(R.id.txt_label);
      if (txtLabel == null) {
        break missingId;
      }

      return new ItemShareIosBinding((LinearLayout) rootView, imgIcon, txtLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
