/*
 * Same shape as the item2 binding but built from R.layout.order_rate_label_item: a
 * ConstraintLayout root and one CheckedTextView found by login_label. Callers either inflate
 * through one of the overloads or call bind on an existing view. Both paths end in bind's single
 * id check.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrderRateLabelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginLabel;

  private OrderRateLabelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView loginLabel) {
    this.rootView = rootView;
    this.loginLabel = loginLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRateLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRateLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true. A
    // null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.order_rate_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRateLabelItemBinding bind(@NonNull View rootView) {
    String missingId;
    // If login_label is absent, missingId already holds loginLabel when the block breaks, so the
    // NullPointerException names that field.
    missingId: {
      missingId = "loginLabel";
      CheckedTextView loginLabel = rootView.findViewById(R.id.login_label);
      if (loginLabel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root handed to bind is not a ConstraintLayout.
      return new OrderRateLabelItemBinding((ConstraintLayout) rootView, loginLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
