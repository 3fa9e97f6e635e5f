/*
 * Handles the teacher's fee choice. "No change" opens the amount-confirm dialog with type 1 and a
 * fee of 0. "Change" shows the modify-fee view, fills it with the order, and sets a listener on
 * it. That listener's confirm button opens the same dialog with type 2 and the view's totalFee.
 * The view's clickItem picks the wording: 0 means the parent pays extra, and anything else means a
 * refund.
 */
package cn.pelrafen.app.fragment.order

import android.view.View
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.view.order.OnClickButtonListener
import cn.pelrafen.app.view.order.OrderTeacherModifyActureFeeView

class TeacherConfirmActureFeeListener(private val fragment: OrderDetailFragment, val orderDataEnity: OrderDataEnity?) : OnClickButtonListener{
    override fun onClickViewListener(view: View?) {
        when(view?.id){
            //费用无变化
            R.id.fee_no_change ->{
                // Type 1 is sent with a fee of 0, since no amount is entered when the fee stays
                // the same.
                fragment.showAmountConfirmDialog("实际金额确认不可修改","请您再次确认费用无变化，避免误操作", 1, 0, fragment.viewModel, orderDataEnity)
            }
            //费用变化
            R.id.fee_change ->{
                // Makes the modify view visible before it is refreshed and before its listener is
                // set.
                fragment.setTeacherChangeFeeViewVisable()
                //获取同一个视图 刷新数据
                fragment.view!!.findViewById<OrderTeacherModifyActureFeeView>(R.id.teacher_modify_acuturefee_view).updateOrderView(orderDataEnity)
                //同一个视图监听
                fragment.view!!.findViewById<OrderTeacherModifyActureFeeView>(R.id.teacher_modify_acuturefee_view).setOnClickButtonListener(object : OnClickButtonListener{
                    override fun onClickViewListener(view: View?) {
                        when(view?.id){
                            // Only the view's confirm button is handled, and any other id is
                            // ignored.
                            R.id.actuly_amount_confirm2 ->{
                                //弹出确认补交对话框  2 补价退款确定费用  totalFee 费用
                                if (fragment.view!!.findViewById<OrderTeacherModifyActureFeeView>(R.id.teacher_modify_acuturefee_view).clickItem == 0){
                                    val title = "确认家长补交" + fragment.view!!.findViewById<OrderTeacherModifyActureFeeView>(R.id.teacher_modify_acuturefee_view).getBujiaofee() + "元"
                                    // The fixed warning goes in the first text argument and the
                                    // built amount message in the second, in the same order as the
                                    // no-change call above.
                                    fragment.showAmountConfirmDialog("费用确认后不可更改",title,2, fragment.view!!.findViewById<OrderTeacherModifyActureFeeView>(R.id.teacher_modify_acuturefee_view).totalFee,fragment.viewModel, orderDataEnity)
                                }else{
                                    val title = "退家长" + fragment.view!!.findViewById<OrderTeacherModifyActureFeeView>(R.id.teacher_modify_acuturefee_view).getTuifee() + "元"
                                    fragment.showAmountConfirmDialog("费用确认后不可更改",title,2, fragment.view!!.findViewById<OrderTeacherModifyActureFeeView>(R.id.teacher_modify_acuturefee_view).totalFee,fragment.viewModel, orderDataEnity)
                                }

                            }
                        }

                    }

                })

            }
        }
    }

}
