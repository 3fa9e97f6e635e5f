/*
 * Binds the common_empty_msg_layout layout, a ConstraintLayout root holding an image and a text
 * view for an empty-content message. inflate inflates without attaching, optionally adds the root
 * to the parent, and then calls bind. bind requires both views to exist and throws a
 * NullPointerException naming the first one absent.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class CommonEmptyMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * The constructor is private, so callers receive instances only from bind, after both lookups
   * have succeeded.
   */
  private CommonEmptyMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout parameters apply without attaching the root
    // here.
    View root = inflater.inflate(R.layout.common_empty_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyMsgLayoutBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // missingId tracks the view being looked up. If ivEmpty is absent, the exception names
    // ivEmpty; if only tvEmptyContent is absent, it names tvEmptyContent.
    missingId: {
      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "tvEmptyContent";
      TextView tvEmptyContent = rootView.findViewById(R.id.tvEmptyContent);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new CommonEmptyMsgLayoutBinding((ConstraintLayout) rootView, ivEmpty, tvEmptyContent);
    }
    // This line is reached only by a break, after missingId has been set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
