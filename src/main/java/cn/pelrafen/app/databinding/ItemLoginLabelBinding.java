/*
 * Binds the item_login_label layout, a ConstraintLayout root with one CheckedTextView exposed as
 * loginLabel. Callers inflate through either overload or pass an existing tree to bind; each route
 * checks that the view exists before an instance is built.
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

public final class ItemLoginLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginLabel;

  private ItemLoginLabelBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLoginLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but false for attach, so layout params come from the
    // parent. The view is added only by the addView call that follows, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_login_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginLabelBinding bind(@NonNull View rootView) {
    // The lookup searches the root and its descendants. If login_label is absent, the
    // NullPointerException names loginLabel rather than the resource ID.
    CheckedTextView loginLabel = (CheckedTextView) rootView.findViewById(R.id.login_label);
    if (loginLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("loginLabel"));
    }
    return new ItemLoginLabelBinding((ConstraintLayout) rootView, loginLabel);
  }
}
