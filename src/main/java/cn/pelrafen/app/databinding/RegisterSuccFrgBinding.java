/*
 * Binds the register_succ_frg layout, exposing eight views under a ConstraintLayout root: six
 * TextViews and two ConstraintLayouts. An inflated tree goes through bind, which resolves the ids
 * in a fixed order and builds the binding only if none is missing. Otherwise a
 * NullPointerException names the first field it could not find. The fields are final, so a binding
 * always refers to the one tree it was built from.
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

public final class RegisterSuccFrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTip;

  @NonNull
  public final ConstraintLayout contentTipLayout;

  @NonNull
  public final TextView greenTv;

  @NonNull
  public final TextView startUse;

  @NonNull
  public final TextView studentTv;

  @NonNull
  public final ConstraintLayout teacherLayotu;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private RegisterSuccFrgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTip,
      @NonNull ConstraintLayout contentTipLayout, @NonNull TextView greenTv,
      @NonNull TextView startUse, @NonNull TextView studentTv,
      @NonNull ConstraintLayout teacherLayotu, @NonNull TextView teacherTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTip = contentTip;
    this.contentTipLayout = contentTipLayout;
    this.greenTv = greenTv;
    this.startUse = startUse;
    this.studentTv = studentTv;
    this.teacherLayotu = teacherLayotu;
    this.teacherTv = teacherTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSuccFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSuccFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.register_succ_frg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSuccFrgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    int id;
    String missingName;
    // Any break lands after this block, at the throw, with missingName naming the lookup that
    // failed.
    missingId: {
      // Lookups follow field order. For example, a tree lacking only teacher_tv passes the first
      // six checks, then throws with "Missing required view with ID: teacherTv".
      id = R.id.contentTip;
      missingName = "contentTip";
      TextView contentTip = rootView.findViewById(id);
      if (contentTip == null) {
        break missingId;
      }

      id = R.id.contentTip_layout;
      missingName = "contentTipLayout";
      ConstraintLayout contentTipLayout = rootView.findViewById(id);
      if (contentTipLayout == null) {
        break missingId;
      }

      id = R.id.greenTv;
      missingName = "greenTv";
      TextView greenTv = rootView.findViewById(id);
      if (greenTv == null) {
        break missingId;
      }

      id = R.id.start_use;
      missingName = "startUse";
      TextView startUse = rootView.findViewById(id);
      if (startUse == null) {
        break missingId;
      }

      id = R.id.student_tv;
      missingName = "studentTv";
      TextView studentTv = rootView.findViewById(id);
      if (studentTv == null) {
        break missingId;
      }

      id = R.id.teacher_layotu;
      missingName = "teacherLayotu";
      ConstraintLayout teacherLayotu = rootView.findViewById(id);
      if (teacherLayotu == null) {
        break missingId;
      }

      id = R.id.teacher_tv;
      missingName = "teacherTv";
      TextView teacherTv = rootView.findViewById(id);
      if (teacherTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingName = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast needs a ConstraintLayout root.
      return new RegisterSuccFrgBinding((ConstraintLayout) rootView, contentTip, contentTipLayout,
          greenTv, startUse, studentTv, teacherLayotu, teacherTv, titleTv);
    }
    // The message carries the field name rather than the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
