/*
 * Wraps the member_fragment_layout layout as a view binding with a ConstraintLayout root. It
 * resolves an avatar image, several text views, grouping layouts, and an included title bar. The
 * title bar is not stored as a raw view. Its root is found by ID and then handed to
 * LayoutSettingBarBinding.bind, so the field holds that data binding object and its nine views.
 * inflate creates the tree, optionally attaches it, and calls bind. bind checks each required ID
 * in order and throws on the first one that is absent.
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

public final class MemberFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avarimg;

  @NonNull
  public final TextView buyMember;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout memberCouponLayout;

  @NonNull
  public final FrameLayout memberLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LayoutSettingBarBinding tilteBarlayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout tipLayout2;

  private MemberFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avarimg, @NonNull TextView buyMember, @NonNull TextView couponTv,
      @NonNull TextView dateTv, @NonNull LinearLayout memberCouponLayout,
      @NonNull FrameLayout memberLayout, @NonNull TextView nickname,
      @NonNull LayoutSettingBarBinding tilteBarlayout, @NonNull LinearLayout tipLayout,
      @NonNull LinearLayout tipLayout2) {
    this.rootView = rootView;
    this.avarimg = avarimg;
    this.buyMember = buyMember;
    this.couponTv = couponTv;
    this.dateTv = dateTv;
    this.memberCouponLayout = memberCouponLayout;
    this.memberLayout = memberLayout;
    this.nickname = nickname;
    this.tilteBarlayout = tilteBarlayout;
    this.tipLayout = tipLayout;
    this.tipLayout2 = tipLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind cast the view to.
    return rootView;
  }

  @NonNull
  public static MemberFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. The parent, if any, only supplies layout params,
    // and addView below attaches when asked.
    View root = inflater.inflate(R.layout.member_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks run on freshly inflated views as on views passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static MemberFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if its view is missing.
    String missingId;
    // Each required view is checked in sequence. A null sends control straight to the throw with
    // missingId naming that field.
    missing: {
      missingId = "avarimg";
      ImageView avarimg = rootView.findViewById(R.id.avarimg);
      if (avarimg == null) {
        break missing;
      }

      missingId = "buyMember";
      TextView buyMember = rootView.findViewById(R.id.buy_member);
      if (buyMember == null) {
        break missing;
      }

      missingId = "couponTv";
      TextView couponTv = rootView.findViewById(R.id.coupon_tv);
      if (couponTv == null) {
        break missing;
      }

      missingId = "dateTv";
      TextView dateTv = rootView.findViewById(R.id.date_tv);
      if (dateTv == null) {
        break missing;
      }

      missingId = "memberCouponLayout";
      LinearLayout memberCouponLayout = rootView.findViewById(R.id.member_coupon_layout);
      if (memberCouponLayout == null) {
        break missing;
      }

      missingId = "memberLayout";
      FrameLayout memberLayout = rootView.findViewById(R.id.member_layout);
      if (memberLayout == null) {
        break missing;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missing;
      }

      missingId = "tilteBarlayout";
      // The included title bar is first found as a plain View, because only its presence is
      // checked here.
      View tilteBarlayout = rootView.findViewById(R.id.tilteBarlayout);
      if (tilteBarlayout == null) {
        break missing;
      }
      // This builds the nested data binding from the included root through
      // LayoutSettingBarBinding.bind and the default component. It runs before tip_layout and
      // tip_layout2 are checked, so the nested binding exists even when a later check then throws.
      LayoutSettingBarBinding binding_tilteBarlayout = LayoutSettingBarBinding.bind(tilteBarlayout);

      // The remaining lookups continue only after the title bar binding is built.
      missingId = "tipLayout";
      LinearLayout tipLayout = rootView.findViewById(R.id.tip_layout);
      if (tipLayout == null) {
        break missing;
      }

      missingId = "tipLayout2";
      LinearLayout tipLayout2 = rootView.findViewById(R.id.tip_layout2);
      if (tipLayout2 == null) {
        break missing;
      }

      // The nested title bar binding, not its root view, fills tilteBarlayout. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new MemberFragmentLayoutBinding((ConstraintLayout) rootView, avarimg, buyMember,
          couponTv, dateTv, memberCouponLayout, memberLayout, nickname, binding_tilteBarlayout,
          tipLayout, tipLayout2);
    }
    // For example, if only tip_layout2 is absent, every earlier lookup succeeds and the message
    // ends with "tipLayout2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
