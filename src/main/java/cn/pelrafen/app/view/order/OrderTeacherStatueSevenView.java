/*
 * A read-only card for an order in which the companion has filed an appeal that is still pending.
 * It has no lookups or buttons of its own, and updateOrderView writes the order number, deposit,
 * user name, status text and a time labelled as the cancel time into the inherited widgets.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderTeacherStatueSevenView extends OrderBaseView {
    public OrderTeacherStatueSevenView(Context context) {
        super(context);
    }

    public OrderTeacherStatueSevenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_statue_seven_layout;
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
        // A null order is stored, but the widgets keep their previous content.
        if (this.orderDataEnity == null) return;
        orderNum.setText(orderDataEnity.getOrder_number() + "");
        feeNum.setText(orderDataEnity.getDeposit() + "元");
        if (orderDataEnity.getStudent() != null) {
            personName.setText(orderDataEnity.getStudent().getName());
        } else {
            personName.setText("未知");
        }
        personLabel.setText("用户");
        // The label reads as cancel time, while the value comes from getTeach_at.
        teacheTimeLabel.setText("取消时间");
        statueTv.setText("陪练申诉，待处理");
        // The time is formatted with the pattern year-month-day hour:minute:second.
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));
    }
}
