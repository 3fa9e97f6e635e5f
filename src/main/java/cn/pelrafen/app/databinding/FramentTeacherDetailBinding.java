/*
 * Binds the frament_teacher_detail layout to typed fields for its text views, an image,
 * containers, an XBanner gallery and a NestedScrollView. Two included layouts are wrapped in their
 * own bindings: detailLayout in PlDetailLayoutBinding and tilteBar in LayoutSettingBarLowBinding.
 * The inflate overloads inflate the layout and pass its root to bind, which checks thirteen ids in
 * the order of the fields and throws on the first one that is absent. Only after all checks pass
 * does the private constructor store the references, so every public field of an instance is
 * non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

import com.stx.xhb.androidx.XBanner;

public final class FramentTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointTip;

  @NonNull
  public final ImageView closeIv;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through it.
   */
  @NonNull
  public final PlDetailLayoutBinding detailLayout;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final TextView linkTv;

  /**
   * XBanner comes from the com.stx.xhb.androidx library; bind only checks that the view exists and
   * has that type.
   */
  @NonNull
  public final XBanner picGallery;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendAppointment;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final TextView sendMsg2;

  @NonNull
  public final ConstraintLayout sendMsgLayout;

  /**
   * Typed as plain View, so any view class carrying R.id.space in the layout satisfies the lookup.
   */
  @NonNull
  public final View space;

  /**
   * Uses LayoutSettingBarLowBinding, not LayoutSettingBarBinding, and is looked up by
   * R.id.tilte_bar rather than R.id.tilteBar.
   */
  @NonNull
  public final LayoutSettingBarLowBinding tilteBar;

  private FramentTeacherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointTip, @NonNull ImageView closeIv,
      @NonNull PlDetailLayoutBinding detailLayout, @NonNull ConstraintLayout linkLayout,
      @NonNull TextView linkTv, @NonNull XBanner picGallery, @NonNull NestedScrollView scrollView,
      @NonNull TextView sendAppointment, @NonNull TextView sendMsg, @NonNull TextView sendMsg2,
      @NonNull ConstraintLayout sendMsgLayout, @NonNull View space,
      @NonNull LayoutSettingBarLowBinding tilteBar) {
    this.rootView = rootView;
    this.appointTip = appointTip;
    this.closeIv = closeIv;
    this.detailLayout = detailLayout;
    this.linkLayout = linkLayout;
    this.linkTv = linkTv;
    this.picGallery = picGallery;
    this.scrollView = scrollView;
    this.sendAppointment = sendAppointment;
    this.sendMsg = sendMsg;
    this.sendMsg2 = sendMsg2;
    this.sendMsgLayout = sendMsgLayout;
    this.space = space;
    this.tilteBar = tilteBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; parent only supplies layout params
    // until the manual addView below.
    View root = inflater.inflate(R.layout.frament_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentTeacherDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId then holds that view's field name.
    int id;
    String missingId;
    missingId: {
      missingId = "appointTip";
      id = R.id.appoint_tip;
      TextView appointTip = rootView.findViewById(id);
      if (appointTip == null) {
        break missingId;
      }

      missingId = "closeIv";
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "detailLayout";
      id = R.id.detail_layout;
      // Found as a plain View and then wrapped; the nested bind runs before linkLayout and the
      // later ids are checked, so its own exception would escape first.
      View detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }
      PlDetailLayoutBinding binding_detailLayout = PlDetailLayoutBinding.bind(detailLayout);

      missingId = "linkLayout";
      id = R.id.link_layout;
      ConstraintLayout linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      missingId = "linkTv";
      id = R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      missingId = "picGallery";
      id = R.id.pic_gallery;
      // findViewById casts its result to the declared type on assignment, so a pic_gallery view
      // that is not an XBanner throws ClassCastException instead of the NullPointerException
      // below.
      XBanner picGallery = rootView.findViewById(id);
      if (picGallery == null) {
        break missingId;
      }

      missingId = "scrollView";
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "sendAppointment";
      id = R.id.send_appointment;
      TextView sendAppointment = rootView.findViewById(id);
      if (sendAppointment == null) {
        break missingId;
      }

      missingId = "sendMsg";
      id = R.id.send_msg;
      TextView sendMsg = rootView.findViewById(id);
      if (sendMsg == null) {
        break missingId;
      }

      missingId = "sendMsg2";
      id = R.id.send_msg2;
      TextView sendMsg2 = rootView.findViewById(id);
      if (sendMsg2 == null) {
        break missingId;
      }

      missingId = "sendMsgLayout";
      id = R.id.send_msg_layout;
      ConstraintLayout sendMsgLayout = rootView.findViewById(id);
      if (sendMsgLayout == null) {
        break missingId;
      }

      missingId = "space";
      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      missingId = "tilteBar";
      id = R.id.tilte_bar;
      View tilteBar = rootView.findViewById(id);
      if (tilteBar == null) {
        break missingId;
      }
      LayoutSettingBarLowBinding binding_tilteBar = LayoutSettingBarLowBinding.bind(tilteBar);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // thirteen lookups have passed.
      return new FramentTeacherDetailBinding((ConstraintLayout) rootView, appointTip, closeIv,
          binding_detailLayout, linkLayout, linkTv, picGallery, scrollView, sendAppointment, sendMsg,
          sendMsg2, sendMsgLayout, space, binding_tilteBar);
    }
    // Only the first gap is reported: with both send_msg2 and space missing, sendMsg2 is checked
    // first, so the message ends in sendMsg2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
