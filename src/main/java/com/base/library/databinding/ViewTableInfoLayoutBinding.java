/*
 * Binds the table info layout: a ConstraintLayout root with one text. bind checks that text and
 * wraps it with the root.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class ViewTableInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onlineInfo;

  private ViewTableInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onlineInfo) {
    this.rootView = rootView;
    this.onlineInfo = onlineInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTableInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTableInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView runs only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_table_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTableInfoLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "onlineInfo";
      TextView onlineInfo = rootView.findViewById(R.id.onlineInfo);
      if (onlineInfo == null) {
        break missingId;
      }

      // The only success path. It needs the onlineInfo lookup to succeed and the root to be a
      // ConstraintLayout.
      return new ViewTableInfoLayoutBinding((ConstraintLayout) rootView, onlineInfo);
    }
    // With a single child, the message always ends with "onlineInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
