/*
 * Wraps the authentication_info_frg layout. The inflate overloads create the tree and hand its
 * root to bind. bind collects twelve required views plus the included title bar into final fields,
 * and callers use those fields directly after construction. A failed lookup ends binding with a
 * NullPointerException naming the first absent field, so a binding object exists only when the
 * whole layout matches.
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

/**
 * A view binding for the layout file {@code res/layout/authentication_info_frg.xml}.
 */
public final class AuthenticationInfoFrgBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  /**
   * autherInfoLayout and headerLayout are found by id under rootView; findViewById also checks
   * rootView itself, so either id could sit on the root element.
   */
  @NonNull
  public final ConstraintLayout autherInfoLayout;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout idIdentifyLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout studentLayout;

  @NonNull
  public final TextView studentTv;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView teacherTv;

  /**
   * Although named like a layout, this is a TextView: the generic findViewById result is cast to
   * TextView on assignment in bind, so a different element type in the XML fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextView tipLayout;

  /**
   * A nested binding for the included title bar, built in bind from the view with R.id.title_bar.
   */
  @NonNull
  public final LayoutSettingBarBinding titleBar;

  /**
   * Only bind calls this, and it does so once every lookup has returned a non-null view.
   */
  private AuthenticationInfoFrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull ConstraintLayout autherInfoLayout, @NonNull FrameLayout headerImgLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout idIdentifyLayout,
      @NonNull TextView nickname, @NonNull LinearLayout studentLayout, @NonNull TextView studentTv,
      @NonNull LinearLayout teacherLayout, @NonNull TextView teacherTv,
      @NonNull TextView tipLayout, @NonNull LayoutSettingBarBinding titleBar) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.autherInfoLayout = autherInfoLayout;
    this.headerImgLayout = headerImgLayout;
    this.headerLayout = headerLayout;
    this.idIdentifyLayout = idIdentifyLayout;
    this.nickname = nickname;
    this.studentLayout = studentLayout;
    this.studentTv = studentTv;
    this.teacherLayout = teacherLayout;
    this.teacherTv = teacherTv;
    this.tipLayout = tipLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationInfoFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's XML layout params are not generated, so whoever adds the
    // view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationInfoFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; the parent is passed only to generate layout params.
    View root = inflater.inflate(R.layout.authentication_info_frg, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationInfoFrgBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // Every lookup first records its field name in missingId, then breaks out of this block on
    // null; the normal path returns from inside, so code after the block runs only on a failure.
    missingId: {
      missingId = "accountGender";
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountProfile";
      // accountProfile, headerImgLayout and studentLayout are looked up with ids from
      // com.pelrafen.chatim.R, not the app's R, so the layout must carry those ids.
      ImageView accountProfile = rootView.findViewById(com.pelrafen.chatim.R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "autherInfoLayout";
      ConstraintLayout autherInfoLayout = rootView.findViewById(R.id.auther_info_layout);
      if (autherInfoLayout == null) {
        break missingId;
      }

      missingId = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(com.pelrafen.chatim.R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      missingId = "headerLayout";
      ConstraintLayout headerLayout = rootView.findViewById(R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "idIdentifyLayout";
      LinearLayout idIdentifyLayout = rootView.findViewById(R.id.id_identify_layout);
      if (idIdentifyLayout == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "studentLayout";
      LinearLayout studentLayout = rootView.findViewById(com.pelrafen.chatim.R.id.student_layout);
      if (studentLayout == null) {
        break missingId;
      }

      missingId = "studentTv";
      TextView studentTv = rootView.findViewById(R.id.student_tv);
      if (studentTv == null) {
        break missingId;
      }

      missingId = "teacherLayout";
      LinearLayout teacherLayout = rootView.findViewById(R.id.teacher_layout);
      if (teacherLayout == null) {
        break missingId;
      }

      missingId = "teacherTv";
      TextView teacherTv = rootView.findViewById(R.id.teacher_tv);
      if (teacherTv == null) {
        break missingId;
      }

      missingId = "tipLayout";
      TextView tipLayout = rootView.findViewById(R.id.tip_layout);
      if (tipLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // titleBar has passed its own null check before LayoutSettingBarBinding.bind receives it.
      LayoutSettingBarBinding binding_titleBar = LayoutSettingBarBinding.bind(titleBar);

      // Casting rootView assumes the inflated root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new AuthenticationInfoFrgBinding((ConstraintLayout) rootView, accountGender,
          accountProfile, autherInfoLayout, headerImgLayout, headerLayout, idIdentifyLayout,
          nickname, studentLayout, studentTv, teacherLayout, teacherTv, tipLayout, binding_titleBar);
    }
    // Only the first gap is reported: if both nickname and teacherTv are missing, lookups stop at
    // nickname and the message is "Missing required view with ID: nickname".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
