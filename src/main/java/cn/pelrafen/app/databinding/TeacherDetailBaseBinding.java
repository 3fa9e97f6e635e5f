/*
 * Binds the teacher_detail_base layout, holding its root and ten child views: images, text, a
 * frame, a NineGridView and a nested ConstraintLayout. The inflate overloads build the tree and
 * pass its root to bind, which resolves each child by ID and gives them to the private
 * constructor. The IDs come from two R classes, mixed in one sequence of lookups. As in the other
 * bindings, any missing view aborts bind with NullPointerException, so a returned instance has
 * every field non-null.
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
import cn.pelrafen.app.circle.view.NineGridView;

/**
 * Binds teacher_detail_base. Its IDs come partly from this app's R and partly from
 * com.pelrafen.chatim.R, so both resource sets must stay consistent with the layout.
 */
public final class TeacherDetailBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView ordernumTv;

  /**
   * Typed as the app's NineGridView, so pic_gd in the layout must be that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NineGridView picGd;

  @NonNull
  public final TextView schoolLabel;

  @NonNull
  public final TextView startnumTv;

  /**
   * Found by ID like the others. Because findViewById also matches rootView itself, if the root
   * carries teacher_base_layout, this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout teacherBaseLayout;

  /**
   * Private; only bind calls it, after every view passed a null check.
   */
  private TeacherDetailBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull TextView activeTv, @NonNull FrameLayout headerImgLayout,
      @NonNull TextView nickname, @NonNull TextView ordernumTv, @NonNull NineGridView picGd,
      @NonNull TextView schoolLabel, @NonNull TextView startnumTv,
      @NonNull ConstraintLayout teacherBaseLayout) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.activeTv = activeTv;
    this.headerImgLayout = headerImgLayout;
    this.nickname = nickname;
    this.ordernumTv = ordernumTv;
    this.picGd = picGd;
    this.schoolLabel = schoolLabel;
    this.startnumTv = startnumTv;
    this.teacherBaseLayout = teacherBaseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller must place getRoot into a container.
   */
  @NonNull
  public static TeacherDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent, and bind must
    // get the layout's own root.
    View root = inflater.inflate(R.layout.teacher_detail_base, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherDetailBaseBinding bind(@NonNull View rootView) {
    // Find each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Lookups run in alphabetical order of field name, whichever R class an ID comes from. If
    // account_profile and nickname are both missing, the message names accountProfile, because it
    // comes earlier.
    missingId: {
      id = R.id.account_gender;
      ImageView accountGender = rootView.findViewById(id);
      if (accountGender == null) {
        missingId = "accountGender";
        break missingId;
      }

      // This ID belongs to the com.pelrafen.chatim resource class. If the layout uses a different
      // ID for this view, bind fails on accountProfile.
      id = com.pelrafen.chatim.R.id.account_profile;
      ImageView accountProfile = rootView.findViewById(id);
      if (accountProfile == null) {
        missingId = "accountProfile";
        break missingId;
      }

      id = R.id.active_tv;
      TextView activeTv = rootView.findViewById(id);
      if (activeTv == null) {
        missingId = "activeTv";
        break missingId;
      }

      // Also taken from com.pelrafen.chatim.R; the same dependency on that resource class applies
      // to headerImgLayout.
      id = com.pelrafen.chatim.R.id.header_img_layout;
      FrameLayout headerImgLayout = rootView.findViewById(id);
      if (headerImgLayout == null) {
        missingId = "headerImgLayout";
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        missingId = "nickname";
        break missingId;
      }

      id = R.id.ordernum_tv;
      TextView ordernumTv = rootView.findViewById(id);
      if (ordernumTv == null) {
        missingId = "ordernumTv";
        break missingId;
      }

      id = R.id.pic_gd;
      NineGridView picGd = rootView.findViewById(id);
      if (picGd == null) {
        missingId = "picGd";
        break missingId;
      }

      id = R.id.school_label;
      TextView schoolLabel = rootView.findViewById(id);
      if (schoolLabel == null) {
        missingId = "schoolLabel";
        break missingId;
      }

      id = R.id.startnum_tv;
      TextView startnumTv = rootView.findViewById(id);
      if (startnumTv == null) {
        missingId = "startnumTv";
        break missingId;
      }

      id = R.id.teacher_base_layout;
      ConstraintLayout teacherBaseLayout = rootView.findViewById(id);
      if (teacherBaseLayout == null) {
        missingId = "teacherBaseLayout";
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even after all ten
      // children were found.
      return new TeacherDetailBaseBinding((ConstraintLayout) rootView, accountGender, accountProfile,
          activeTv, headerImgLayout, nickname, ordernumTv, picGd, schoolLabel, startnumTv,
          teacherBaseLayout);
    }
    // The message names the field, not the resource: a missing startnum_tv reports "startnumTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
