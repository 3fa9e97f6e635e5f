/*
 * Shows an order awaiting the user's confirmation of completion and offers two buttons,
 * cofirm_finish and backfee. Neither button acts here: onClick forwards the clicked view to
 * onClickButtonListener, and the receiver tells them apart by view id. updateOrderView fills the
 * inherited texts from the stored order, using the deposit as the fee.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

//待用户确认完成
public class OrderStudentStatueThreeView extends OrderBaseView {

    private TextView cofirm_finish , backfee;
    public OrderStudentStatueThreeView(Context context) {
        super(context);
    }

    public OrderStudentStatueThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_student_statue_three_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        cofirm_finish = (TextView) view.findViewById(R.id.cofirm_finish);
        backfee = (TextView) view.findViewById(R.id.backfee);
    }

    /**
     * Requires initView to have run first, since it registers on the two views found there.
     */
    @Override
    public void setOnClickListener() {
        cofirm_finish.setOnClickListener(this);
        backfee.setOnClickListener(this);
    }

    /**
     * Both cases forward the same way; if no listener is set, the click is dropped.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cofirm_finish:

                if (onClickButtonListener != null) {
                    onClickButtonListener.onClickViewListener(view);
                }
                break;
            case R.id.backfee:
                if (onClickButtonListener != null) {
                    onClickButtonListener.onClickViewListener(view);
                }
                break;
        }

    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {

        this.orderDataEnity = orderDataEnity;
        // Null is stored, and the texts keep their previous values.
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
        statueTv.setText("待用户确认完成");

        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(),"yyyy-MM-dd HH:mm:ss"));
    }

}
