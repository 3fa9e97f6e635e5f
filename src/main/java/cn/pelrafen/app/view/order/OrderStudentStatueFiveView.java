/*
 * Shows one order card to the student while a refund of the fee difference waits for confirmation,
 * filling the fields inherited from OrderBaseView from an OrderDataEnity. initView has to find the
 * confirm button before setOnClickListener attaches this view to it. A click is handed on to the
 * outside listener, which tells the button apart by the view it receives.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

//待确认退回差额: the teacher set a lower actual fee; the student confirms and the difference goes back
public class OrderStudentStatueFiveView extends OrderBaseView {
    private TextView student_confirm5;

    public OrderStudentStatueFiveView(Context context) {
        super(context);
    }

    public OrderStudentStatueFiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_student_statue_five_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        student_confirm5 = view.findViewById(R.id.student_confirm5);
    }

    @Override
    public void setOnClickListener() {
        student_confirm5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is dropped.
        if (onClickButtonListener != null) {
            onClickButtonListener.onClickViewListener(v);
        }
    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        // The entity is stored before the null check, so a null clears the stored order while the
        // text fields keep their last values.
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
        // The disparity is negative when money goes back. intValue() truncates toward zero, so
        // -30.5 becomes -30 and shows as 30元.
        statueTv.setText("待确认退回" + Math.abs(orderDataEnity.getDisparity().intValue()) + "元");
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));
    }
}
