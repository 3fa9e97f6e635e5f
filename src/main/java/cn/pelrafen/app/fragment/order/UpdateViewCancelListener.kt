/*
 * Any click on the bound view, whatever its id, opens a cancel-order confirmation. Its labels are
 * "取消订单" and "返回". Only dialog_ok acts: on the UI thread it calls cancelOrder with the order's id,
 * and does nothing when the order or its id is null.
 */
package cn.pelrafen.app.fragment.order

import android.view.View
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.view.order.OnClickButtonListener
import com.base.library.util.runOnUIThread

/**
 * 类名：      cn.pelrafen.app.fragment.order.UpdateViewCancelListener
 * 功能用途：   更新取消订单udpate_view cancel_order
 */
class UpdateViewCancelListener(private val fragment: OrderDetailFragment, val orderDataEnity: OrderDataEnity?) : OnClickButtonListener{
    override fun onClickViewListener(view: View?) {
        fragment.showCustromDialog(
            "您要取消订单么？",
            "如用户已经预付费，建议和用户沟通一下取消原因。订单取消后，预付费会原路返回用户账户。",
            "取消订单",
            "返回",
            object : OnClickButtonListener {
                override fun onClickViewListener(view: View?) {
                    when (view?.id) {
                        // Going back only closes the dialog, and the order is left unchanged.
                        R.id.dialog_cancel -> {

                        }
                        R.id.dialog_ok -> {
                            fragment.runOnUIThread {
                                // This check means cancelOrder never gets a null id from here, and
                                // a missing order is skipped without notice.
                                if (orderDataEnity!=null && orderDataEnity.id!=null) {
                                    fragment.viewModel.cancelOrder(orderDataEnity.id!!)
                                }
                            }
                        }
                    }
                }
            }
        )
    }

}
