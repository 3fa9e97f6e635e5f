/*
 * Shows an order whose deposit is paid but not yet carried out, and exposes one backfee button.
 * initView binds backfee, and setOnClickListener routes its taps to this view's onClick, which
 * hands the clicked View to onClickButtonListener if one is set. The host therefore decides what
 * the button does by checking the view id. updateOrderView copies the order number, deposit,
 * teacher nickname and teach_at time into inherited fields, and returns early on null.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderStudentStatueTwoView extends OrderBaseView {

    private TextView backfee;

    @Override
    protected int getLayoutId() {
        return R.layout.order_student_statue_two_layout;
    }

    public OrderStudentStatueTwoView(Context context) {
        super(context);
    }

    public OrderStudentStatueTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Looked up on this view itself; this must run before setOnClickListener, which
        // dereferences backfee.
        backfee = (TextView) findViewById(R.id.backfee);

    }

    @Override
    public void setOnClickListener() {
        backfee.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // With no listener set, taps are dropped.
        if (onClickButtonListener != null) {
            onClickButtonListener.onClickViewListener(v);
        }
    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        this.orderDataEnity = orderDataEnity;
        if (this.orderDataEnity == null) {
            //数据未更新则取消刷新
            return;
        }
        orderNum.setText(orderDataEnity.getOrder_number() + "");
        feeNum.setText(orderDataEnity.getDeposit() + "元");
        if (orderDataEnity.getTeacher() != null) {
            personName.setText(orderDataEnity.getTeacher().getNickname());
        } else {
            personName.setText("");
        }
        statueTv.setText("已预付费，待实施");
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));

    }
}
