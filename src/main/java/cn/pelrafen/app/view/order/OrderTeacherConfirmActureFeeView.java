/*
 * Shows an order's deposit and two buttons, fee_no_change and fee_change, whose taps go unchanged
 * to onClickButtonListener; the host tells them apart by view id. initView must run before
 * setOnClickListener, because that method dereferences both buttons.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

public class OrderTeacherConfirmActureFeeView extends OrderBaseView {

    private TextView amount_tv01;
    private TextView fee_no_change;
    private TextView fee_change;


    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_confirm_actul_fee;
    }

    public OrderTeacherConfirmActureFeeView(Context context) {
        super(context);
    }

    public OrderTeacherConfirmActureFeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        amount_tv01 = view.findViewById(R.id.amount_tv01);
        fee_no_change = view.findViewById(R.id.fee_no_change);
        fee_change = view.findViewById(R.id.fee_change);

    }

    @Override
    public void setOnClickListener() {
        fee_no_change.setOnClickListener(this);
        fee_change.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (onClickButtonListener != null) {
            onClickButtonListener.onClickViewListener(v);
        }
    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        this.orderDataEnity = orderDataEnity;
        // There is no null guard here, so callers must pass a non-null order; a deposit of 200 is
        // shown as "200元".
        amount_tv01.setText(orderDataEnity.getDeposit() + "元");

    }
}
