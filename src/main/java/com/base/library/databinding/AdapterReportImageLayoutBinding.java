/*
 * Gives typed access to the adapter_report_image_layout views: a ConstraintLayout root with two
 * ImageViews, image and removeImage. inflate produces the root and calls bind, which checks both
 * ids in order before constructing the binding.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class AdapterReportImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeImage;

  private AdapterReportImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView removeImage) {
    this.rootView = rootView;
    this.image = image;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the parent gets the root through
    // addView, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_report_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Checked only after image is found, so with both views missing the error names image, not
      // removeImage.
      id = R.id.removeImage;
      missingId = "removeImage";
      ImageView removeImage = rootView.findViewById(id);
      if (removeImage == null) {
        break missingId;
      }

      return new AdapterReportImageLayoutBinding((ConstraintLayout) rootView, image, removeImage);
    }
    // Example message: Missing required view with ID: removeImage, when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
