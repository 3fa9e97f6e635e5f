/*
 * Binds the item_identify_type layout: a ConstraintLayout root with one CheckedTextView exposed as
 * loginLabel. The inflate overloads build the view tree and pass it to bind, which looks up that
 * view or throws.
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

public final class ItemIdentifyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginLabel;

  private ItemIdentifyTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemIdentifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by addView, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_identify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentifyTypeBinding bind(@NonNull View rootView) {
    // The lookup uses R.id.login_label, the same ID the identify-pop and login-label bindings
    // search. Each binding searches only its own root's tree, so the matches do not collide.
    CheckedTextView loginLabel = (CheckedTextView) rootView.findViewById(R.id.login_label);
    if (loginLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("loginLabel"));
    }
    return new ItemIdentifyTypeBinding((ConstraintLayout) rootView, loginLabel);
  }
}
