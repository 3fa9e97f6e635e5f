/*
 * Gives typed access to the adapter_report_image_empty_layout views: a ConstraintLayout root
 * containing another ConstraintLayout, plusImage. inflate creates the tree, and bind resolves
 * plusImage by id, throwing NullPointerException when the layout lacks it.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class AdapterReportImageEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout plusImage;

  private AdapterReportImageEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout plusImage) {
    this.rootView = rootView;
    this.plusImage = plusImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportImageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportImageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs; adding to the parent is done separately.
    View root = inflater.inflate(R.layout.adapter_report_image_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportImageEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.plusImage;
      missingId = "plusImage";
      // findViewById also checks the root itself, so a root carrying the plusImage id would be
      // returned here as well.
      ConstraintLayout plusImage = rootView.findViewById(id);
      if (plusImage == null) {
        break missingId;
      }

      return new AdapterReportImageEmptyLayoutBinding((ConstraintLayout) rootView, plusImage);
    }
    // Only a failed lookup reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
