/*
 * Holds the inflated course-label row and its one required CheckedTextView. Both inflate overloads
 * funnel into bind, which looks the label up by R.id.login_label and throws if it is absent, so
 * any instance returned has a non-null label.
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

public final class ItemCourseLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginLabel;

  private ItemCourseLabelBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done separately below, so
    // inflate returns the row itself rather than the parent. Calling with attachToParent true and
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_course_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLabelBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId records which field is being looked up; a failed lookup breaks out to the throw,
    // which names it, e.g. "Missing required view with ID: loginLabel".
    missingId: {
      missingId = "loginLabel";
      CheckedTextView loginLabel = rootView.findViewById(R.id.login_label);
      if (loginLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout.
      return new ItemCourseLabelBinding((ConstraintLayout) rootView, loginLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
