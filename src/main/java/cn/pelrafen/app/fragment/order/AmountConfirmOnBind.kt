/*
 * Binds the buttons and text of a fee confirmation dialog, and on OK picks the view-model call
 * from alertType. Cancel only dismisses the fragment's customDialog. For types 0, 1 and 2, OK
 * makes that type's call and then dismisses, so any other value just closes the dialog. Title and
 * content are written only when they are non-empty, otherwise the layout's own text stays.
 */
package cn.pelrafen.app.fragment.order

import android.view.View
import android.widget.TextView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.view.order.OrderTeacherCreateOrderView
import cn.pelrafen.app.vm.OrderVm
import com.base.library.util.TimeFormat
import com.base.library.view.dialog.CustomDialog

/**
 * 类名：      cn.pelrafen.app.fragment.order.AmountConfirmOnBind
 * 功能用途：   联系定金确定 alertType 0 定金确定  1 费用无变化费用确认   2 补价退款确定费用
 */
class AmountConfirmOnBind(
    private val fragment: OrderDetailFragment,
    private val alertType: Int,
    private val viewModel: OrderVm,
    private val totalFee: Int,
    private val orderDataEnity: OrderDataEnity?, val title: String?, val content: String?,
) : CustomDialog.OnBindView {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (fragment.customDialog != null) {
                    fragment.customDialog?.doDismiss()
                }
            }
        })
        v?.findViewById<TextView>(R.id.dialog_ok)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(alertType == 0) {
                    // Needs the fragment's view to exist. It reads the teaching time from the
                    // create-order view inside it.
                    val teachat = fragment.view!!.findViewById<OrderTeacherCreateOrderView>(R.id.teacher_create_order_view).teachAt
                            // A teachAt of 0 counts as unset, and the current time is used
                            // instead. For example, teachAt 0 sends the time now as "yyyy-MM-dd
                            // HH:mm".
                            val teacherom_vale = if (teachat ==0L) System.currentTimeMillis() else teachat
                    val atTime = TimeFormat.formatTimeByParams(teacherom_vale, "yyyy-MM-dd HH:mm")
                    // Sends the other side's uid, the totalFee fixed when this binder was built,
                    // and the formatted time.
                    viewModel.settingDeposit(fragment.otherSizeUid, totalFee, atTime)
                }else if(alertType == 1){
                    // Needs both orderDataEnity and its id to be non-null, because of the !! on
                    // the id.
                    viewModel.confirmfeenoChange(orderDataEnity?.id!!)
                }else if(alertType == 2){
                    // The order id is sent as a string, together with totalFee.
                    viewModel.confirmChangeFee("" + orderDataEnity!!.id,totalFee)
                }
                // Dismissal runs after whichever call was made, including when no type matched.
                if (fragment.customDialog != null) {
                    fragment.customDialog?.doDismiss()
                }
            }
        })
        if (!title.isNullOrEmpty()){
            (v?.findViewById(R.id.dialog_title) as TextView).text = title
        }
        if (!content.isNullOrEmpty()){
            (v?.findViewById(R.id.dialog_content) as TextView).text = content
        }
    }
}
