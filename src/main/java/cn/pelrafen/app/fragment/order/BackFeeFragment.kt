/*
 * Runs a two-step screen for one order: a refund request for most users, or an appeal when the
 * logged-in user is a teacher. Non-teachers first pick one of four reasons, which marks that row's
 * icon and stores its text in due, then move on to the contact step; teachers start on the contact
 * step. Confirming checks that the contact name and phone are filled and passes the order id to
 * the view model's refund or appeal method. A value from orederliveData whose hour or times is
 * missing or zero opens a dialog whose OK button closes the screen and posts a refresh event.
 */
package cn.pelrafen.app.fragment.order

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.vm.OrderVm

import com.base.library.base.BaseFragment
import com.base.library.navigation.FragmentHelper
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class BackFeeFragment(orderDataEnity: OrderDataEnity? = null) :
    BaseFragment<OrderVm, ViewDataBinding>(), View.OnClickListener {

    companion object {
        const val KEY_ORDER_DATA_ENITY = "orderDataEnity"
        /**
         * Stores the order under KEY_ORDER_DATA_ENITY, the same key onCreate reads back from
         * arguments, so the order is available once the fragment is created.
         */
        fun newInstance(orderDataEnity: OrderDataEnity): BackFeeFragment = BackFeeFragment(orderDataEnity).apply {
            FragmentHelper.getArguments(this).putParcelable(KEY_ORDER_DATA_ENITY, orderDataEnity)
        }
    }

    private var customDialog: CustomDialog? = null

    private var orderDataEnity: OrderDataEnity? = null

    /**
     * Starts equal to the first row's reason, so submitting without tapping any row sends that
     * reason.
     */
    private var due = "双方协商退款"

    /**
     * Evaluated once, when the fragment instance is built; with no user entity it is false and the
     * refund flow is used.
     */
    private var isTeacher : Boolean = LiangShiUser.userEntity?.let { LiangShiUser.isTeacher(it) } ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderDataEnity = it!!.getParcelable(KEY_ORDER_DATA_ENITY)
        }
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // Teachers skip the reason step and see the contact fields at once; everyone else starts
        // on the reason list.
        if(isTeacher){
            requireView().findViewById<View>(R.id.due_layout).setVisibility(View.GONE)
            requireView().findViewById<View>(R.id.contact_layout).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.center_title).setText("申诉")
        }else{
            requireView().findViewById<View>(R.id.due_layout).setVisibility(View.VISIBLE)
            requireView().findViewById<View>(R.id.contact_layout).setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.center_title).setText("退费")
        }
        // The fragment is the lifecycle owner. Each non-null value must be an OrderDataEnity, and
        // it replaces the order read from arguments, so a later submit sends that order's id.
        viewModel.orederliveData.observe(this, object : Observer<Any?>{
            override fun onChanged(t: Any?) {
                if(t != null){
                    val orderDetailByArgs = t as OrderDataEnity
                    if(orderDetailByArgs != null){
                        orderDataEnity = orderDetailByArgs
                        // The dialog opens only when hour or times is null or 0. For example, hour
                        // 2 and times 3 shows nothing, while hour 2 and times 0 shows the dialog.
                        if(
                            (orderDataEnity?.hour != null && orderDataEnity!!.hour != 0)&&(orderDataEnity?.times != null && orderDataEnity!!.times != 0)
                        ){

                        }else{
                            // The message depends on the role, and the title is chosen by the same
                            // test below.
                            var msg = if (isTeacher) {
                                "客服将尽快联系您，介入调查，请保留好您的证据。"
                            } else {
                                "等待陪练确认，如陪练7日内不确认，客服将介入调查，请保留好您的证据。"
                            }
                            if(isTeacher){
                                commiteBackFeeSuccess("你已提交申诉请求",msg,viewModel)
                            }else{
                                commiteBackFeeSuccess("你已提交退费请求",msg,viewModel)
                            }
                        }
                    }
                }
            }
        })
        // The contact fields are filled from the current user's nickname and phone, so a user can
        // usually confirm without typing.
        setOnClickListener()
        var edt = requireView().findViewById<EditText>(R.id.contact_name_edit)
        edt.setText(Editable.Factory.getInstance().newEditable(LiangShiUser.userEntity?.nickname))
        var p = requireView().findViewById<EditText>(R.id.contact_phone_edit)
        p.setText(Editable.Factory.getInstance().newEditable(LiangShiUser.userEntity?.phone))
    }

    /**
     * 设置点击回调
     */
    private fun setOnClickListener() {
        // All seven views share this fragment as their listener, and onClick tells them apart by
        // view id.
        requireView().findViewById<LinearLayout>(R.id.layout_item1).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_item2).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_item3).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.layout_item4).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.due_next).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.contact_confirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                pop()
            }
            // Each reason row marks its own icon as checked and the other three as unchecked, so
            // exactly one row looks selected after any tap.
            R.id.layout_item1 -> {
                requireView().findViewById<ImageView>(R.id.iv1).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_checked))
                requireView().findViewById<ImageView>(R.id.iv2).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                requireView().findViewById<ImageView>(R.id.iv3).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                requireView().findViewById<ImageView>(R.id.iv4).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                due = "双方协商退款"
            }
            R.id.layout_item2 -> {
                requireView().findViewById<ImageView>(R.id.iv2).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_checked))
                requireView().findViewById<ImageView>(R.id.iv1).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                requireView().findViewById<ImageView>(R.id.iv3).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                requireView().findViewById<ImageView>(R.id.iv4).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                due = "陪练未赴约陪练"
            }
            R.id.layout_item3 -> {
                requireView().findViewById<ImageView>(R.id.iv3).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_checked))
                requireView().findViewById<ImageView>(R.id.iv1).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                requireView().findViewById<ImageView>(R.id.iv2).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                requireView().findViewById<ImageView>(R.id.iv4).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                due = "金额不对或教学不符合预期"
            }
            R.id.layout_item4 -> {
                requireView().findViewById<ImageView>(R.id.iv4).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_checked))
                requireView().findViewById<ImageView>(R.id.iv1).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                requireView().findViewById<ImageView>(R.id.iv2).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                requireView().findViewById<ImageView>(R.id.iv3).setImageDrawable(resources.getDrawable(R.drawable.ic_pay_type_uncheck))
                // The extra text is read when this row is tapped and again on submit, so edits to
                // due_et made afterwards are sent too.
                due = "其他原因" + requireView().findViewById<EditText>(R.id.due_et).text.toString()
            }
            // Moves to the contact step without checking the reason; due keeps whatever the last
            // tapped row stored.
            R.id.due_next -> {
                requireView().findViewById<View>(R.id.due_layout).setVisibility(View.GONE)
                requireView().findViewById<View>(R.id.contact_layout).setVisibility(View.VISIBLE)
            }
            // The name is checked before the phone. The first empty field shows a toast and
            // returns, so no request is sent.
            R.id.contact_confirm -> {
                var name = requireView().findViewById<EditText>(R.id.contact_name_edit)
                if(TextUtils.isEmpty(name.text)){
                    ToastUtils.showLong("联系人名字不能为空")
                    return
                }
                var phone = requireView().findViewById<EditText>(R.id.contact_phone_edit)
                if(TextUtils.isEmpty(phone.text)){
                    ToastUtils.showLong("联系人电话不能为空")
                    return
                }
               if(!isTeacher){

                   var target = orderDataEnity?.id.toString()
                   // Any due that begins with the fourth row's prefix is rebuilt from the current
                   // due_et text. The other reasons are sent exactly as stored.
                   var resaon = if (due.startsWith("其他原因")) "其他原因" + requireView().findViewById<EditText>(R.id.due_et).text.toString() else due
                   var contactName = requireView().findViewById<EditText>(R.id.contact_name_edit).text.toString()
                   var contactPhone = requireView().findViewById<EditText>(R.id.contact_phone_edit).text.toString()
                   // Nothing is shown here on success; the dialog comes only from the
                   // orederliveData observer.
                   viewModel.orderApply(
                       target,
                       resaon,
                       contactName,
                       contactPhone
                   )
               }else{

                   // An appeal sends no reason, so due and due_et are ignored on this path.
                   var target = orderDataEnity?.id.toString()
                   var contactName = requireView().findViewById<EditText>(R.id.contact_name_edit).text.toString()
                   var contactPhone = requireView().findViewById<EditText>(R.id.contact_phone_edit).text.toString()
                   viewModel.orderAppealTeacher(
                       target,
                       contactName,
                       contactPhone
                   )
               }

            }
        }
    }


    // 申请退费成功
    private fun commiteBackFeeSuccess(title: String?, content: String?, orderVm: OrderVm) {
        // Any dialog that is already open is dismissed first, so repeated values from the observer
        // do not stack dialogs.
        customDialog?.doDismiss()
        // The fragment's context is cast to AppCompatActivity to build the dialog from the
        // dialog_amount_confirm layout.
        customDialog = CustomDialog.build(
            context as AppCompatActivity?, R.layout.dialog_amount_confirm, object :
                CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            customDialog?.doDismiss()
                        }

                    })
                    v?.findViewById<TextView>(R.id.dialog_ok)?.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            // OK closes the dialog and the fragment, then posts ORDER_REFRSH on
                            // the EVENT_PAY channel for any subscribers elsewhere.
                            customDialog?.doDismiss()
                            dismiss()
                            LiveEventBus.get<Any>("EVENT_PAY").post("ORDER_REFRSH")
                        }

                    })
                    // An empty title or content leaves the text that the layout already holds.
                    if (!TextUtils.isEmpty(title)) {
                        v!!.findViewById<TextView>(R.id.dialog_title).text = title
                    }
                    if (!TextUtils.isEmpty(content)) {
                        v!!.findViewById<TextView>(R.id.dialog_content).text = content
                    }
                    // The cancel button gets a listener but is then hidden, so OK is the only
                    // button the user can press.
                    v?.findViewById<TextView>(R.id.dialog_cancel)?.visibility = View.GONE
                }
            })
        customDialog?.show()
    }
    override fun getLayoutId(): Int = R.layout.fragment_back_fee_layout
}
