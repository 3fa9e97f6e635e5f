/*
 * Cancelled-order panel. The base constructor inflates this layout and calls initView, which looks
 * up the result line. updateOrderView then writes the order number, deposit, teacher, status and
 * time into the shared rows and fixed texts.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

//已取消: the prepayment went back the way it was paid
public class OrderStudentStatueEightView extends OrderBaseView {
    /**
     * The field has no initializer, so the value set during the super constructor's initView call
     * is not overwritten afterwards.
     */
    private TextView result_tv;

    public OrderStudentStatueEightView(Context context) {
        super(context);
    }

    public OrderStudentStatueEightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_student_statue_eight_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        result_tv = view.findViewById(R.id.result_tv);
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
        // A null order is still stored, but the rows keep whatever they showed before.
        if (this.orderDataEnity == null) {
            return;
        }
        // Concatenating with an empty string hands setText text, whatever type the order number
        // has.
        orderNum.setText("" + orderDataEnity.getOrder_number());
        feeNum.setText(orderDataEnity.getDeposit() + "元");
        // Without a teacher, the name row is cleared rather than left stale.
        if (orderDataEnity.getTeacher() != null) {
            personName.setText(orderDataEnity.getTeacher().getNickname());
        } else {
            personName.setText("");
        }
        teacheTimeLabel.setText("取消时间");
        result_tv.setText("预付费已原路退回");
        statueTv.setText("已取消");
        statueTv.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
        // The time row shows teach_at in the yyyy-MM-dd HH:mm:ss pattern.
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));
    }
}
