/*
 * Binds the filter_item_teach_type layout, wrapping its ConstraintLayout root and its one required
 * child, a CheckedTextView.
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

public final class FilterItemTeachTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckedTextView, so besides its text it holds a checked state that callers can read or
   * toggle.
   */
  @NonNull
  public final CheckedTextView loginLabel;

  private FilterItemTeachTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static FilterItemTeachTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; attaching is done with addView, so the
   * returned binding wraps the item, not parent.
   */
  @NonNull
  public static FilterItemTeachTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item_teach_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemTeachTypeBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; a missing R.id.login_label throws at once with
    // the message "Missing required view with ID: loginLabel".
    CheckedTextView loginLabel = rootView.findViewById(R.id.login_label);
    if (loginLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("loginLabel"));
    }

    // The cast requires the item's root to be a ConstraintLayout.
    return new FilterItemTeachTypeBinding((ConstraintLayout) rootView, loginLabel);
  }
}
