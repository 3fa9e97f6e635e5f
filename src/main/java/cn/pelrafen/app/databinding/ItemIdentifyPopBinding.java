/*
 * Binds the item_identify_pop layout, whose ConstraintLayout root holds one CheckedTextView
 * exposed as loginLabel. Both inflate overloads inflate the layout and hand the result to bind,
 * which finds the view by ID or throws.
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

public final class ItemIdentifyPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginLabel;

  private ItemIdentifyPopBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemIdentifyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentifyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent and false, so no parent-based layout
    // params are built and nothing is attached. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_identify_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentifyPopBinding bind(@NonNull View rootView) {
    // A missing login_label throws a NullPointerException naming loginLabel. A root that is not a
    // ConstraintLayout fails the cast below.
    CheckedTextView loginLabel = (CheckedTextView) rootView.findViewById(R.id.login_label);
    if (loginLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("loginLabel"));
    }
    return new ItemIdentifyPopBinding((ConstraintLayout) rootView, loginLabel);
  }
}
