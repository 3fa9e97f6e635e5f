/*
 * Ties the last_publish_teacher_item layout to eight typed fields: a gender image, a course
 * container, a text view, three images, a RoundImageView and the frame that holds it. inflate
 * builds the tree and passes the root to bind. bind fetches each id in field order and throws a
 * NullPointerException naming the first field whose id is absent. Each field then refers to a view
 * from that single inflated tree.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.circle.view.RoundImageView;

public final class LastPublishTeacherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final LinearLayout demandCourse;

  @NonNull
  public final TextView farTv;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * The declared type is the app's own RoundImageView, so the layout must use that class for the
   * view with id pic.
   */
  @NonNull
  public final RoundImageView pic;

  @NonNull
  public final FrameLayout picLayout;

  /**
   * Called only from bind once all eight lookups have returned views.
   */
  private LastPublishTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull LinearLayout demandCourse,
      @NonNull TextView farTv, @NonNull ImageView iv0, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RoundImageView pic, @NonNull FrameLayout picLayout) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.demandCourse = demandCourse;
    this.farTv = farTv;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.pic = pic;
    this.picLayout = picLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastPublishTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastPublishTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without the root being attached. Attaching is a
    // separate addView step that requires a non-null parent.
    View root = inflater.inflate(R.layout.last_publish_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastPublishTeacherItemBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingName;
    missingId: {
      missingName = "accountGender";
      // The order of these lookups decides which name is reported: with both account_gender and
      // pic missing, the message names accountGender.
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingName = "demandCourse";
      LinearLayout demandCourse = rootView.findViewById(R.id.demand_course);
      if (demandCourse == null) {
        break missingId;
      }

      missingName = "farTv";
      TextView farTv = rootView.findViewById(R.id.far_tv);
      if (farTv == null) {
        break missingId;
      }

      missingName = "iv0";
      // iv0, iv1 and iv2 are three separate ids checked one after another, each with its own name.
      ImageView iv0 = rootView.findViewById(R.id.iv0);
      if (iv0 == null) {
        break missingId;
      }

      missingName = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingName = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      missingName = "pic";
      // The generic findViewById result is assigned to RoundImageView, so a plain ImageView with
      // id pic fails here with ClassCastException.
      RoundImageView pic = rootView.findViewById(R.id.pic);
      if (pic == null) {
        break missingId;
      }

      missingName = "picLayout";
      FrameLayout picLayout = rootView.findViewById(R.id.pic_layout);
      if (picLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new LastPublishTeacherItemBinding((ConstraintLayout) rootView, accountGender,
          demandCourse, farTv, iv0, iv1, iv2, pic, picLayout);
    }
    // Only a break leads here, and missingName then holds the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
