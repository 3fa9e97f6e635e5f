/*
 * Binds the teacher_brief_layout layout, holding its root and two TextViews. The inflate overloads
 * create the views, bind finds both TextViews by ID, and the private constructor stores them, so
 * each field is non-null once bind returns.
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

public final class TeacherBriefLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView briefLabel;

  @NonNull
  public final TextView briefTv;

  /**
   * Private; bind is the only caller, and it checks both views for null first.
   */
  private TeacherBriefLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView briefLabel, @NonNull TextView briefTv) {
    this.rootView = rootView;
    this.briefLabel = briefLabel;
    this.briefTv = briefTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherBriefLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherBriefLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.teacher_brief_layout, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherBriefLayoutBinding bind(@NonNull View rootView) {
    // Find each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // briefLabel is checked before briefTv, so if both are missing the message names briefLabel.
    missingId: {
      id = R.id.brief_label;
      TextView briefLabel = rootView.findViewById(id);
      if (briefLabel == null) {
        missingId = "briefLabel";
        break missingId;
      }

      id = R.id.brief_tv;
      TextView briefTv = rootView.findViewById(id);
      if (briefTv == null) {
        missingId = "briefTv";
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new TeacherBriefLayoutBinding((ConstraintLayout) rootView, briefLabel, briefTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
