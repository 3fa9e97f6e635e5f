/*
 * Shows an order whose advance payment is still due and lets the user pay it. updateOrderView
 * stores the order and writes its deposit into the fee and pay-amount texts with a fixed status
 * text. onClick switches which of two selection marks is visible and, on confirm, hands the stored
 * order id to PayManager through payZhifubao or payWeixin. initView must run before
 * setOnClickListener, which uses the views it finds, and a non-null order must have been stored
 * before confirm, since both pay methods read its id.
 */
package cn.pelrafen.app.view.order;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;
import cn.pelrafen.app.pay.PayManager;
import cn.pelrafen.app.util.TopUtilKt;

import com.base.library.util.NetWorkUtils;
import com.base.library.util.TimeFormat;

//待付款;
public class OrderStudentStatueOneView extends OrderBaseView {
    private LinearLayout ll_buy_type_zhifubao,ll_buy_type_weixin;
    private ImageView iv_zfb_xuanze,iv_wx_xuanze;
    private TextView tv_buy_confirm,tv_buy_money;
    private int payAmount;
    /**
     * Kept from the constructor for the network check and the PayManager calls; the cast means
     * this view can only be built with an Activity context, and any other Context throws
     * ClassCastException.
     */
    private Activity activity;

    public OrderStudentStatueOneView(Context context) {
        super(context);
        activity = (Activity) context;
    }

    public OrderStudentStatueOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_student_statue_one_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ll_buy_type_zhifubao = view.findViewById(R.id.ll_buy_type_zhifubao);
        ll_buy_type_weixin = view.findViewById(R.id.ll_buy_type_weixin);
        iv_zfb_xuanze = view.findViewById(R.id.iv_zfb_xuanze);
        iv_wx_xuanze = view.findViewById(R.id.iv_wx_xuanze);
        tv_buy_confirm = view.findViewById(R.id.tv_buy_confirm);
        tv_buy_money = view.findViewById(R.id.tv_buy_money);
    }

    @Override
    public void setOnClickListener() {
        ll_buy_type_weixin.setOnClickListener(this);
        ll_buy_type_zhifubao.setOnClickListener(this);
        tv_buy_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_buy_type_weixin:
                iv_zfb_xuanze.setVisibility(GONE);
                iv_wx_xuanze.setVisibility(VISIBLE);
                break;
            case R.id.ll_buy_type_zhifubao:
                iv_zfb_xuanze.setVisibility(VISIBLE);
                iv_wx_xuanze.setVisibility(GONE);
                break;
            case R.id.tv_buy_confirm:

                // With no connection neither pay method is called; only the error_net string is
                // shown.
                if(NetWorkUtils.isConnected(activity)){
                    // The visibility of iv_zfb_xuanze decides the path: VISIBLE runs payZhifubao,
                    // and any other value (GONE or INVISIBLE) runs payWeixin.
                    if(iv_zfb_xuanze.getVisibility()== VISIBLE){
                        payZhifubao();
                    }else{
                        payWeixin();
                    }

                }else{
                    TopUtilKt.toast(R.string.error_net);
                }

                break;

        }
    }


    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {

        this.orderDataEnity = orderDataEnity;

        // The order is stored before this check, so with null the shown texts keep their previous
        // values.
        if(this.orderDataEnity == null){
            return;
        }

        orderNum.setText(""+orderDataEnity.getOrder_number());
        // The deposit is shown twice: a deposit of 50 shows 50元 here and again in tv_buy_money.
        feeNum.setText(orderDataEnity.getDeposit()+"元");
        if(orderDataEnity.getTeacher() !=null){
            personName.setText(orderDataEnity.getTeacher().getNickname());
        }else{
            personName.setText("");
        }
        statueTv.setText("待交预付费");

        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(),"yyyy-MM-dd HH:mm:ss"));
        tv_buy_money.setText(orderDataEnity.getDeposit()+"元");
    }



    //微信支付
    private void payWeixin() {
        TopUtilKt.toast( "微信支付");
        PayManager.INSTANCE.depositWxPay(activity,""+orderDataEnity.getId());
    }
    //支付宝支付
    private void payZhifubao() {
        TopUtilKt.toast( "支付宝支付");
        PayManager.INSTANCE.payDepositZfb(activity,""+orderDataEnity.getId());
    }
}
