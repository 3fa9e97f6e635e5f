/*
 * Inflates the pop_sort_layout resource, or takes a tree that is already inflated, and looks up
 * eighteen views by id so callers can use them as typed, non-null fields. Both inflate overloads
 * end in bind. bind does every lookup in a fixed order and calls the private constructor only
 * after all of them succeed, so an instance exists only when all eighteen views were found. The
 * first missing view stops binding with a NullPointerException that names the field it would have
 * filled. The root must be a ConstraintLayout, because bind casts it once the lookups succeed.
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
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class PopSortLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aiLayout;

  @NonNull
  public final ImageView course1Iv;

  @NonNull
  public final TextView course1Tv;

  @NonNull
  public final ImageView courseIv;

  @NonNull
  public final ConstraintLayout courseL2M;

  @NonNull
  public final ConstraintLayout courseM2L;

  @NonNull
  public final TextView courseTv;

  @NonNull
  public final ImageView farIv;

  @NonNull
  public final ConstraintLayout farLayout;

  @NonNull
  public final TextView farTv;

  @NonNull
  public final ImageView fee1Iv;

  @NonNull
  public final TextView fee1Tv;

  @NonNull
  public final ImageView feeIv;

  @NonNull
  public final ConstraintLayout feeLayoutH2l;

  @NonNull
  public final ConstraintLayout feeLayoutL2h;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final ImageView simpleIv;

  @NonNull
  public final TextView simpleTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a non-null view for every
   * parameter; the constructor only stores them and does no checks of its own.
   */
  private PopSortLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aiLayout, @NonNull ImageView course1Iv,
      @NonNull TextView course1Tv, @NonNull ImageView courseIv, @NonNull ConstraintLayout courseL2M,
      @NonNull ConstraintLayout courseM2L, @NonNull TextView courseTv, @NonNull ImageView farIv,
      @NonNull ConstraintLayout farLayout, @NonNull TextView farTv, @NonNull ImageView fee1Iv,
      @NonNull TextView fee1Tv, @NonNull ImageView feeIv, @NonNull ConstraintLayout feeLayoutH2l,
      @NonNull ConstraintLayout feeLayoutL2h, @NonNull TextView feeTv, @NonNull ImageView simpleIv,
      @NonNull TextView simpleTv) {
    this.rootView = rootView;
    this.aiLayout = aiLayout;
    this.course1Iv = course1Iv;
    this.course1Tv = course1Tv;
    this.courseIv = courseIv;
    this.courseL2M = courseL2M;
    this.courseM2L = courseM2L;
    this.courseTv = courseTv;
    this.farIv = farIv;
    this.farLayout = farLayout;
    this.farTv = farTv;
    this.fee1Iv = fee1Iv;
    this.fee1Tv = fee1Tv;
    this.feeIv = feeIv;
    this.feeLayoutH2l = feeLayoutH2l;
    this.feeLayoutL2h = feeLayoutL2h;
    this.feeTv = feeTv;
    this.simpleIv = simpleIv;
    this.simpleTv = simpleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root the lookups started from, so a caller can add or show the whole tree
    // without another lookup.
    return rootView;
  }

  @NonNull
  public static PopSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a parent and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent, if given, only supplies the root's layout params
    // until the addView below.
    View root = inflater.inflate(R.layout.pop_sort_layout, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and all its descendants, so the ids may sit at any depth;
   * if an id occurs more than once, whichever match it finds first is bound.
   */
  @NonNull
  public static PopSortLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    int id;
    String missingName;
    // The labelled block gives every failed lookup one shared exit: break jumps past the return to
    // the throw, with missingName still holding the name set just before that lookup. For example,
    // if course1_iv is absent, the remaining sixteen lookups are skipped and the message is
    // "Missing required view with ID: course1Iv".
    missingId: {
      id = R.id.ai_layout;
      missingName = "aiLayout";
      ConstraintLayout aiLayout = rootView.findViewById(id);
      if (aiLayout == null) {
        break missingId;
      }

      id = R.id.course1_iv;
      missingName = "course1Iv";
      ImageView course1Iv = rootView.findViewById(id);
      if (course1Iv == null) {
        break missingId;
      }

      id = R.id.course1_tv;
      missingName = "course1Tv";
      TextView course1Tv = rootView.findViewById(id);
      if (course1Tv == null) {
        break missingId;
      }

      id = R.id.course_iv;
      missingName = "courseIv";
      ImageView courseIv = rootView.findViewById(id);
      if (courseIv == null) {
        break missingId;
      }

      id = R.id.course_l2_m;
      missingName = "courseL2M";
      ConstraintLayout courseL2M = rootView.findViewById(id);
      if (courseL2M == null) {
        break missingId;
      }

      id = R.id.course_m2_l;
      missingName = "courseM2L";
      ConstraintLayout courseM2L = rootView.findViewById(id);
      if (courseM2L == null) {
        break missingId;
      }

      id = R.id.course_tv;
      missingName = "courseTv";
      TextView courseTv = rootView.findViewById(id);
      if (courseTv == null) {
        break missingId;
      }

      id = R.id.far_iv;
      missingName = "farIv";
      ImageView farIv = rootView.findViewById(id);
      if (farIv == null) {
        break missingId;
      }

      id = R.id.far_layout;
      missingName = "farLayout";
      ConstraintLayout farLayout = rootView.findViewById(id);
      if (farLayout == null) {
        break missingId;
      }

      id = R.id.far_tv;
      missingName = "farTv";
      TextView farTv = rootView.findViewById(id);
      if (farTv == null) {
        break missingId;
      }

      id = R.id.fee1_iv;
      missingName = "fee1Iv";
      ImageView fee1Iv = rootView.findViewById(id);
      if (fee1Iv == null) {
        break missingId;
      }

      id = R.id.fee1_tv;
      missingName = "fee1Tv";
      TextView fee1Tv = rootView.findViewById(id);
      if (fee1Tv == null) {
        break missingId;
      }

      id = R.id.fee_iv;
      missingName = "feeIv";
      ImageView feeIv = rootView.findViewById(id);
      if (feeIv == null) {
        break missingId;
      }

      id = R.id.fee_layout_h2l;
      missingName = "feeLayoutH2l";
      ConstraintLayout feeLayoutH2l = rootView.findViewById(id);
      if (feeLayoutH2l == null) {
        break missingId;
      }

      id = R.id.fee_layout_l2h;
      missingName = "feeLayoutL2h";
      ConstraintLayout feeLayoutL2h = rootView.findViewById(id);
      if (feeLayoutL2h == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      missingName = "feeTv";
      TextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.simple_iv;
      missingName = "simpleIv";
      ImageView simpleIv = rootView.findViewById(id);
      if (simpleIv == null) {
        break missingId;
      }

      id = R.id.simple_tv;
      missingName = "simpleTv";
      TextView simpleTv = rootView.findViewById(id);
      if (simpleTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PopSortLayoutBinding((ConstraintLayout) rootView, aiLayout, course1Iv, course1Tv,
          courseIv, courseL2M, courseM2L, courseTv, farIv, farLayout, farTv, fee1Iv, fee1Tv, feeIv,
          feeLayoutH2l, feeLayoutL2h, feeTv, simpleIv, simpleTv);
    }
    // Reachable only through a break; the message carries the field name, not the numeric resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
