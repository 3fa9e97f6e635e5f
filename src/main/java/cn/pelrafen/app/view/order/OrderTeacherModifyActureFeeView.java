/*
 * Lets the user either add to or refund part of an order's deposit, and reports the resulting
 * total. Tapping ll_add_amount or ll_plus_amount sets clickItem and swaps the two check icons. The
 * confirm button reads the matching input, computes totalFee from the deposit stored by
 * updateOrderView, and only then forwards the tap to onClickButtonListener, so the host can read
 * getTotalFee inside that callback. getBujiaofee and getTuifee parse the inputs separately and
 * return -1 after a toast when the text is empty or not numeric.
 */
package cn.pelrafen.app.view.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.tool.ui.ToastUtil;

import cn.pelrafen.app.R;
import cn.pelrafen.app.base.entity.OrderDataEnity;

import com.blankj.utilcode.util.ToastExt;
import com.pelrafen.chatim.common.util.string.StringUtil;

public class OrderTeacherModifyActureFeeView extends OrderBaseView {


    private TextView amount_tv02;
    private TextView actuly_amount_confirm2;
    private EditText amount_edit_add;
    private EditText amount_edit_plus;
    private LinearLayout ll_add_amount;
    private LinearLayout ll_plus_amount;
    private ImageView iv_zfb_xuanze;
    private ImageView iv_zfb_xuanze2;
    //收费标志 0为补交费，1为退费
    private int clickItem;
    /**
     * The deposit plus or minus the entered amount, set only by a confirm tap whose input parses;
     * it is 0 before that.
     */
    private int totalFee;
    /**
     * Last value returned by getBujiaofee or passed to setBujiaofee; getTuifee fills tuifee the
     * same way.
     */
    public int bujiaofee;
    public int tuifee;


    @Override
    protected int getLayoutId() {
        return R.layout.order_teacher_modify_acture_fee;
    }

    public OrderTeacherModifyActureFeeView(Context context) {
        super(context);
    }


    public OrderTeacherModifyActureFeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        amount_edit_add = (EditText) view.findViewById(R.id.amount_edit_add);
        amount_edit_plus = (EditText) view.findViewById(R.id.amount_edit_plus);
        amount_tv02 = (TextView) view.findViewById(R.id.amount_tv02);
        actuly_amount_confirm2 = (TextView) view.findViewById(R.id.actuly_amount_confirm2);
        iv_zfb_xuanze = (ImageView) view.findViewById(R.id.iv_zfb_xuanze);
        iv_zfb_xuanze2 = (ImageView) view.findViewById(R.id.iv_zfb_xuanze2);
        ll_add_amount = (LinearLayout) view.findViewById(R.id.ll_add_amount);
        ll_plus_amount = (LinearLayout) view.findViewById(R.id.ll_plus_amount);
    }

    @Override
    public void setOnClickListener() {
        ll_add_amount.setOnClickListener(this);
        ll_plus_amount.setOnClickListener(this);
        actuly_amount_confirm2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_amount:
                // clickItem starts at 0, so confirm uses the supplement input until ll_plus_amount
                // is tapped.
                clickItem = 0;
                iv_zfb_xuanze.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_checked));
                iv_zfb_xuanze2.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_uncheck));
                break;
            case R.id.ll_plus_amount:
                clickItem = 1;
                iv_zfb_xuanze.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_uncheck));
                iv_zfb_xuanze2.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_checked));
                break;
            case R.id.actuly_amount_confirm2:
                // Example: a deposit of 100 with 20 entered in supplement mode gives totalFee 120;
                // in refund mode, 30 entered gives 70.
                if (clickItem == 0) {
                    //补交费
                    if (TextUtils.isEmpty(amount_edit_add.getText().toString())) {
                        ToastExt.showLong("请输入金额");
                        return;
                    } else {
                        // Needs orderDataEnity from updateOrderView. Text that is not an int value
                        // is rejected with a toast.
                        try {
                            totalFee = orderDataEnity.getDeposit() + Integer.valueOf(amount_edit_add.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastExt.showLong("请输入数值金额");
                            return;
                        }
                    }
                } else {
                    //退费
                    if (TextUtils.isEmpty(amount_edit_plus.getText().toString())) {
                        ToastExt.showLong("请输入金额");
                        return;
                    } else {
                        try {
                            totalFee = orderDataEnity.getDeposit() - Integer.valueOf(amount_edit_plus.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastExt.showLong("请输入数值金额");
                            return;
                        }
                    }
                }
                // This is reached only after totalFee is updated, so a listener calling
                // getTotalFee sees the value from this tap.
                if (onClickButtonListener != null) {
                    onClickButtonListener.onClickViewListener(v);
                }
                break;
        }
    }

    @Override
    public void updateOrderView(OrderDataEnity orderDataEnity) {
        this.orderDataEnity = orderDataEnity;
        // A null order is still stored before returning, and only the amount text stays unchanged.
        if (this.orderDataEnity == null) {
            //数据未更新则取消刷新
            return;
        }
        amount_tv02.setText(orderDataEnity.getDeposit() + "元");
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getClickItem() {
        return clickItem;
    }

    public void setClickItem(int clickItem) {
        this.clickItem = clickItem;
    }

    /**
     * Works regardless of clickItem and of the confirm checks. Because -1 is the error value, a
     * caller must treat a negative result as invalid input, not as an amount.
     */
    public int getBujiaofee() {
        if (TextUtils.isEmpty(amount_edit_add.getText())) {
            ToastUtil.getInstance()._long(context, "请输入金额");
            return -1;
        } else if (StringUtil.INSTANCE.isNumeric(amount_edit_add.getText().toString())) {
            bujiaofee = Integer.valueOf(amount_edit_add.getText().toString());
            return bujiaofee;
        } else {
            ToastUtil.getInstance()._long(context, "请输入数值金额");
            return -1;
        }
    }

    /**
     * Follows the same rules as getBujiaofee, applied to the refund input.
     */
    public int getTuifee() {
        if (TextUtils.isEmpty(amount_edit_plus.getText())) {
            ToastUtil.getInstance()._long(context, "请输入金额");
            return -1;
        } else if (StringUtil.INSTANCE.isNumeric(amount_edit_plus.getText().toString())) {
            tuifee = Integer.valueOf(amount_edit_plus.getText().toString());
            return tuifee;

        } else {
            ToastUtil.getInstance()._long(context, "请输入数值金额");
            return -1;
        }
    }

    public void setTuifee(int tuifee) {
        this.tuifee = tuifee;
    }

    public void setBujiaofee(int bujiaofee) {
        this.bujiaofee = bujiaofee;
    }
}
