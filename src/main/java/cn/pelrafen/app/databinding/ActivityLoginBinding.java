/*
 * Holds typed references to the login screen's root ConstraintLayout, its account_container
 * FrameLayout and the nested loginLayout. inflate builds the view tree and passes its root to
 * bind, which looks up both children in a fixed order and only then creates the binding. The
 * fields are final, so one instance stays tied to the one tree it was built from.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout accountContainer;

  @NonNull
  public final ConstraintLayout loginLayout;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout accountContainer, @NonNull ConstraintLayout loginLayout) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.loginLayout = loginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // The resource id is account_container, but the name reported on failure is the camel-case
      // field name, so the error message reads accountContainer rather than the id.
      FrameLayout accountContainer = rootView.findViewById(R.id.account_container);
      if (accountContainer == null) {
        missingId = "accountContainer";
        break missingId;
      }

      ConstraintLayout loginLayout = rootView.findViewById(R.id.loginLayout);
      if (loginLayout == null) {
        missingId = "loginLayout";
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, accountContainer, loginLayout);
    }
    // Reached only through a break; if both views are absent, only accountContainer is named
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
