/*
 * Shows a completed order on the teacher side and lets the teacher rate the user with a star bar.
 * updateOrderView fills the inherited order widgets and sets the rating-section title. The
 * four-argument overload also stores the view model, seeds the bar with the given rating and then
 * attaches a listener that sends each change through the view model and records it in ratingNum.
 * skipRate reads that recorded rating, so it sends a skip request only while no rating has been
 * submitted from this view.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.shinichi.library.tool.ui.ToastUtil;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;
import cn.pelrafen.app.vm.OrderVm;

import com.base.library.util.TimeFormat;

public class OrderTeacherStatueNineTenEleven extends OrderBaseView {
    /**
     * Stays 0 until the rating listener records a submitted value; skipRate treats 0 as not rated.
     */
    private int ratingNum;
    private int otherSizeUid=-1;
    private RatingBar ratingbar;
    private TextView rate_tilte;

    private OrderVm orderVm;

    public OrderTeacherStatueNineTenEleven(Context context) {
        super(context);
    }

    public OrderTeacherStatueNineTenEleven(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        rate_tilte = view.findViewById(R.id.rate_tilte);
        ratingbar = view.findViewById(R.id.ratingbar);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_statue_nine_ten_eleven_layout;
    }

    @Override
    public void setOnClickListener() {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        updateOrderInfo(orderDataEnity);
    }

    public void updateOrderView(OrderDataEnity orderDataEnity, OrderVm orderVm, int ratingNum, int otherSizeUid) {
        updateOrderView(orderDataEnity);
        this.orderVm = orderVm;
        this.otherSizeUid = otherSizeUid;
        // Removing the listener before setRating keeps the seeded value from firing
        // onRatingChanged and being sent as a new comment.
        ratingbar.setOnRatingBarChangeListener(null);
        ratingbar.setRating(ratingNum);
        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // This checks the orderVm parameter captured by the listener, not the field; with
                // a null view model the bar still moves, but nothing is sent and ratingNum is not
                // set.
                if(orderVm!=null){
                    // The float rating is truncated, so a rating of 3.5 is sent as "3"; the order
                    // id and the rating both go out as strings.
                    orderVm.commentOrderTeacher(""+orderDataEnity.getId(),""+(int)rating);
                    ToastUtil.getInstance()._long(context,"评论成功");
                    OrderTeacherStatueNineTenEleven.this.ratingNum= (int) rating;
                }
            }
        });
    }

    private void updateOrderInfo(OrderDataEnity orderDataEnity) {
        this.orderDataEnity = orderDataEnity;
        // A null order is stored, but every widget keeps its previous text.
        if (this.orderDataEnity == null) return;
        orderNum.setText(orderDataEnity.getOrder_number() + "");
        feeNum.setText(orderDataEnity.getFee() + "元");
        if (orderDataEnity.getStudent() != null) {
            personName.setText(orderDataEnity.getStudent().getName());
        } else {
            personName.setText("未知");
        }
        fee_num_label.setText("总费用");
        statueTv.setText("已完成");
        personLabel.setText("用户");
        teacheTimeLabel.setText("完成时间");
        statueTv.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333));
        teachTime.setText(TimeFormat.formatTeacherTime(orderDataEnity.getTeach_at(), "yyyy-MM-dd HH:mm:ss"));
        if (orderDataEnity.getStudent() != null) {
            // The title names the student, so a student called Li reads "对Li的评价"; without a
            // student it falls back to a generic user title.
            rate_tilte.setText("对" + orderDataEnity.getStudent().getName() + "的评价");
        } else {
            rate_tilte.setText("对用户的评价");
        }
    }

    /**
     * Sends the skip request only when no rating was recorded and a view model came in through the
     * four-argument overload; otherwise it does nothing.
     */
    public void skipRate() {
        if (ratingNum == 0) {
            if (orderVm != null) {
                orderVm.teacherSkipComment(orderDataEnity.getId().toString());
            }
        }
    }
}
