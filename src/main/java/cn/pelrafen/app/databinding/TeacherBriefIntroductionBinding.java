/*
 * Binds the teacher_brief_introduction layout. Inflation produces the view tree, and bind resolves
 * five required views by ID, two of them ConstraintLayouts, before the private constructor stores
 * them. Every field is final and non-null once bind returns, so callers can use them without
 * checks.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class TeacherBriefIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText briefEt;

  @NonNull
  public final TextView briefLabel;

  @NonNull
  public final ConstraintLayout briefLayout;

  /**
   * Looked up by ID like any child. Because findViewById also checks rootView itself, if the root
   * carries brief_root, this field and rootView refer to the same object.
   */
  @NonNull
  public final ConstraintLayout briefRoot;

  @NonNull
  public final TextView briefTitle;

  /**
   * Private, so instances come only from bind, after each view has passed a null check.
   */
  private TeacherBriefIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText briefEt, @NonNull TextView briefLabel,
      @NonNull ConstraintLayout briefLayout, @NonNull ConstraintLayout briefRoot,
      @NonNull TextView briefTitle) {
    this.rootView = rootView;
    this.briefEt = briefEt;
    this.briefLabel = briefLabel;
    this.briefLayout = briefLayout;
    this.briefRoot = briefRoot;
    this.briefTitle = briefTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back rather than the parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.teacher_brief_introduction, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherBriefIntroductionBinding bind(@NonNull View rootView) {
    // Find each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Lookups run briefEt, briefLabel, briefLayout, briefRoot, briefTitle. If briefLayout and
    // briefTitle are both missing, the exception names briefLayout only.
    missingId: {
      id = R.id.brief_et;
      EditText briefEt = rootView.findViewById(id);
      if (briefEt == null) {
        missingId = "briefEt";
        break missingId;
      }

      id = R.id.brief_label;
      TextView briefLabel = rootView.findViewById(id);
      if (briefLabel == null) {
        missingId = "briefLabel";
        break missingId;
      }

      id = R.id.brief_layout;
      ConstraintLayout briefLayout = rootView.findViewById(id);
      if (briefLayout == null) {
        missingId = "briefLayout";
        break missingId;
      }

      id = R.id.brief_root;
      ConstraintLayout briefRoot = rootView.findViewById(id);
      if (briefRoot == null) {
        missingId = "briefRoot";
        break missingId;
      }

      id = R.id.brief_title;
      TextView briefTitle = rootView.findViewById(id);
      if (briefTitle == null) {
        missingId = "briefTitle";
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all lookups succeed.
      return new TeacherBriefIntroductionBinding((ConstraintLayout) rootView, briefEt, briefLabel,
          briefLayout, briefRoot, briefTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
