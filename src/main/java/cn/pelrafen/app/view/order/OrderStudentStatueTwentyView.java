/*
 * Fills an order detail card with fixed cancellation texts. It copies the order number, deposit
 * and teacher nickname from an OrderDataEnity into inherited label fields, sets the status to
 * "陪练已取消", and shows the teach_at time under a "取消时间" label. It has no views or click handling of
 * its own.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderStudentStatueTwentyView extends OrderBaseView {

    @Override
    protected int getLayoutId() {
        return R.layout.order_student_statue_twenty_layout;
    }

    public OrderStudentStatueTwentyView(Context context) {
        super(context);
    }

    public OrderStudentStatueTwentyView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
    public void onClick(View v) {

    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        this.orderDataEnity = orderDataEnity;
        this.orderDataEnity = orderDataEnity;
        // A null order is stored, then the card keeps whatever the previous update wrote.
        if (this.orderDataEnity == null) {
            //数据未更新则取消刷新
            return;
        }

        orderNum.setText(orderDataEnity.getOrder_number() + "");
        feeNum.setText(orderDataEnity.getDeposit() + "元");
        // A missing teacher clears the name rather than keeping one left over from an earlier
        // order.
        if (orderDataEnity.getTeacher() != null) {
            personName.setText(orderDataEnity.getTeacher().getNickname());
        } else {
            personName.setText("");
        }

        statueTv.setText("陪练已取消");
        teacheTimeLabel.setText("取消时间");
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));

    }
}
