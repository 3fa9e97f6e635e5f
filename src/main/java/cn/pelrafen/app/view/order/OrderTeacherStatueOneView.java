/*
 * Shows an order that is waiting for the user to pay the deposit, on the teacher side, with a
 * cancel button. A click on that button is passed to the inherited button listener, and
 * updateOrderView copies the order's number, deposit, user name and time into the inherited
 * widgets.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderTeacherStatueOneView extends OrderBaseView {
    private TextView order_cancel;

    public OrderTeacherStatueOneView(Context context) {
        super(context);
    }

    public OrderTeacherStatueOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        order_cancel = view.findViewById(R.id.order_cancel);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_statue_one_layout;
    }

    @Override
    public void setOnClickListener() {
        // initView must already have found order_cancel, or this call throws a
        // NullPointerException.
        order_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button is forwarded; clicks from any other view, and all clicks while no
        // listener is set, are dropped.
        if (view.getId() == R.id.order_cancel) {
            if (onClickButtonListener != null) {
                onClickButtonListener.onClickViewListener(view);
            }
        }

    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        this.orderDataEnity = orderDataEnity;
        // A null order is stored, but the widgets keep whatever they showed before.
        if (this.orderDataEnity == null) return;
        orderNum.setText(orderDataEnity.getOrder_number() + "");
        // The deposit is shown, not the total fee, so a deposit of 50 appears as "50元".
        feeNum.setText(orderDataEnity.getDeposit() + "元");
        if (orderDataEnity.getStudent() != null) {
            personName.setText(orderDataEnity.getStudent().getName());
        } else {
            // A missing student shows the placeholder "未知" instead of leaving the old name.
            personName.setText("未知");
        }
        statueTv.setText("待交预付费");
        personLabel.setText("用户");
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));
    }
}
