/*
 * Fills the order detail card for status 12 and status 13 orders from an OrderDataEnity, writing
 * into label fields inherited from OrderBaseView plus two views of its own. initView binds
 * result_tv and dot1 from the inflated layout. updateOrderView then copies the order number,
 * deposit, teacher nickname and time, and picks the status text and result line by status code.
 * For status 13 the isFromOrderList flag chooses between a detailed settlement line and hiding the
 * result row, so setFromOrderList must be called before updateOrderView to take effect.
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

/**
 * @description: 订单状态12（已取消）与13（申诉已处理）的显示
 */
public class OrderStudentStatueTwelveThirteenView extends OrderBaseView {


    /**
     * Holds the refund or settlement sentence; it is bound in initView, so updateOrderView must
     * run after that.
     */
    private TextView result_tv;
    //未申诉成功的时候的小圆点
    private ImageView dot1;
    //是前一个界面的是订单界面还咯申诉界面
    private boolean isFromOrderList;


    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_statue_twelve_thirteen_layout;
    }

    public OrderStudentStatueTwelveThirteenView(Context context) {
        super(context);
    }

    public OrderStudentStatueTwelveThirteenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isFromOrderList() {
        return isFromOrderList;
    }

    /**
     * 设置信息来源方式，是从订单列表还是从申诉列表进入的
     *
     * @param fromOrderList 是否搜从订单列表进入的
     */
    public void setFromOrderList(boolean fromOrderList) {
        isFromOrderList = fromOrderList;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        result_tv = (TextView) view.findViewById(R.id.result_tv);
        dot1 = (ImageView) view.findViewById(R.id.dot1);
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
        // A null order is still stored before returning, and every shown text keeps what the
        // previous update wrote.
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

        if (orderDataEnity.getStatus() == 12) { //已取消
            statueTv.setText("已取消");
            statueTv.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
            result_tv.setText("预付费已原路退还");
        } else if (orderDataEnity.getStatus() == 13) {
            statueTv.setText("申诉已处理");
            statueTv.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
            // Example: fee 80 and disparity -20 give "预付费80元支付给陪练,20元原路退还"; Math.abs keeps the
            // refunded part positive whatever the sign of the disparity.
            if (isFromOrderList) {
                //从订单列表进入的显示详细信息
                result_tv.setText("预付费" + orderDataEnity.getFee() + "元支付给陪练," + Math.abs(orderDataEnity.getDisparity()) + "元原路退还");
            } else {
                // When the view is opened from the appeal list, the result text and its dot are
                // hidden together, and no branch here makes them visible again.
                result_tv.setVisibility(GONE);
                dot1.setVisibility(GONE);
            }
        }
        // The label and time are set for every non-null order, including statuses other than 12
        // and 13, which leave the status and result text as they were.
        teacheTimeLabel.setText("取消时间");
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));

    }
}
