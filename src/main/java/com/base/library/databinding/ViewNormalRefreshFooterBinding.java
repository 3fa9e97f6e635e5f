/*
 * Binds the refresh footer layout, a LinearLayout root holding an image and a status text. inflate
 * produces the root, and bind checks both children before building the object that keeps them.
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

public final class ViewNormalRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalRefreshFooterChrysanthemum;

  @NonNull
  public final TextView tvNormalRefreshFooterStatus;

  private ViewNormalRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNormalRefreshFooterChrysanthemum,
      @NonNull TextView tvNormalRefreshFooterStatus) {
    this.rootView = rootView;
    this.ivNormalRefreshFooterChrysanthemum = ivNormalRefreshFooterChrysanthemum;
    this.tvNormalRefreshFooterStatus = tvNormalRefreshFooterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only. Attachment happens through addView when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_normal_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalRefreshFooterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The image is looked up before the status text, so if both are missing the message names
      // ivNormalRefreshFooterChrysanthemum.
      missingId = "ivNormalRefreshFooterChrysanthemum";
      ImageView ivNormalRefreshFooterChrysanthemum =
          rootView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
      if (ivNormalRefreshFooterChrysanthemum == null) {
        break missingId;
      }

      missingId = "tvNormalRefreshFooterStatus";
      TextView tvNormalRefreshFooterStatus =
          rootView.findViewById(R.id.tv_normal_refresh_footer_status);
      if (tvNormalRefreshFooterStatus == null) {
        break missingId;
      }

      // Builds the binding only after both lookups succeed. The cast then requires a LinearLayout
      // root.
      return new ViewNormalRefreshFooterBinding((LinearLayout) rootView,
          ivNormalRefreshFooterChrysanthemum, tvNormalRefreshFooterStatus);
    }
    // The message carries the field name stored in missingId, for example
    // "tvNormalRefreshFooterStatus" rather than tv_normal_refresh_footer_status.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
