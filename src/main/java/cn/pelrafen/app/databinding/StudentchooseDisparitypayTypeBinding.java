/*
 * Binds the studentchoose_disparitypay_type layout to a holder with two ImageViews, two
 * LinearLayouts and four TextViews plus its ConstraintLayout root. It uses the same ids, in the
 * same order, as StudentchooseDespositpayTypeBinding, so bind from either class would accept a
 * root from either layout, since lookup is by id alone. Only the layout resource named in inflate
 * sets the two classes apart. bind returns the holder or throws for the first child that is
 * missing.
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

public final class StudentchooseDisparitypayTypeBinding implements ViewBinding {
  /**
   * The cast in bind means the top element of the layout must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWxXuanze;

  @NonNull
  public final ImageView ivZfbXuanze;

  @NonNull
  public final LinearLayout llBuyTypeWeixin;

  @NonNull
  public final LinearLayout llBuyTypeZhifubao;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBuyConfirm;

  /**
   * tv_buy_money, like the other TextView fields, must belong to a TextView or subclass, since the
   * assignment in bind casts it.
   */
  @NonNull
  public final TextView tvBuyMoney;

  @NonNull
  public final TextView tvPetalQuantity;

  private StudentchooseDisparitypayTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static StudentchooseDisparitypayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes go unused until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentchooseDisparitypayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only line that differs from the other payment binding; the parent is used for layout
    // params, and attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.studentchoose_disparitypay_type, parent, false);
    if (attachToParent) {
      // A true flag calls addView, so it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentchooseDisparitypayTypeBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // A break from any lookup jumps to the throw with missingName still holding that lookup's
    // name; the last lookup, tv_petal_quantity, is searched only if the seven before it were
    // found.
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

      // All eight views found; they are passed in constructor order and the root is cast.
      return new StudentchooseDisparitypayTypeBinding((ConstraintLayout) rootView, ivWxXuanze,
          ivZfbXuanze, llBuyTypeWeixin, llBuyTypeZhifubao, titleTv, tvBuyConfirm, tvBuyMoney,
          tvPetalQuantity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
