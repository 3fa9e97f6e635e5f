/*
 * Handles the refund-deposit confirmation. Cancel does nothing, OK calls confirmRefundDeposit for
 * the fragment's orderId on the UI thread, and other ids are ignored.
 */
package cn.pelrafen.app.fragment.order

import android.view.View
import cn.pelrafen.app.R
import cn.pelrafen.app.view.order.OnClickButtonListener
import com.base.library.util.runOnUIThread

/**
 * 类名：      cn.pelrafen.app.fragment.order.OrderDetailOnClickListener
 * 功能用途：   点击确定退款调用(退定金流程)
 */
class OrderDetailOnClickListener(private val fragment: OrderDetailFragment) : OnClickButtonListener{

    override fun onClickViewListener(view: View?) {
        when(view?.id){
            R.id.dialog_cancel -> {

            }
            R.id.dialog_ok -> {
                fragment.runOnUIThread {
                    fragment.viewModel.confirmRefundDeposit(fragment.orderId)

                }
            }
        }
    }

}
