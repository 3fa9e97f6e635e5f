/*
 * Read-only view for an order whose refund is waiting for the teacher's confirmation.
 * updateOrderView stores the order and fills the inherited order number, deposit, teacher nickname
 * and status texts. It shows teach_at under a label renamed to the cancel-time text. It has no
 * widgets or click handling of its own, and a null order leaves the texts as they were.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderStudentStatueSixView extends OrderBaseView {
    public OrderStudentStatueSixView(Context context) {
        super(context);
    }

    public OrderStudentStatueSixView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_student_statue_six_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void setOnClickListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {

        this.orderDataEnity = orderDataEnity;

        if (this.orderDataEnity == null) {
            return;
        }

        orderNum.setText("" + orderDataEnity.getOrder_number());
        feeNum.setText(orderDataEnity.getDeposit() + "元");
        if (orderDataEnity.getTeacher() != null) {
            personName.setText(orderDataEnity.getTeacher().getNickname());
        } else {
            personName.setText("");
        }
        // The label and the status text are set independently, so the order of these two calls
        // does not matter.
        teacheTimeLabel.setText("取消时间");
        statueTv.setText("退费中,待陪练确认");

        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));
    }
}
