/*
 * Binds the item_share_kongzue layout's root with its icon and label children. The one-argument
 * inflate delegates to the three-argument one, which inflates detached and then calls bind; only
 * bind resolves the children by ID and constructs the instance.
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

public final class ItemShareKongzueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IOSItemImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  private ItemShareKongzueBinding(@NonNull LinearLayout rootView,
      @NonNull IOSItemImageView imgIcon, @NonNull TextView txtLabel) {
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
  public static ItemShareKongzueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is returned detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareKongzueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_kongzue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareKongzueBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in field order; the first null lookup breaks out with missingId still naming that
    // field, and the method ends in a NullPointerException instead of a binding.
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

      // Casting rootView throws ClassCastException when the given root is not a LinearLayout.
      return new ItemShareKongzueBinding((LinearLayout) rootView, imgIcon, txtLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
