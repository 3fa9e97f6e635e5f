/*
 * Wraps the memberpayment_fragment_layout tree in typed, non-null references to fifteen child
 * views, one of them a nested LayoutSettingBarBinding for the bar. Both inflate overloads end in
 * bind, which walks the ids in declaration order, stops at the first one findViewById cannot
 * resolve and throws, and otherwise casts the root to ConstraintLayout and builds the binding
 * through the private constructor. Callers read the public final fields directly, and nothing is
 * looked up again after bind.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class MemberpaymentFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbButton;

    @NonNull
    public final TextView couponTip;

    @NonNull
    public final ImageView dot;

    @NonNull
    public final RecyclerView goodsRv;

    @NonNull
    public final TextView headTipTv;

    @NonNull
    public final ImageView ivWxXuanze;

    @NonNull
    public final ImageView ivZfbXuanze;

    @NonNull
    public final LinearLayout llBuyTypeWeixin;

    @NonNull
    public final LinearLayout llBuyTypeZhifubao;

    @NonNull
    public final ConstraintLayout memberCouponLayout;

    @NonNull
    public final TextView payTip;

    /**
     * Holds a binding rather than a view: bind finds the tilteBarlayout view and passes it as the
     * root to LayoutSettingBarBinding.bind, so the bar's children are reached through this object.
     */
    @NonNull
    public final LayoutSettingBarBinding tilteBarlayout;

    @NonNull
    public final ConstraintLayout tipLayout;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView tvBuyConfirm;

    /**
     * Private so that instances come only from bind, which passes a non-null value for every
     * argument.
     */
    private MemberpaymentFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbButton, @NonNull TextView couponTip, @NonNull ImageView dot,
            @NonNull RecyclerView goodsRv, @NonNull TextView headTipTv,
            @NonNull ImageView ivWxXuanze, @NonNull ImageView ivZfbXuanze,
            @NonNull LinearLayout llBuyTypeWeixin, @NonNull LinearLayout llBuyTypeZhifubao,
            @NonNull ConstraintLayout memberCouponLayout, @NonNull TextView payTip,
            @NonNull LayoutSettingBarBinding tilteBarlayout, @NonNull ConstraintLayout tipLayout,
            @NonNull TextView tipTv, @NonNull TextView tvBuyConfirm) {
        this.rootView = rootView;
        this.cbButton = cbButton;
        this.couponTip = couponTip;
        this.dot = dot;
        this.goodsRv = goodsRv;
        this.headTipTv = headTipTv;
        this.ivWxXuanze = ivWxXuanze;
        this.ivZfbXuanze = ivZfbXuanze;
        this.llBuyTypeWeixin = llBuyTypeWeixin;
        this.llBuyTypeZhifubao = llBuyTypeZhifubao;
        this.memberCouponLayout = memberCouponLayout;
        this.payTip = payTip;
        this.tilteBarlayout = tilteBarlayout;
        this.tipLayout = tipLayout;
        this.tipTv = tipTv;
        this.tvBuyConfirm = tvBuyConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberpaymentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberpaymentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as this layout's root, with parent used
        // only for its layout params; attaching happens below, and a true attachToParent requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.memberpayment_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberpaymentFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        String name;
        // id and name always describe the lookup in progress; a break from any null check jumps to
        // the throw with them still set, so the message names the first missing view.
        missingId: {
            // cbButton is checked first, so if several views are missing, the report names only
            // the earliest in this sequence.
            id = R.id.cbButton;
            name = "cbButton";
            CheckBox cbButton = rootView.findViewById(id);
            if (cbButton == null) {
                break missingId;
            }

            id = R.id.couponTip;
            name = "couponTip";
            TextView couponTip = rootView.findViewById(id);
            if (couponTip == null) {
                break missingId;
            }

            id = R.id.dot;
            name = "dot";
            ImageView dot = rootView.findViewById(id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.goodsRv;
            name = "goodsRv";
            RecyclerView goodsRv = rootView.findViewById(id);
            if (goodsRv == null) {
                break missingId;
            }

            // Field and resource names can differ: the lookup uses head_tip_tv, but a failure
            // reports headTipTv.
            id = R.id.head_tip_tv;
            name = "headTipTv";
            TextView headTipTv = rootView.findViewById(id);
            if (headTipTv == null) {
                break missingId;
            }

            id = R.id.iv_wx_xuanze;
            name = "ivWxXuanze";
            ImageView ivWxXuanze = rootView.findViewById(id);
            if (ivWxXuanze == null) {
                break missingId;
            }

            id = R.id.iv_zfb_xuanze;
            name = "ivZfbXuanze";
            ImageView ivZfbXuanze = rootView.findViewById(id);
            if (ivZfbXuanze == null) {
                break missingId;
            }

            id = R.id.llBuyType_weixin;
            name = "llBuyTypeWeixin";
            LinearLayout llBuyTypeWeixin = rootView.findViewById(id);
            if (llBuyTypeWeixin == null) {
                break missingId;
            }

            id = R.id.llBuyType_zhifubao;
            name = "llBuyTypeZhifubao";
            LinearLayout llBuyTypeZhifubao = rootView.findViewById(id);
            if (llBuyTypeZhifubao == null) {
                break missingId;
            }

            id = R.id.memberCouponLayout;
            name = "memberCouponLayout";
            ConstraintLayout memberCouponLayout = rootView.findViewById(id);
            if (memberCouponLayout == null) {
                break missingId;
            }

            id = R.id.payTip;
            name = "payTip";
            TextView payTip = rootView.findViewById(id);
            if (payTip == null) {
                break missingId;
            }

            id = R.id.tilteBarlayout;
            name = "tilteBarlayout";
            // Looked up as a plain View because only its presence is checked here; typing is left
            // to LayoutSettingBarBinding.bind.
            View tilteBarlayout = rootView.findViewById(id);
            if (tilteBarlayout == null) {
                break missingId;
            }
            // Runs before tipLayout, tipTv and tvBuyConfirm are looked up, so anything the nested
            // bind throws surfaces ahead of a view missing later in this list.
            LayoutSettingBarBinding binding_tilteBarlayout = LayoutSettingBarBinding.bind(tilteBarlayout);

            id = R.id.tipLayout;
            name = "tipLayout";
            ConstraintLayout tipLayout = rootView.findViewById(id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.tipTv;
            name = "tipTv";
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.tv_buy_confirm;
            name = "tvBuyConfirm";
            TextView tvBuyConfirm = rootView.findViewById(id);
            if (tvBuyConfirm == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though all lookups passed.
            return new MemberpaymentFragmentLayoutBinding((ConstraintLayout) rootView, cbButton,
                    couponTip, dot, goodsRv, headTipTv, ivWxXuanze, ivZfbXuanze, llBuyTypeWeixin,
                    llBuyTypeZhifubao, memberCouponLayout, payTip, binding_tilteBarlayout,
                    tipLayout, tipTv, tvBuyConfirm);
        }
        // Thrown as NullPointerException with the field name; for example, a missing
        // R.id.tv_buy_confirm gives "Missing required view with ID: tvBuyConfirm".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
