/*
 * Wraps the order_rate_label_item2 layout: a ConstraintLayout root whose only looked-up child is a
 * CheckedTextView with id login_label. The inflate overloads build the tree and delegate to bind,
 * which either returns the holder or throws naming the missing view.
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

public final class OrderRateLabelItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginLabel;

  private OrderRateLabelItem2Binding(@NonNull ConstraintLayout rootView,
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
  public static OrderRateLabelItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRateLabelItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. The view is attached manually, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.order_rate_label_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRateLabelItem2Binding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the block can only break with missingId set to loginLabel.
    missingId: {
      missingId = "loginLabel";
      CheckedTextView loginLabel = rootView.findViewById(R.id.login_label);
      if (loginLabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new OrderRateLabelItem2Binding((ConstraintLayout) rootView, loginLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
