/*
 * Gives typed access to the five required child views of the edite_teacher_header layout: two
 * images, a frame, an inner ConstraintLayout and a nickname text. inflate builds the tree and
 * delegates to bind. bind looks each child up by ID and throws on the first one missing; otherwise
 * it wraps all five views and the ConstraintLayout root in a binding whose fields never change.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class EditeTeacherHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final FrameLayout headerImgLayout;

  /**
   * Found by ID below the root, and distinct from rootView unless the root itself carries
   * header_layout, in which case both refer to the same view.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView nickname;

  private EditeTeacherHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull FrameLayout headerImgLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.headerImgLayout = headerImgLayout;
    this.headerLayout = headerLayout;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditeTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView after inflating with false, so the return wraps the new
   * header, not parent; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static EditeTeacherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edite_teacher_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditeTeacherHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name; if R.id.nickname is absent, the break leaves
    // missingId as "nickname" and the throw below reports that name.
    missingId: {
      missingId = "accountGender";
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountProfile";
      ImageView accountProfile = rootView.findViewById(R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      missingId = "headerLayout";
      ConstraintLayout headerLayout = rootView.findViewById(R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new EditeTeacherHeaderBinding((ConstraintLayout) rootView, accountGender,
          accountProfile, headerImgLayout, headerLayout, nickname);
    }
    // Only a break reaches here, so the message names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
