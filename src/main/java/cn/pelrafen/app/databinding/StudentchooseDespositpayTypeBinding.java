/*
 * Binds the studentchoose_despositpay_type layout, giving typed access to its two ImageViews, two
 * LinearLayouts and four TextViews under a ConstraintLayout root. inflate loads that layout and
 * bind looks up each child by id, throwing for the first one missing.
 * StudentchooseDisparitypayTypeBinding has the same fields and looks up the same ids in the same
 * order, so the two classes differ only in the layout resource that inflate loads.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class StudentchooseDespositpayTypeBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to ConstraintLayout, so the layout's top
   * element must have that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWxXuanze;

  @NonNull
  public final ImageView ivZfbXuanze;

  /**
   * Declared as LinearLayout, so the elements with ll_buy_type_weixin and ll_buy_type_zhifubao
   * must be LinearLayouts, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llBuyTypeWeixin;

  @NonNull
  public final LinearLayout llBuyTypeZhifubao;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBuyConfirm;

  @NonNull
  public final TextView tvBuyMoney;

  @NonNull
  public final TextView tvPetalQuantity;

  private StudentchooseDespositpayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWxXuanze, @NonNull ImageView ivZfbXuanze,
      @NonNull LinearLayout llBuyTypeWeixin, @NonNull LinearLayout llBuyTypeZhifubao,
      @NonNull TextView titleTv, @NonNull TextView tvBuyConfirm, @NonNull TextView tvBuyMoney,
      @NonNull TextView tvPetalQuantity) {
    this.rootView = rootView;
    this.ivWxXuanze = ivWxXuanze;
    this.ivZfbXuanze = ivZfbXuanze;
    this.llBuyTypeWeixin = llBuyTypeWeixin;
    this.llBuyTypeZhifubao = llBuyTypeZhifubao;
    this.titleTv = titleTv;
    this.tvBuyConfirm = tvBuyConfirm;
    this.tvBuyMoney = tvBuyMoney;
    this.tvPetalQuantity = tvPetalQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentchooseDespositpayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentchooseDespositpayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add below runs only when attachToParent is
    // true and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.studentchoose_despositpay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentchooseDespositpayTypeBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records its id and name before the lookup, so if iv_wx_xuanze is found but
    // iv_zfb_xuanze is not, the method throws "Missing required view with ID: ivZfbXuanze" and
    // skips the other six lookups.
    missingId: {
      id = R.id.iv_wx_xuanze;
      missingName = "ivWxXuanze";
      ImageView ivWxXuanze = rootView.findViewById(id);
      if (ivWxXuanze == null) {
        break missingId;
      }

      id = R.id.iv_zfb_xuanze;
      missingName = "ivZfbXuanze";
      ImageView ivZfbXuanze = rootView.findViewById(id);
      if (ivZfbXuanze == null) {
        break missingId;
      }

      id = R.id.ll_buy_type_weixin;
      missingName = "llBuyTypeWeixin";
      LinearLayout llBuyTypeWeixin = rootView.findViewById(id);
      if (llBuyTypeWeixin == null) {
        break missingId;
      }

      id = R.id.ll_buy_type_zhifubao;
      missingName = "llBuyTypeZhifubao";
      LinearLayout llBuyTypeZhifubao = rootView.findViewById(id);
      if (llBuyTypeZhifubao == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingName = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_buy_confirm;
      missingName = "tvBuyConfirm";
      TextView tvBuyConfirm = rootView.findViewById(id);
      if (tvBuyConfirm == null) {
        break missingId;
      }

      id = R.id.tv_buy_money;
      missingName = "tvBuyMoney";
      TextView tvBuyMoney = rootView.findViewById(id);
      if (tvBuyMoney == null) {
        break missingId;
      }

      id = R.id.tv_petal_quantity;
      missingName = "tvPetalQuantity";
      TextView tvPetalQuantity = rootView.findViewById(id);
      if (tvPetalQuantity == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new StudentchooseDespositpayTypeBinding((ConstraintLayout) rootView, ivWxXuanze,
          ivZfbXuanze, llBuyTypeWeixin, llBuyTypeZhifubao, titleTv, tvBuyConfirm, tvBuyMoney,
          tvPetalQuantity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
