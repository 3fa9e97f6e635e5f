/*
 * Binds the fragment_edit_teacherinfo layout and its three required children: the bar under
 * edit_teacher_info_bar, exposed as a nested LayoutSettingBarBinding, plus the saveTv text view
 * and the NestedScrollView. inflate creates the tree and hands its root to bind, which throws a
 * NullPointerException naming the first missing view.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentEditTeacherinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSettingBarBinding editTeacherInfoBar;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentEditTeacherinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingBarBinding editTeacherInfoBar, @NonNull TextView saveTv,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.editTeacherInfoBar = editTeacherInfoBar;
    this.saveTv = saveTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTeacherinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTeacherinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_teacherinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTeacherinfoBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingName;
    missingId: {
      missingName = "editTeacherInfoBar";
      // Fetched as a plain View and wrapped below; FragmentEditTeacherBinding stores this same id
      // as a ConstraintLayout, while this class exposes the bar only through
      // LayoutSettingBarBinding.
      View editTeacherInfoBar = rootView.findViewById(R.id.edit_teacher_info_bar);
      if (editTeacherInfoBar == null) {
        break missingId;
      }
      // Runs before saveTv and scrollView are looked up, so an exception from the nested bind
      // surfaces first even if those later views are also missing.
      LayoutSettingBarBinding binding_editTeacherInfoBar = LayoutSettingBarBinding.bind(editTeacherInfoBar);

      missingName = "saveTv";
      TextView saveTv = (TextView) rootView.findViewById(R.id.saveTv);
      if (saveTv == null) {
        break missingId;
      }

      missingName = "scrollView";
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the cast runs only after
      // all three lookups pass.
      return new FragmentEditTeacherinfoBinding((ConstraintLayout) rootView,
          binding_editTeacherInfoBar, saveTv, scrollView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
