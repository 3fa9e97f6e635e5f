/*
 * Fills the order card for a cancelled order. It shows the student's name under a "用户" label, a
 * fixed "已取消" status in dark text, and a refund note under a "取消时间" time label. initView binds
 * result_tv, after which updateOrderView copies the order number, deposit and teach_at time into
 * inherited fields. A null order returns before any view is touched.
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

public class OrderTeacherStatueEightView extends OrderBaseView {


    private TextView result_tv;


    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_statue_eight_layout;
    }

    public OrderTeacherStatueEightView(Context context) {
        super(context);
    }

    public OrderTeacherStatueEightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Must run before updateOrderView, which writes the refund note into this view.
        result_tv = (TextView) findViewById(R.id.result_tv);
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
        if (this.orderDataEnity == null) {
            //数据未更新则取消刷新
            return;
        }
        orderNum.setText(orderDataEnity.getOrder_number() + "");
        feeNum.setText(orderDataEnity.getDeposit() + "元");
        if (orderDataEnity.getStudent() != null) {
            personName.setText(orderDataEnity.getStudent().getName());
        } else {
            // A missing student shows "未知" rather than an empty name.
            personName.setText("未知");
        }
        teacheTimeLabel.setText("取消时间");
        result_tv.setText("预付费已原路退回");
        personLabel.setText("用户");
        statueTv.setText("已取消");
        statueTv.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
        // The time shown under the cancellation label comes from getTeach_at, formatted down to
        // seconds.
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));
    }
}
