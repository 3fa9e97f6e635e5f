/*
 * Shows an order in which the user has asked for the deposit back, with a confirm-refund button
 * and an appeal button. Both clicks go unchanged to the inherited button listener, which must tell
 * them apart by the id of the view it receives. updateOrderView fills the shared order widgets and
 * sets the refund-request status text.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderTeacherStatueSixView extends OrderBaseView {
    private TextView confirm_backfee;
    private TextView appeal_tv_six;
    public OrderTeacherStatueSixView(Context context) {
        super(context);
    }

    public OrderTeacherStatueSixView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        confirm_backfee=view.findViewById(R.id.confirm_backfee);
        appeal_tv_six=view.findViewById(R.id.appeal_tv_six);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_statue_six_layout;
    }

    @Override
    public void setOnClickListener() {
        // initView must have found both views first; a missing id in the layout would make this
        // throw.
        confirm_backfee.setOnClickListener(this);
        appeal_tv_six.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Both cases forward the same way, and any other id matches no case, so it is not
        // forwarded.
        switch (view.getId()){
            case R.id.confirm_backfee:
                if(onClickButtonListener!=null)onClickButtonListener.onClickViewListener(view);
                break;
            case R.id.appeal_tv_six:
                if(onClickButtonListener!=null)onClickButtonListener.onClickViewListener(view);
                break;
        }
    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        this.orderDataEnity=orderDataEnity;
        // A null order is stored, but the widgets are left untouched.
        if(this.orderDataEnity==null)return;
        orderNum.setText(orderDataEnity.getOrder_number()+"");
        // The deposit is shown with a yuan suffix, so a deposit of 100 reads "100元".
        feeNum.setText(orderDataEnity.getDeposit()+"元");
        if(orderDataEnity.getStudent()!=null){
            personName.setText(orderDataEnity.getStudent().getName());
        }else{
            personName.setText("未知");
        }

        statueTv.setText("用户申请退预付费");
        personLabel.setText("用户");
        teacheTimeLabel.setText("取消时间");
        // The cancel-time label shows the value from getTeach_at, formatted as year-month-day
        // hour:minute:second.
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(),"yyyy-MM-dd HH:mm:ss"));

    }
}
