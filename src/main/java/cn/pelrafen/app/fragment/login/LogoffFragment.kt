/*
 * Runs the account-deletion screen. Ticking the logoff_tips box enables logoff_btn, and clicking
 * that button checks the network and then calls userDestroy on LoginVm. The result comes back
 * through userDestroyLiveData, and its text decides the next step: "success" shows a toast and
 * pops to the root, "1118" and "1106" each open a one-button alert, and any other value is
 * ignored. Generic errors and messages from the view model reach the user as toasts through
 * registerDefUIChange.
 */
package cn.pelrafen.app.fragment.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import cn.pelrafen.app.R
import cn.pelrafen.app.vm.LoginVm
import com.base.library.base.BaseFragment
import com.base.library.util.Utils
import com.base.library.view.dialog.CustomDialog
import com.blankj.utilcode.util.ToastExt

class LogoffFragment : BaseFragment<LoginVm, ViewDataBinding>(), View.OnClickListener {
    private var customDialog: CustomDialog? = null

    companion object {
        fun newInstance(): LogoffFragment {
            return LogoffFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_logoff
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.back)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.logoff_btn)?.setOnClickListener(this)
        // The button's enabled state mirrors the box on every change, so unticking the box
        // disables the button again. Before the first change, the state comes from the layout.
        requireView().findViewById<CheckBox>(R.id.logoff_tips)
            ?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    button: CompoundButton,
                    z: Boolean
                ) {
                    requireView().findViewById<TextView>(R.id.logoff_btn)?.setEnabled(z)
                }
            })
        viewModel.userDestroyLiveData.observe(this, {
            // Values are compared by their toString text, so an Int 1118 and the string "1118"
            // take the same branch.
            when (it.toString()) {
                "success" -> {
                    //成功
                    ToastExt.showLong("注销成功！")
                    popToRoot(false)
                }
                //存在余额
                "1118" -> {
                    // Passing an empty cancel text hides dialog_cancel. This leaves only the "确定"
                    // button, which just closes the dialog.
                    showAlert(
                        "注销账户",
                        "您有余额未提现！",
                        "确定",
                        ""
                    )
                }
                //有未完成订单
                "1106" -> {
                    showAlert(
                        "注销账户",
                        "您有未完成订单！",
                        "确定",
                        ""
                    )
                }

            }
        })

    }

    /**
     * Builds a new dialog from dialog_amount_confirm on every call and stores it in customDialog,
     * replacing any earlier reference. Both buttons only dismiss it. An empty title or content
     * keeps the layout's own text, while an empty ok or cancel label hides that button; for
     * example, ok="确定" with cancel="" shows a single button. The context must be an
     * AppCompatActivity, or the cast throws.
     */
    private fun showAlert(title: String, content: String, ok: String, cancel: String) {
        customDialog = CustomDialog.build(
            requireContext() as AppCompatActivity,
            R.layout.dialog_amount_confirm,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    v.findViewById<View>(R.id.dialog_cancel)
                        .setOnClickListener { dialog.doDismiss() }
                    v.findViewById<View>(R.id.dialog_ok)
                        .setOnClickListener { dialog.doDismiss() }
                    if (!TextUtils.isEmpty(title)) {
                        v.findViewById<TextView>(R.id.dialog_title).text = title
                    }
                    if (!TextUtils.isEmpty(content)) {
                        v.findViewById<TextView>(R.id.dialog_content).text = content
                    }
                    if (!TextUtils.isEmpty(ok)) {
                        v.findViewById<TextView>(R.id.dialog_ok).text = ok
                    } else {
                        v.findViewById<TextView>(R.id.dialog_ok).visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(cancel)) {
                        v.findViewById<TextView>(R.id.dialog_cancel).text = cancel
                    } else {
                        v.findViewById<TextView>(R.id.dialog_cancel).visibility = View.GONE
                    }
                }
            }
        )

        customDialog?.show()
    }

    override fun lazyLoadData() {

    }


    override fun registerDefUIChange() {
        viewModel.defUI.dismissDialog.observe(
            viewLifecycleOwner,
            {

            })
        // Toast events show errMsg and message events show msg. Both observers are tied to
        // viewLifecycleOwner, so they stop once the view is destroyed.
        viewModel.defUI.toastEvent.observe(
            viewLifecycleOwner,
            {
                showToast(it.errMsg)
            })
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, {
            showToast(it.msg)
        })
    }

    override fun getStatusBarColor(): Int {
        return R.color.login_white_bg
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                activity?.onBackPressed()
            }
            R.id.logoff_btn -> {
                // Without a connection the request is never sent. The user only sees the error_net
                // toast and can tap again.
                if (!Utils.isConnected()) {
                    showToast(getString(R.string.error_net))
                    return
                }
                viewModel.userDestroy()
            }
        }
    }


}
