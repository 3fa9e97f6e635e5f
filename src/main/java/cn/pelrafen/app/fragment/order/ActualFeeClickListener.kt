/*
 * Handles a tap on an order's actual-fee button. It first shows the fragment's custom confirm
 * dialog asking whether the session took place. Only the confirm button then opens the teacher's
 * actual-fee confirmation view for this order.
 */
package cn.pelrafen.app.fragment.order

import android.view.View
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.view.order.OnClickButtonListener
import com.base.library.util.runOnUIThread

internal class ActualFeeClickListener(
    private val fragment: OrderDetailFragment,
    private val orderDataEnity: OrderDataEnity
) :
    OnClickButtonListener {
    override fun onClickViewListener(view: View?) {
        when (view?.id) {
            R.id.actul_fee -> {

                fragment.showCustromDialog(
                    "请确认陪练是否完成",
                    "陪练后才可确认实际费用",
                    "已陪练",
                    "未陪练",
                    object : OnClickButtonListener {
                        override fun onClickViewListener(view: View?) {
                            when (view?.id) {
                                // Cancel takes no action here.
                                R.id.dialog_cancel -> {

                                }

                                R.id.dialog_ok -> {
                                    // The switch to the confirmation view goes through
                                    // runOnUIThread with the fragment and the order captured when
                                    // this listener was built.
                                    runOnUIThread(fragment) {
                                        fragment.toTeacherConfirmActureFeeView(
                                            orderDataEnity
                                        )
                                    }

                                }
                            }
                        }

                    })
            }
        }
    }
}
