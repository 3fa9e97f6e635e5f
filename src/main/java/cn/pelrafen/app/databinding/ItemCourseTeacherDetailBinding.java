/*
 * Holds the inflated teacher-detail row, which exposes only a CheckedTextView found by
 * R.id.login_label. inflate creates the row from R.layout.item_course_teacher_detail and hands it
 * to bind; bind does the lookup and either builds the binding or throws a NullPointerException
 * that names the missing field.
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

public final class ItemCourseTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginLabel;

  private ItemCourseTeacherDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCourseTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row its layout parameters; the
    // explicit addView below then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTeacherDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name in missingId, so breaking out reports exactly the
    // view that was not found, e.g. "loginLabel".
    missingId: {
      missingId = "loginLabel";
      CheckedTextView loginLabel = rootView.findViewById(R.id.login_label);
      if (loginLabel == null) {
        break missingId;
      }

      // The root view is cast, so a layout whose top element is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ItemCourseTeacherDetailBinding((ConstraintLayout) rootView, loginLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
