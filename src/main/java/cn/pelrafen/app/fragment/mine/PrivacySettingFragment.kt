/*
 * Shows a privacy settings screen with four on/off switches that mirror flags on the current
 * user's server record. `initView` sets the title and back button, then `showSyncInfoSwitch` shows
 * or hides the setting rows by role. It then fetches the user and sets each switch from an integer
 * flag. Only after that does it attach change listeners that send the new value back to the
 * server.
 */
package cn.pelrafen.app.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import cn.pelrafen.app.R
import cn.pelrafen.app.fragment.login.LogoffFragment
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.onRequest

import com.base.library.base.BaseFragment
import com.base.library.base.EmptyVM
import com.base.library.view.dialog.TipDialog
import com.blankj.utilcode.util.ToastExt

/**
 * Uses `EmptyVM` with a plain `ViewDataBinding`, so views are looked up by id through
 * `requireView()`. The fragment is its own click listener.
 */
class PrivacySettingFragment : BaseFragment<EmptyVM, ViewDataBinding>(), View.OnClickListener {

    companion object{
        fun newInstance(): PrivacySettingFragment {
            return PrivacySettingFragment()
        }
    }

    lateinit var dialog: TipDialog

    override fun registerDefUIChange() {
    }

    /**
     * Runs once the view exists, which `requireView()` requires; the switches are wired from here
     * rather than in `lazyLoadData`.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.center_title).text = "隐私"

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)

        showSyncInfoSwitch()
    }

    /**
     * Sets row visibility synchronously, but fills the switches only when the asynchronous user
     * request returns.
     */
    private fun showSyncInfoSwitch() {
        // Evaluates to null when there is no user entity, and otherwise to the role check's
        // Boolean.
        val isTeacher = LiangShiUser.getUserEntity()?.let { LiangShiUser.isTeacher(it) }
        if (isTeacher!!) {
            requireView().findViewById<ConstraintLayout>(R.id.nearby_remcond_info).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.appoint_sms_info).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.demand_smg_info).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.demand_sms_info).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.nearby_remcond_info).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.appoint_sms_info).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.demand_smg_info).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.demand_sms_info).visibility = View.GONE
        }

        // The failure callback is empty. If the fetch fails, every switch keeps its layout default
        // and gets no listener, so toggling it sends nothing.
        LiangShiHttp.CLIENT.getUser().onRequest({
            // The state is set before the listener is attached, so this initial assignment does
            // not send a modify request. For example, `show_on_site` 1 checks the switch, and any
            // other value, such as 0, leaves it unchecked.
            requireView().findViewById<Switch>(R.id.switch1).isChecked = it!!.show_on_site == 1
            // Each toggle sends 1 for on or 0 for off. On failure only a toast appears, and the
            // switch stays in its new position.
            requireView().findViewById<Switch>(R.id.switch1).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    LiangShiHttp.CLIENT.modifyOnSite(1).onRequest({
                        ToastExt.showLong("已打开")
                    }, {
                        ToastExt.showLong("操作失败")
                    })
                } else {
                    LiangShiHttp.CLIENT.modifyOnSite(0).onRequest({
                        ToastExt.showLong("已关闭")
                    }, {
                        ToastExt.showLong("操作失败")
                    })
                }
            }

            // `switch2` follows `appoint_sms` with the same rule: a flag of 1 means checked.
            requireView().findViewById<Switch>(R.id.switch2).isChecked = it.appoint_sms == 1
            requireView().findViewById<Switch>(R.id.switch2).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    LiangShiHttp.CLIENT.modifyAppointSms(1).onRequest({
                        ToastExt.showLong("已打开")
                    }, {
                        ToastExt.showLong("操作失败")
                    })
                } else {
                    LiangShiHttp.CLIENT.modifyAppointSms(0).onRequest({
                        ToastExt.showLong("已关闭")
                    }, {
                        ToastExt.showLong("操作失败")
                    })
                }
            }

            // `switch3` follows `nearby_sms`, and its listener calls `modifyNearBySms`.
            requireView().findViewById<Switch>(R.id.switch3).isChecked = it.nearby_sms == 1
            requireView().findViewById<Switch>(R.id.switch3).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    LiangShiHttp.CLIENT.modifyNearBySms(1).onRequest({
                        ToastExt.showLong("已打开")
                    }, {
                        ToastExt.showLong("操作失败")
                    })
                } else {
                    LiangShiHttp.CLIENT.modifyNearBySms(0).onRequest({
                        ToastExt.showLong("已关闭")
                    }, {
                        ToastExt.showLong("操作失败")
                    })
                }
            }

            // `switch4` follows `show_nearby`, and its listener calls `modifyNearBy`.
            requireView().findViewById<Switch>(R.id.switch4).isChecked = it.show_nearby == 1
            requireView().findViewById<Switch>(R.id.switch4).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    LiangShiHttp.CLIENT.modifyNearBy(1).onRequest({
                        ToastExt.showLong("已打开")
                    }, {
                        ToastExt.showLong("操作失败")
                    })
                } else {
                    LiangShiHttp.CLIENT.modifyNearBy(0).onRequest({
                        ToastExt.showLong("已关闭")
                    }, {
                        ToastExt.showLong("操作失败")
                    })
                }
            }
        }, {
        })
    }

    override fun lazyLoadData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_privacy_setting

    override fun getStatusBarColor(): Int = R.color.white

    override fun getStatusBarDarkFont(): Boolean = true

    /**
     * Dispatches on the clicked view's id: `back` leaves this fragment through `pop()`, and
     * `btn_cancellation` opens `LogoffFragment` through `present`.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                pop()
            }
            R.id.btn_cancellation -> {
                present(LogoffFragment())
            }
        }
    }
}
