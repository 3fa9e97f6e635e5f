/*
 * A cancelled-order card that inflates a layout named for the student side. Unlike the other views
 * here, it takes the counterpart's name from getTeacher's nickname. updateOrderView fills the
 * inherited widgets, and a null order leaves them as they were.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderTeacherStatueTwentyView extends OrderBaseView {
    public OrderTeacherStatueTwentyView(Context context) {
        super(context);
    }

    public OrderTeacherStatueTwentyView(Context context, AttributeSet attrs) {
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
        return R.layout.order_student_statue_twenty_layout;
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
        if(orderDataEnity.getTeacher()!=null){
            personName.setText(orderDataEnity.getTeacher().getNickname());
        }else{
            // A missing teacher leaves the name empty, not the "未知" placeholder the student-based
            // views use.
            personName.setText("");
        }

        statueTv.setText("已取消");
        teacheTimeLabel.setText("取消时间");
        // Labelled as the cancel time, the value comes from getTeach_at and uses the full
        // date-time pattern.
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(),"yyyy-MM-dd HH:mm:ss"));
    }
}
