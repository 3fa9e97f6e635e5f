/*
 * Binds the views of the fragment_withdraw layout to typed final fields, so callers reach them
 * without repeated lookups. The inflate overloads inflate the layout and hand its root to bind, or
 * a caller can call bind directly on a root that is already inflated. bind looks up each required
 * child by resource id in a fixed order and wraps the included tilteBar view in a
 * LayoutSettingBarBinding. Only then does it call the private constructor, so every public field
 * of an existing instance is non-null.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final EditText edWithdrawMoney;

  @NonNull
  public final ImageView ivWxXuanze;

  @NonNull
  public final ImageView ivZfbXuanze;

  @NonNull
  public final LinearLayout llBuyTypeWeixin;

  @NonNull
  public final LinearLayout llBuyTypeZhifubao;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final TextView moneyTv;

  /**
   * Holds a nested binding rather than a raw View, so the included setting bar's children are
   * reached through tilteBar's own fields.
   */
  @NonNull
  public final LayoutSettingBarBinding tilteBar;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBuyConfirm;

  @NonNull
  public final TextView tvPetalQuantity;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final ConstraintLayout withdrawLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull EditText edWithdrawMoney,
      @NonNull ImageView ivWxXuanze, @NonNull ImageView ivZfbXuanze,
      @NonNull LinearLayout llBuyTypeWeixin, @NonNull LinearLayout llBuyTypeZhifubao,
      @NonNull TextView moneyLabel, @NonNull LinearLayout moneyLayout, @NonNull TextView moneyTip,
      @NonNull TextView moneyTv, @NonNull LayoutSettingBarBinding tilteBar, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView titleTv,
      @NonNull TextView tvBuyConfirm, @NonNull TextView tvPetalQuantity, @NonNull TextView unitTv,
      @NonNull ConstraintLayout withdrawLayout) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.edWithdrawMoney = edWithdrawMoney;
    this.ivWxXuanze = ivWxXuanze;
    this.ivZfbXuanze = ivZfbXuanze;
    this.llBuyTypeWeixin = llBuyTypeWeixin;
    this.llBuyTypeZhifubao = llBuyTypeZhifubao;
    this.moneyLabel = moneyLabel;
    this.moneyLayout = moneyLayout;
    this.moneyTip = moneyTip;
    this.moneyTv = moneyTv;
    this.tilteBar = tilteBar;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.titleTv = titleTv;
    this.tvBuyConfirm = tvBuyConfirm;
    this.tvPetalQuantity = tvPetalQuantity;
    this.unitTv = unitTv;
    this.withdrawLayout = withdrawLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container and left unattached, so the caller
    // must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent; parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a layout that lacks any required id fails here with bind's
    // NullPointerException.
    return bind(root);
  }

  /**
   * Needs only that each id exists somewhere under rootView, because findViewById searches
   * rootView and all its descendants; nesting in the XML can change without touching this method.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId then holds that view's field name.
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw after it; reaching the
    // return means all twenty-one lookups succeeded.
    missingId: {
      missingId = "dot1";
      id = R.id.dot1;
      ImageView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      missingId = "dot2";
      id = R.id.dot2;
      ImageView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      missingId = "dot3";
      id = R.id.dot3;
      ImageView dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      missingId = "edWithdrawMoney";
      // Field name and resource id differ in form: edWithdrawMoney is looked up as
      // R.id.ed_withdraw_money, and the error message reports the field name.
      id = R.id.ed_withdraw_money;
      EditText edWithdrawMoney = rootView.findViewById(id);
      if (edWithdrawMoney == null) {
        break missingId;
      }

      missingId = "ivWxXuanze";
      id = R.id.iv_wx_xuanze;
      ImageView ivWxXuanze = rootView.findViewById(id);
      if (ivWxXuanze == null) {
        break missingId;
      }

      missingId = "ivZfbXuanze";
      id = R.id.iv_zfb_xuanze;
      ImageView ivZfbXuanze = rootView.findViewById(id);
      if (ivZfbXuanze == null) {
        break missingId;
      }

      missingId = "llBuyTypeWeixin";
      id = R.id.ll_buy_type_weixin;
      LinearLayout llBuyTypeWeixin = rootView.findViewById(id);
      if (llBuyTypeWeixin == null) {
        break missingId;
      }

      missingId = "llBuyTypeZhifubao";
      id = R.id.ll_buy_type_zhifubao;
      LinearLayout llBuyTypeZhifubao = rootView.findViewById(id);
      if (llBuyTypeZhifubao == null) {
        break missingId;
      }

      missingId = "moneyLabel";
      id = R.id.money_label;
      TextView moneyLabel = rootView.findViewById(id);
      if (moneyLabel == null) {
        break missingId;
      }

      missingId = "moneyLayout";
      id = R.id.money_layout;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      missingId = "moneyTip";
      id = R.id.money_tip;
      TextView moneyTip = rootView.findViewById(id);
      if (moneyTip == null) {
        break missingId;
      }

      missingId = "moneyTv";
      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      missingId = "tilteBar";
      id = R.id.tilteBar;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by LayoutSettingBarBinding.bind.
      View tilteBar = rootView.findViewById(id);
      if (tilteBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind leaves this method
      // before tip1 and the later views are checked.
      LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

      missingId = "tip1";
      id = R.id.tip_1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      missingId = "tip2";
      id = R.id.tip_2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      missingId = "tip3";
      id = R.id.tip_3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      missingId = "titleTv";
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "tvBuyConfirm";
      id = R.id.tv_buy_confirm;
      TextView tvBuyConfirm = rootView.findViewById(id);
      if (tvBuyConfirm == null) {
        break missingId;
      }

      missingId = "tvPetalQuantity";
      id = R.id.tv_petal_quantity;
      TextView tvPetalQuantity = rootView.findViewById(id);
      if (tvPetalQuantity == null) {
        break missingId;
      }

      missingId = "unitTv";
      id = R.id.unit_tv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      missingId = "withdrawLayout";
      id = R.id.withdraw_layout;
      ConstraintLayout withdrawLayout = rootView.findViewById(id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout for the root field; a root of any other type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentWithdrawBinding((ConstraintLayout) rootView, dot1, dot2, dot3,
          edWithdrawMoney, ivWxXuanze, ivZfbXuanze, llBuyTypeWeixin, llBuyTypeZhifubao, moneyLabel,
          moneyLayout, moneyTip, moneyTv, binding_tilteBar, tip1, tip2, tip3, titleTv, tvBuyConfirm,
          tvPetalQuantity, unitTv, withdrawLayout);
    }
    // Only the first gap is reported: if both tip1 and unitTv are absent, tip1 is checked first,
    // so the message reads "Missing required view with ID: tip1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
