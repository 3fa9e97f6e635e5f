/*
 * Binds the teacher_rate_layout to typed fields for a label, a comment RecyclerView and a tip
 * text. inflate builds the view tree and forwards its root to bind, which checks the three ids in
 * order and throws, naming the first one that is missing. The root must be a ConstraintLayout.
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

public final class TeacherRateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentLabel;

  /**
   * Only the view reference is held here; no adapter is attached, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView commentTip;

  private TeacherRateLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static TeacherRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root; attaching, if asked
    // for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.teacher_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherRateLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    String missingId;
    // If comment_rv is absent, missingId moves from "commentLabel" to "commentRv" before the
    // break, so the message names commentRv.
    missingId: {
      missingId = "commentLabel";
      TextView commentLabel = rootView.findViewById(R.id.comment_label);
      if (commentLabel == null) {
        break missingId;
      }

      missingId = "commentRv";
      RecyclerView commentRv = rootView.findViewById(R.id.comment_rv);
      if (commentRv == null) {
        break missingId;
      }

      missingId = "commentTip";
      TextView commentTip = rootView.findViewById(R.id.comment_tip);
      if (commentTip == null) {
        break missingId;
      }

      // Reached only when all three views exist; casts the root to ConstraintLayout.
      return new TeacherRateLayoutBinding((ConstraintLayout) rootView, commentLabel, commentRv,
          commentTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
