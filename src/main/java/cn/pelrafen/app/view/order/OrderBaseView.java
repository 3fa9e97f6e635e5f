package cn.pelrafen.app.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

/**
 * One order-state panel of the order detail page. Inflates the panel's layout into itself, finds the
 * order-info rows every panel shows (order number, fee, state, the other party, teaching time), then
 * runs initView, setOnClickListener and initData. Button clicks go to the page's OnClickButtonListener.
 */
public abstract class OrderBaseView extends LinearLayout implements View.OnClickListener {
    protected Context context;
    protected View view;
    protected OrderDataEnity orderDataEnity;
    protected TextView orderNum, feeNum, statueTv, personLabel, personName, teacheTimeLabel, teachTime, fee_num_label;
    protected OnClickButtonListener onClickButtonListener;

    public OrderBaseView(Context context) {
        this(context, null);
    }

    public OrderBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        orderNum = view.findViewById(R.id.order_num);
        feeNum = view.findViewById(R.id.fee_num);
        statueTv = view.findViewById(R.id.statue_name);
        personLabel = view.findViewById(R.id.teacher_label);
        personName = view.findViewById(R.id.teacher_name);
        teacheTimeLabel = view.findViewById(R.id.teachtime_label);
        teachTime = view.findViewById(R.id.teachtime_name);
        fee_num_label = view.findViewById(R.id.fee_num_label);
        initView();
        setOnClickListener();
        initData();
    }

    protected abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    public abstract void setOnClickListener();

    public abstract void updateOrderView(OrderDataEnity orderDataEnity);

    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }
}
