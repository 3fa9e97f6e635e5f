/*
 * One view class covers order statuses 3, 4 and 5. All three share one layout and the same common
 * fields, and differ only in the status line, which updateOrderView picks from the order's status.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderTeacherStatueThreeFourFiveView extends OrderBaseView {
    public OrderTeacherStatueThreeFourFiveView(Context context) {
        super(context);
    }

    public OrderTeacherStatueThreeFourFiveView(Context context, AttributeSet attrs) {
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
        return R.layout.order_teacher_statue_three_four_five_layout;
    }

    @Override
    public void setOnClickListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        this.orderDataEnity=orderDataEnity;
        // A null order is stored, but the widgets keep their previous text.
        if(this.orderDataEnity==null)return;
        orderNum.setText(orderDataEnity.getOrder_number()+"");
        feeNum.setText(orderDataEnity.getDeposit()+"元");
        if(orderDataEnity.getStudent()!=null){
            personName.setText(orderDataEnity.getStudent().getName());
        }else{
            personName.setText("未知");
        }

        personLabel.setText("用户");
        // The status is compared through intValue(), so a null status throws here. Any status
        // other than 3, 4 or 5 leaves statueTv with the text it already had.
        if(orderDataEnity.getStatus().intValue()==3){
            statueTv.setText("待用户确认完成");
        }else if(orderDataEnity.getStatus().intValue()==4){
            // Math.abs drops the sign of the disparity, so both -30 and 30 show as "30元" in the
            // text asking the user to pay the difference.
            statueTv.setText("待用户支付差额"+ Math.abs(orderDataEnity.getDisparity().intValue())+"元");
        }else if(orderDataEnity.getStatus().intValue()==5){
            // Status 5 uses the same absolute disparity, so a disparity of 20 shows the user is
            // waiting to confirm a refund of "20元".
            statueTv.setText("待用户确认退回"+Math.abs(orderDataEnity.getDisparity().intValue())+"元");
        }

        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(),"yyyy-MM-dd HH:mm:ss"));

    }
}
