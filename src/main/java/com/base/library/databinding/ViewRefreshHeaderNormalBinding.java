/*
 * Binds the normal refresh header layout, a LinearLayout root with an arrow image, a second image
 * and a status text. inflate creates the root, and bind checks each of the three children in turn.
 * Only then does it build the immutable holder that callers read to update the header.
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

public final class ViewRefreshHeaderNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalRefreshHeaderArrow;

  @NonNull
  public final ImageView ivNormalRefreshHeaderChrysanthemum;

  @NonNull
  public final TextView tvNormalRefreshHeaderStatus;

  private ViewRefreshHeaderNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNormalRefreshHeaderArrow,
      @NonNull ImageView ivNormalRefreshHeaderChrysanthemum,
      @NonNull TextView tvNormalRefreshHeaderStatus) {
    this.rootView = rootView;
    this.ivNormalRefreshHeaderArrow = ivNormalRefreshHeaderArrow;
    this.ivNormalRefreshHeaderChrysanthemum = ivNormalRefreshHeaderChrysanthemum;
    this.tvNormalRefreshHeaderStatus = tvNormalRefreshHeaderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The root is attached by addView only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_refresh_header_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderNormalBinding bind(@NonNull View rootView) {
    // Each step sets missingId before its lookup, so whichever check breaks leaves its own name in
    // place for the throw below.
    String missingId;
    missingId: {
      missingId = "ivNormalRefreshHeaderArrow";
      ImageView ivNormalRefreshHeaderArrow =
          rootView.findViewById(R.id.iv_normal_refresh_header_arrow);
      if (ivNormalRefreshHeaderArrow == null) {
        break missingId;
      }

      missingId = "ivNormalRefreshHeaderChrysanthemum";
      ImageView ivNormalRefreshHeaderChrysanthemum =
          rootView.findViewById(R.id.iv_normal_refresh_header_chrysanthemum);
      if (ivNormalRefreshHeaderChrysanthemum == null) {
        break missingId;
      }

      missingId = "tvNormalRefreshHeaderStatus";
      TextView tvNormalRefreshHeaderStatus =
          rootView.findViewById(R.id.tv_normal_refresh_header_status);
      if (tvNormalRefreshHeaderStatus == null) {
        break missingId;
      }

      // Runs only when all three children were found, so every field of the new binding is
      // non-null.
      return new ViewRefreshHeaderNormalBinding((LinearLayout) rootView, ivNormalRefreshHeaderArrow,
          ivNormalRefreshHeaderChrysanthemum, tvNormalRefreshHeaderStatus);
    }
    // For example, if the arrow and the second image are found but the status text is not, the
    // message ends with "tvNormalRefreshHeaderStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
