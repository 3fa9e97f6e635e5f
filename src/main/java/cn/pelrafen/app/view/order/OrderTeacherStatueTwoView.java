/*
 * Shows an order whose deposit is paid and whose session has not yet taken place. It has an
 * actual-fee button and a refund button that both pass their clicks to the inherited listener.
 * Each time updateOrderView runs with a non-null order, it hides the refund button before filling
 * the shared widgets.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderTeacherStatueTwoView extends OrderBaseView {
    private TextView actul_fee;
    private TextView back_fee;
    public OrderTeacherStatueTwoView(Context context) {
        super(context);
    }

    public OrderTeacherStatueTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        actul_fee = view.findViewById(R.id.actul_fee);
        back_fee = view.findViewById(R.id.back_fee);

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_statue_two_layout;
    }

    @Override
    public void setOnClickListener() {
        // Both views must already have been found by initView, or registering the listener throws.
        actul_fee.setOnClickListener(this);
        back_fee.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any click routed here is forwarded, not only these two buttons; the listener tells them
        // apart by the view it receives.
        if(onClickButtonListener!=null)onClickButtonListener.onClickViewListener(view);
    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        this.orderDataEnity=orderDataEnity;
        // A null order returns before back_fee is hidden, so its visibility stays as it was.
        if (this.orderDataEnity==null)return;
        back_fee.setVisibility(View.GONE);
        orderNum.setText(orderDataEnity.getOrder_number()+"");
        // The deposit is shown with a yuan suffix, so a deposit of 60 reads "60元".
        feeNum.setText(orderDataEnity.getDeposit()+"元");
        if(orderDataEnity.getStudent()!=null){
            personName.setText(orderDataEnity.getStudent().getName());
        }else{
            personName.setText("未知");
        }
        statueTv.setText("已预付费，待实施");
        personLabel.setText("用户");
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(),"yyyy-MM-dd HH:mm:ss"));
    }
}
