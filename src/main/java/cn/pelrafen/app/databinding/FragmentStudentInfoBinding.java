/*
 * Binds the student-info layout to a text view and a nested title-bar binding, both found by ID
 * under a ConstraintLayout root. inflate loads the resource, adds it to a parent only on request,
 * and passes the tree to bind. bind checks studentInfo first, then title_bar, and throws naming
 * the first one that is absent.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentStudentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView studentInfo;

  @NonNull
  public final LayoutSettingBarBinding titleBar;

  private FragmentStudentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView studentInfo, @NonNull LayoutSettingBarBinding titleBar) {
    this.rootView = rootView;
    this.studentInfo = studentInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentInfoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String id;
    missingId: {
      TextView studentInfo = rootView.findViewById(R.id.student_info);
      if (studentInfo == null) {
        id = "studentInfo";
        break missingId;
      }

      // The title bar is looked up as a plain View and wrapped by LayoutSettingBarBinding.bind,
      // the same nested type the settings screen uses, so its inner views are reached through
      // titleBar.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        id = "titleBar";
        break missingId;
      }
      LayoutSettingBarBinding binding_titleBar = LayoutSettingBarBinding.bind(titleBar);

      return new FragmentStudentInfoBinding((ConstraintLayout) rootView, studentInfo,
          binding_titleBar);
    }
    // A tree lacking both IDs reports studentInfo, since that view is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
