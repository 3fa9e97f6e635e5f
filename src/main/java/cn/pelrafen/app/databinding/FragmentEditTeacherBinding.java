/*
 * Binds the fragment_edit_teacher layout. inflate builds the view tree, and bind collects seven
 * required child views into final fields, failing with a NullPointerException that names the first
 * one it cannot find. A successful bind returns an object whose fields never change and whose
 * getRoot is the bound ConstraintLayout.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentEditTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asTeacherTip;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ConstraintLayout editTeacherInfoBar;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private FragmentEditTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asTeacherTip, @NonNull ImageView back, @NonNull TextView centerTitle,
      @NonNull ConstraintLayout editTeacherInfoBar, @NonNull TextView publishTv,
      @NonNull TextView saveTv, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.asTeacherTip = asTeacherTip;
    this.back = back;
    this.centerTitle = centerTitle;
    this.editTeacherInfoBar = editTeacherInfoBar;
    this.publishTv = publishTv;
    this.saveTv = saveTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true; it supplies LayoutParams during
   * inflation and, when attaching, receives the root through addView.
   */
  @NonNull
  public static FragmentEditTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTeacherBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingName;
    // A failed lookup breaks to the throw after the block; success returns from inside the block.
    missingId: {
      missingName = "asTeacherTip";
      TextView asTeacherTip = (TextView) rootView.findViewById(R.id.as_teacher_tip);
      if (asTeacherTip == null) {
        break missingId;
      }

      missingName = "back";
      ImageView back = (ImageView) rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingName = "centerTitle";
      // The id comes from the com.zhihu.matisse R class, so the layout must reference that
      // library's id resource for this lookup to find the view.
      TextView centerTitle = (TextView) rootView.findViewById(com.zhihu.matisse.R.id.center_title);
      if (centerTitle == null) {
        break missingId;
      }

      missingName = "editTeacherInfoBar";
      // Bound here as a plain ConstraintLayout, so its children are not exposed through this
      // object.
      ConstraintLayout editTeacherInfoBar = (ConstraintLayout) rootView.findViewById(R.id.edit_teacher_info_bar);
      if (editTeacherInfoBar == null) {
        break missingId;
      }

      missingName = "publishTv";
      TextView publishTv = (TextView) rootView.findViewById(R.id.publishTv);
      if (publishTv == null) {
        break missingId;
      }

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

      // rootView is cast to ConstraintLayout only now, after all seven lookups; a root of another
      // type throws ClassCastException.
      return new FragmentEditTeacherBinding((ConstraintLayout) rootView, asTeacherTip, back,
          centerTitle, editTeacherInfoBar, publishTv, saveTv, scrollView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
