/*
 * Shows the member page. It observes member info from MineVM and fills in the nickname, avatar,
 * expiry text, coupon banner and background, and stores the VIP flag in App.golabelmap. Member
 * info is requested in lazyLoadData and again when an "EVENT_PAY" bus event reports a member
 * payment success. That event sets isPaySucc, so later emissions compare the new expiry with the
 * one saved before payment and pick one of two confirmation dialogs. The buy button presents
 * MemberPaymentFragment and the back button pops this fragment.
 */
package cn.pelrafen.app.fragment.mine

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.MemberInfoEnity
import cn.pelrafen.app.vm.MineVM
import com.base.library.base.BaseFragment
import com.base.library.view.dialog.CustomDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.member_fragment_layout.*

class MemberFragment : BaseFragment<MineVM, ViewDataBinding>(), View.OnClickListener {

    var customDialog: CustomDialog? = null
    // Latest emitted member info, kept so the VIP check below reads the same value that filled the
    // views.
    private var memberInfoEnity: MemberInfoEnity? = null

    companion object {
        fun newInstance(): MemberFragment {
            return MemberFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.member_fragment_layout
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    // The observer and the bus listener both use this fragment as lifecycle owner, so they stop
    // delivering once it is destroyed.
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTilteBar()
        initData()
        buy_member.setOnClickListener(this)
        registerEventBus()
    }

    // Set by the payment event. While it is true, member_expired_atOrg is frozen, and each
    // emission shows a success dialog.
    private var isPaySucc = false
    // Expiry value from before the payment, used as the baseline for the comparison in the dialog
    // choice below.
    private var member_expired_atOrg: String? = null
    private fun initData() {
        viewModel.liveDataMemberInfoEnity.observe(this, Observer {
            memberInfoEnity = it
            nickname.text = it?.nickname
            date_tv.text = "VIP会员至${it?.member_expired_at}"
            // Keep the expiry date from before the payment so the new one can be compared against it
            if (!isPaySucc) {
                member_expired_atOrg = it.member_expired_at
            }
            if (!it?.avatar.isNullOrBlank()) {
                // The avatar is loaded only when its URL is not blank. Otherwise the image view
                // keeps what it already shows. A failed load shows ic_user_avatar, and the result
                // is cropped to a circle.
                Glide.with(requireContext()).load(it?.avatar)
                    .error(cn.pelrafen.app.R.mipmap.ic_user_avatar)
                    .fallback(-1)
                    .placeholder(-1)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avarimg)
            }
            // Only the first coupon is checked. The banner appears when it has received == 1 and
            // use_out == 0, and it shows that coupon's amount.
            if (it.coupons != null && it.coupons.size > 0 && it.coupons[0].received == 1 && it.coupons[0].use_out == 0) {//代金卷
                member_coupon_layout.visibility = View.VISIBLE
                coupon_tv.text = "您有价值" + it.coupons[0].amount + "元的代金券，充值会员可用"
            } else {
                member_coupon_layout.visibility = View.GONE
            }
            // VIP status depends only on member_days_count. For example, 0 days gives the grey
            // background, replaces the expiry text set above with "普通用户" and stores false. The !!
            // throws if the count is null.
            if (memberInfoEnity?.member_days_count!! > 0) {
                member_layout.setBackgroundResource(R.drawable.member_bg)
                App.golabelmap[App.KEY_IS_VIP] = true
            } else {
                member_layout.setBackgroundResource(R.drawable.member_bg_grey)
                date_tv.text = "普通用户"
                App.golabelmap[App.KEY_IS_VIP] = false
            }
            // If the expiry changed since before payment, the dialog states the new date. If it is
            // still equal because the server has not updated yet, a generic "may be delayed"
            // message is shown instead.
            if (isPaySucc) {
                if (member_expired_atOrg != memberInfoEnity?.member_expired_at) {
                    showAlert(
                        "会员充值成功",
                        "你的充值已到账，你的会员有效时长延长至${memberInfoEnity?.member_expired_at}\n\n\n感谢您的支持！"
                        , "知道了"
                        , ""
                    )
                } else {
                    showAlert(
                        "会员充值成功",
                        "您的充值已到账，显示有时有延迟，请稍后查看。"
                        , "知道了"
                        , ""
                    )
                }
            }

        })

    }

    private fun registerEventBus() {
        LiveEventBus.get<Any?>("EVENT_PAY").observe(this, Observer {
            //注册监听
            if (it is String && it == "EVENT_PAY_MEMBER_SUCCESS") {
                viewModel.getMemberInfo()
                isPaySucc = true
            }

        })

    }

    // Fetches member info when the base fragment triggers its lazy load. The result arrives
    // through the observer set up in initData.
    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getMemberInfo()
    }

    fun setTilteBar() {
        center_title.text = "我的会员"
        back.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                pop()
            }
            R.id.buy_member -> {
                present(MemberPaymentFragment.newInstance())
            }
        }
    }

    //对话框
    private fun showAlert(title: String?, content: String?, ok: String?, cancel: String?) {
        // Both buttons only dismiss the dialog. An empty ok or cancel text hides that button, so
        // the success dialogs above, which pass "", show only the ok button. An empty title or
        // content leaves the layout's own text. requireContext() must be an AppCompatActivity or
        // the cast throws.
        customDialog = CustomDialog.build(
            requireContext() as AppCompatActivity,
            R.layout.dialog_amount_confirm,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    v.findViewById<View>(R.id.dialog_cancel).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.doDismiss()
                        }
                    })
                    v.findViewById<View>(R.id.dialog_ok).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.doDismiss()
                        }
                    })
                    if (!TextUtils.isEmpty(title)) {
                        v.findViewById<TextView>(R.id.dialog_title).apply {
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            setTypeface(null, Typeface.BOLD)
                            text = title
                        }
                    }
                    if (!TextUtils.isEmpty(content)) {
                        v.findViewById<TextView>(R.id.dialog_content).apply {
                            text = content
                        }
                    }
                    if (!TextUtils.isEmpty(ok)) {
                        v.findViewById<TextView>(R.id.dialog_ok).apply {
                            text = ok
                        }
                    } else {
                        v.findViewById<TextView>(R.id.dialog_ok).visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(cancel)) {
                        v.findViewById<TextView>(R.id.dialog_cancel).apply {
                            text = cancel
                        }
                    } else {
                        v.findViewById<TextView>(R.id.dialog_cancel).visibility = View.GONE
                    }
                }
            })
        customDialog?.show()
    }
}
