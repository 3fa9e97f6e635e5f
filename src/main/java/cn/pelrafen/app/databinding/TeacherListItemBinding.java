/*
 * Gives typed access to the thirteen views of the teacher_list_item layout. inflate creates the
 * view tree and passes its root to bind, which can also be used directly on a root built
 * elsewhere. bind resolves the ids in field order, and the first id that yields no view stops the
 * search with a NullPointerException naming that field. Success requires every view to be present
 * and the root to be a ConstraintLayout.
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

public final class TeacherListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView farTv;

  @NonNull
  public final TextView feeTv;

  /**
   * Declared as a FrameLayout, so the view behind this id must be a FrameLayout or a subclass, or
   * bind fails when assigning it.
   */
  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView ordernumTv;

  @NonNull
  public final ImageView renzhengIv;

  @NonNull
  public final TextView renzhengSchool;

  @NonNull
  public final TextView startnumTv;

  @NonNull
  public final TextView teachFormTv;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private TeacherListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull TextView activeTv, @NonNull TextView descTv, @NonNull TextView farTv,
      @NonNull TextView feeTv, @NonNull FrameLayout headerImgLayout, @NonNull TextView nickname,
      @NonNull TextView ordernumTv, @NonNull ImageView renzhengIv,
      @NonNull TextView renzhengSchool, @NonNull TextView startnumTv,
      @NonNull TextView teachFormTv) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.activeTv = activeTv;
    this.descTv = descTv;
    this.farTv = farTv;
    this.feeTv = feeTv;
    this.headerImgLayout = headerImgLayout;
    this.nickname = nickname;
    this.ordernumTv = ordernumTv;
    this.renzhengIv = renzhengIv;
    this.renzhengSchool = renzhengSchool;
    this.startnumTv = startnumTv;
    this.teachFormTv = teachFormTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned item view is detached and has no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the item root, not the parent; bind must
    // search from that root.
    View root = inflater.inflate(R.layout.teacher_list_item, parent, false);
    if (attachToParent) {
      // A caller asking to attach must supply a parent, since it is used here without a null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListItemBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    String missingId;
    // Labeled block for the null checks. If renzheng_iv is missing, the nine lookups before it
    // pass, missingId is set to "renzhengIv", and the break skips the constructor and lands on the
    // throw.
    missingId: {
      missingId = "accountGender";
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountProfile";
      // This id and header_img_layout below come from com.pelrafen.chatim.R, not the app's R. The
      // layout must therefore hold views carrying those ids from that package.
      ImageView accountProfile = rootView.findViewById(com.pelrafen.chatim.R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "activeTv";
      TextView activeTv = rootView.findViewById(R.id.active_tv);
      if (activeTv == null) {
        break missingId;
      }

      missingId = "descTv";
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "farTv";
      TextView farTv = rootView.findViewById(R.id.far_tv);
      if (farTv == null) {
        break missingId;
      }

      missingId = "feeTv";
      TextView feeTv = rootView.findViewById(R.id.fee_tv);
      if (feeTv == null) {
        break missingId;
      }

      missingId = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(com.pelrafen.chatim.R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "ordernumTv";
      TextView ordernumTv = rootView.findViewById(R.id.ordernum_tv);
      if (ordernumTv == null) {
        break missingId;
      }

      missingId = "renzhengIv";
      ImageView renzhengIv = rootView.findViewById(R.id.renzheng_iv);
      if (renzhengIv == null) {
        break missingId;
      }

      missingId = "renzhengSchool";
      TextView renzhengSchool = rootView.findViewById(R.id.renzheng_school);
      if (renzhengSchool == null) {
        break missingId;
      }

      missingId = "startnumTv";
      TextView startnumTv = rootView.findViewById(R.id.startnum_tv);
      if (startnumTv == null) {
        break missingId;
      }

      missingId = "teachFormTv";
      TextView teachFormTv = rootView.findViewById(R.id.teach_form_tv);
      if (teachFormTv == null) {
        break missingId;
      }

      // Runs only after all thirteen views were found; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new TeacherListItemBinding((ConstraintLayout) rootView, accountGender, accountProfile,
          activeTv, descTv, farTv, feeTv, headerImgLayout, nickname, ordernumTv, renzhengIv,
          renzhengSchool, startnumTv, teachFormTv);
    }
    // Reached only by a break, so the message names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
