/*
 * Binds the teacher_comment_layout layout: two TextViews and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds each view by
 * ID and builds the binding through the private constructor, failing fast on the first missing
 * view.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class TeacherCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentLabel;

  /**
   * Bound without an adapter or layout manager; callers must set both before comments can appear.
   */
  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTip;

  private TeacherCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentLabel, @NonNull RecyclerView commentRv,
      @NonNull TextView commentTip) {
    this.rootView = rootView;
    this.commentLabel = commentLabel;
    this.commentRv = commentRv;
    this.commentTip = commentTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.teacher_comment_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherCommentLayoutBinding bind(@NonNull View rootView) {
    // Find each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Order is commentLabel, commentRv, commentTip. With commentRv and commentTip both absent, the
    // message names commentRv.
    missingId: {
      id = R.id.comment_label;
      TextView commentLabel = rootView.findViewById(id);
      if (commentLabel == null) {
        missingId = "commentLabel";
        break missingId;
      }

      id = R.id.comment_rv;
      RecyclerView commentRv = rootView.findViewById(id);
      if (commentRv == null) {
        missingId = "commentRv";
        break missingId;
      }

      id = R.id.comment_tip;
      TextView commentTip = rootView.findViewById(id);
      if (commentTip == null) {
        missingId = "commentTip";
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new TeacherCommentLayoutBinding((ConstraintLayout) rootView, commentLabel, commentRv,
          commentTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
