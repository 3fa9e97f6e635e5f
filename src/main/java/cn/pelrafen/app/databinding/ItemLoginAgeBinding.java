/*
 * Binds the item_login_age layout: a ConstraintLayout root with one CheckedTextView exposed as
 * loginAge. Both inflate overloads end in bind, which finds that view by ID and throws if it is
 * not there.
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

public final class ItemLoginAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginAge;

  private ItemLoginAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView loginAge) {
    this.rootView = rootView;
    this.loginAge = loginAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens through addView when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_login_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginAgeBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. A missing login_age throws at once with the
    // field name loginAge, and a non-ConstraintLayout root fails the cast on return.
    CheckedTextView loginAge = (CheckedTextView) rootView.findViewById(R.id.login_age);
    if (loginAge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("loginAge"));
    }
    return new ItemLoginAgeBinding((ConstraintLayout) rootView, loginAge);
  }
}
