/*
 * Shows either status 12, a cancelled order whose deposit was refunded, or, for any other status,
 * an appeal that has been handled. The isFromOrderList flag is read only in updateOrderView, so
 * the caller must set it first. It decides whether the handled case spells out how the money was
 * split or hides the result line and its dot.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.base.library.util.TimeFormat;

public class OrderTeacherStatueTwelveThirteen extends OrderBaseView {
    /**
     * Defaults to false, which hides the result line in the handled-appeal branch.
     */
    private boolean isFromOrderList;
    public boolean isFromOrderList() {
        return isFromOrderList;
    }
    public void setFromOrderList(boolean fromOrderList) {
        isFromOrderList = fromOrderList;
    }

    private TextView result_tv;
    private ImageView dot1;
    public OrderTeacherStatueTwelveThirteen(Context context) {
        super(context);
    }

    public OrderTeacherStatueTwelveThirteen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        result_tv = view.findViewById(R.id.result_tv);
        dot1 = view.findViewById(R.id.dot1);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_statue_twelve_thirteen_layout;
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
        if(this.orderDataEnity==null)return;
        orderNum.setText(orderDataEnity.getOrder_number()+"");
        feeNum.setText(orderDataEnity.getDeposit()+"元");
        if(orderDataEnity.getStudent()!=null){
            personName.setText(orderDataEnity.getStudent().getName());
        }else{
            personName.setText("未知");
        }
        personLabel.setText("用户");
        // Only status 12 takes the cancelled branch; every other status, not just 13, is shown as
        // an appeal that has been handled.
        if(orderDataEnity.getStatus().intValue()==12){
            statueTv.setText("已取消");
            result_tv.setText("预付费已经原路退回");
        }else{
            // Only this branch changes the status color, to the dark gray resource; the cancelled
            // branch keeps the layout's color.
            statueTv.setTextColor(ContextCompat.getColor(context,R.color.color_black_333333));
            statueTv.setText("申诉已处理");
            if(isFromOrderList){
                // With a fee of 80 and a disparity of -20, this reads "预付费80元支付给陪练,20元原路退还", the
                // sign dropped by Math.abs.
                result_tv.setText("预付费"+orderDataEnity.getFee()+"元支付给陪练,"+ Math.abs(orderDataEnity.getDisparity().intValue())+"元原路退还");
            }else {
                // Nothing in this class makes result_tv or dot1 visible again, so a view that is
                // later updated to status 12 or with the flag set still has them hidden.
                result_tv.setVisibility(View.GONE);
                dot1.setVisibility(View.GONE);
            }

        }
        teacheTimeLabel.setText("取消时间");
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(),"yyyy-MM-dd HH:mm:ss"));

    }
}
