/*
 * Binds the views of the pop_filter_layout resource to typed fields. Either inflate overload
 * builds the tree and passes it to bind, or a caller passes an existing tree to bind directly.
 * bind checks each required child by id in a fixed order. It then builds the binding through the
 * private constructor or throws a NullPointerException naming the first child not found.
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

import com.base.library.flowLayout.TagFlowLayout;

/**
 * Many of these ids, such as choose_course and sex_rv, also appear in the customer filter binding;
 * each bind searches only its own root's subtree, so each binding picks up the views of its own
 * layout.
 */
public final class PopFilterLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; stored only after bind's cast to ConstraintLayout succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and comes from a bind lookup that has already been checked for
   * null.
   */
  @NonNull
  public final TextView chooseCourse;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView courseLabel;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final TextView identityLabel;

  @NonNull
  public final ConstraintLayout identityLayout;

  @NonNull
  public final TagFlowLayout identitytagLayout;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView selectCourseTv;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final ConstraintLayout sexLayout;

  @NonNull
  public final RecyclerView sexRv;

  @NonNull
  public final ConstraintLayout teachformLayout;

  /**
   * Private, so instances come only from bind; the argument order there must match these
   * parameters, since adjacent TextView parameters could be swapped without a compile error.
   */
  private PopFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chooseCourse,
      @NonNull TextView confirmTv, @NonNull TextView courseLabel,
      @NonNull ConstraintLayout courseLayout, @NonNull TextView identityLabel,
      @NonNull ConstraintLayout identityLayout, @NonNull TagFlowLayout identitytagLayout,
      @NonNull TextView resetTv, @NonNull TextView selectCourseTv, @NonNull TextView sexLabel,
      @NonNull ConstraintLayout sexLayout, @NonNull RecyclerView sexRv,
      @NonNull ConstraintLayout teachformLayout) {
    this.rootView = rootView;
    this.chooseCourse = chooseCourse;
    this.confirmTv = confirmTv;
    this.courseLabel = courseLabel;
    this.courseLayout = courseLayout;
    this.identityLabel = identityLabel;
    this.identityLayout = identityLayout;
    this.identitytagLayout = identitytagLayout;
    this.resetTv = resetTv;
    this.selectCourseTv = selectCourseTv;
    this.sexLabel = sexLabel;
    this.sexLayout = sexLayout;
    this.sexRv = sexRv;
    this.teachformLayout = teachformLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only provides layout params; any attaching is done by
    // the addView below.
    View root = inflater.inflate(R.layout.pop_filter_layout, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * The root must contain every required id in its subtree and must itself be a ConstraintLayout.
   */
  @NonNull
  public static PopFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // A null from any lookup breaks out to the throw; only a full pass returns a binding.
    missingId: {
      // The first absent id in this order is the one reported. Example: with reset_tv and
      // sex_label both missing, the message names resetTv.
      id = R.id.choose_course;
      name = "chooseCourse";
      TextView chooseCourse = rootView.findViewById(id);
      if (chooseCourse == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      name = "confirmTv";
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.course_label;
      name = "courseLabel";
      TextView courseLabel = rootView.findViewById(id);
      if (courseLabel == null) {
        break missingId;
      }

      id = R.id.course_layout;
      name = "courseLayout";
      ConstraintLayout courseLayout = rootView.findViewById(id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.identity_label;
      name = "identityLabel";
      TextView identityLabel = rootView.findViewById(id);
      if (identityLabel == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      name = "identityLayout";
      ConstraintLayout identityLayout = rootView.findViewById(id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.identitytag_layout;
      name = "identitytagLayout";
      TagFlowLayout identitytagLayout = rootView.findViewById(id);
      if (identitytagLayout == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      name = "resetTv";
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.select_course_tv;
      name = "selectCourseTv";
      TextView selectCourseTv = rootView.findViewById(id);
      if (selectCourseTv == null) {
        break missingId;
      }

      id = R.id.sex_label;
      name = "sexLabel";
      TextView sexLabel = rootView.findViewById(id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      name = "sexLayout";
      ConstraintLayout sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sex_rv;
      name = "sexRv";
      RecyclerView sexRv = rootView.findViewById(id);
      if (sexRv == null) {
        break missingId;
      }

      id = R.id.teachform_layout;
      name = "teachformLayout";
      ConstraintLayout teachformLayout = rootView.findViewById(id);
      if (teachformLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all lookups
      // succeed.
      return new PopFilterLayoutBinding((ConstraintLayout) rootView, chooseCourse, confirmTv,
          courseLabel, courseLayout, identityLabel, identityLayout, identitytagLayout, resetTv,
          selectCourseTv, sexLabel, sexLayout, sexRv, teachformLayout);
    }
    // Reached only through a break, so name holds the field that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
