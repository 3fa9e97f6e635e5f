/*
 * Holds the inflated course-selection row and its one required CheckedTextView, looked up by
 * R.id.login_label. Each inflate overload ends in bind, so creation either yields a binding whose
 * label is non-null or fails with an exception naming the missing view.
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

public final class ItemCourseSelectShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginLabel;

  private ItemCourseSelectShowBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCourseSelectShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSelectShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching manually keeps the parent's layout parameters and still
    // returns the row, not the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_select_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSelectShowBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, and missingId already
    // holds the name to report, here "loginLabel".
    missingId: {
      missingId = "loginLabel";
      CheckedTextView loginLabel = rootView.findViewById(R.id.login_label);
      if (loginLabel == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws.
      return new ItemCourseSelectShowBinding((ConstraintLayout) rootView, loginLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
