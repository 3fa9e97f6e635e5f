/*
 * Gives typed access to the views of the teach_course_information layout. The inflate overloads
 * build the view tree and pass its root to bind, which looks up every required child by resource
 * ID and hands them to the private constructor. Each view is kept in a final field set once, so
 * callers read fields instead of repeating findViewById. A missing child stops bind before any
 * object exists, so every instance it returns has all fields non-null.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class TeachCourseInformationLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beizhuLabel;

  @NonNull
  public final TextView cankaoFee;

  @NonNull
  public final TextView chooseCourse;

  @NonNull
  public final TextView choosetip;

  @NonNull
  public final TextView courseLabel;

  /**
   * A ConstraintLayout nested under the root and held apart from rootView. If the view with this
   * ID is some other type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final TextView courseTitle;

  /**
   * feeDetail and feeEt are only held here; reading, parsing or checking their text is up to the
   * code that uses this binding.
   */
  @NonNull
  public final EditText feeDetail;

  @NonNull
  public final EditText feeEt;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView feeUnit;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView teachAddrLabel;

  @NonNull
  public final EditText teachAtEt;

  /**
   * Both RecyclerViews are bound bare: nothing in this class sets an adapter or layout manager, so
   * callers must set both before any items can appear.
   */
  @NonNull
  public final RecyclerView teachCourseRv;

  @NonNull
  public final TextView teachLabel;

  @NonNull
  public final RecyclerView teachTypeRv;

  /**
   * Private, so bind is the only way to build an instance, and every argument it passes has
   * already passed a null check.
   */
  private TeachCourseInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beizhuLabel, @NonNull TextView cankaoFee, @NonNull TextView chooseCourse,
      @NonNull TextView choosetip, @NonNull TextView courseLabel,
      @NonNull ConstraintLayout courseLayout, @NonNull TextView courseTitle,
      @NonNull EditText feeDetail, @NonNull EditText feeEt, @NonNull TextView feeLabel,
      @NonNull TextView feeUnit, @NonNull ImageView moreIv, @NonNull TextView teachAddrLabel,
      @NonNull EditText teachAtEt, @NonNull RecyclerView teachCourseRv, @NonNull TextView teachLabel,
      @NonNull RecyclerView teachTypeRv) {
    this.rootView = rootView;
    this.beizhuLabel = beizhuLabel;
    this.cankaoFee = cankaoFee;
    this.chooseCourse = chooseCourse;
    this.choosetip = choosetip;
    this.courseLabel = courseLabel;
    this.courseLayout = courseLayout;
    this.courseTitle = courseTitle;
    this.feeDetail = feeDetail;
    this.feeEt = feeEt;
    this.feeLabel = feeLabel;
    this.feeUnit = feeUnit;
    this.moreIv = moreIv;
    this.teachAddrLabel = teachAddrLabel;
    this.teachAtEt = teachAtEt;
    this.teachCourseRv = teachCourseRv;
    this.teachLabel = teachLabel;
    this.teachTypeRv = teachTypeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static TeachCourseInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachCourseInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.teach_course_information_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeachCourseInformationLayoutBinding bind(@NonNull View rootView) {
    // Find each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup breaks to the throw below, while a full set of lookups returns from
    // inside the block and never reaches it. Lookups run in alphabetical order of field name, so
    // if both feeEt and moreIv are absent the message names feeEt.
    missingId: {
      id = R.id.beizhu_label;
      TextView beizhuLabel = rootView.findViewById(id);
      if (beizhuLabel == null) {
        missingId = "beizhuLabel";
        break missingId;
      }

      id = R.id.cankao_fee;
      TextView cankaoFee = rootView.findViewById(id);
      if (cankaoFee == null) {
        missingId = "cankaoFee";
        break missingId;
      }

      id = R.id.choose_course;
      TextView chooseCourse = rootView.findViewById(id);
      if (chooseCourse == null) {
        missingId = "chooseCourse";
        break missingId;
      }

      id = R.id.choosetip;
      TextView choosetip = rootView.findViewById(id);
      if (choosetip == null) {
        missingId = "choosetip";
        break missingId;
      }

      id = R.id.course_label;
      TextView courseLabel = rootView.findViewById(id);
      if (courseLabel == null) {
        missingId = "courseLabel";
        break missingId;
      }

      id = R.id.course_layout;
      ConstraintLayout courseLayout = rootView.findViewById(id);
      if (courseLayout == null) {
        missingId = "courseLayout";
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        missingId = "courseTitle";
        break missingId;
      }

      id = R.id.fee_detail;
      EditText feeDetail = rootView.findViewById(id);
      if (feeDetail == null) {
        missingId = "feeDetail";
        break missingId;
      }

      id = R.id.fee_et;
      EditText feeEt = rootView.findViewById(id);
      if (feeEt == null) {
        missingId = "feeEt";
        break missingId;
      }

      id = R.id.fee_label;
      TextView feeLabel = rootView.findViewById(id);
      if (feeLabel == null) {
        missingId = "feeLabel";
        break missingId;
      }

      id = R.id.fee_unit;
      TextView feeUnit = rootView.findViewById(id);
      if (feeUnit == null) {
        missingId = "feeUnit";
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        missingId = "moreIv";
        break missingId;
      }

      id = R.id.teach_addr_label;
      TextView teachAddrLabel = rootView.findViewById(id);
      if (teachAddrLabel == null) {
        missingId = "teachAddrLabel";
        break missingId;
      }

      id = R.id.teach_at_et;
      EditText teachAtEt = rootView.findViewById(id);
      if (teachAtEt == null) {
        missingId = "teachAtEt";
        break missingId;
      }

      id = R.id.teach_course_rv;
      RecyclerView teachCourseRv = rootView.findViewById(id);
      if (teachCourseRv == null) {
        missingId = "teachCourseRv";
        break missingId;
      }

      id = R.id.teach_label;
      TextView teachLabel = rootView.findViewById(id);
      if (teachLabel == null) {
        missingId = "teachLabel";
        break missingId;
      }

      id = R.id.teach_type_rv;
      RecyclerView teachTypeRv = rootView.findViewById(id);
      if (teachTypeRv == null) {
        missingId = "teachTypeRv";
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new TeachCourseInformationLayoutBinding((ConstraintLayout) rootView, beizhuLabel,
          cankaoFee, chooseCourse, choosetip, courseLabel, courseLayout, courseTitle, feeDetail,
          feeEt, feeLabel, feeUnit, moreIv, teachAddrLabel, teachAtEt, teachCourseRv, teachLabel,
          teachTypeRv);
    }
    // The message carries the field name, not the resource name: a missing fee_et is reported as
    // "feeEt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
