/*
 * Shows an About screen with the app's version name, a list of three entries that each open a web
 * page, and the channel name after rapid taps on the title. lazyLoadData fills the views and
 * builds the list adapter, and title and back taps go through onClick. checkUpdate shows a tip
 * dialog and asks the view model to check. The observers in registerDefUIChange then close that
 * dialog when the view model reports a dismiss, a network error or a message.
 */
package cn.pelrafen.app.fragment.mine

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pelrafen.app.R
import cn.pelrafen.app.base.AboutBean
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.util.showTips
import cn.pelrafen.app.vm.MineVM

import com.base.library.base.BaseFragment
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.ChannelUtil
import com.base.library.util.toast
import com.base.library.view.dialog.TipDialog

import kotlinx.android.synthetic.main.fragment_about.*

class AboutFragment: BaseFragment<MineVM, ViewDataBinding>(), View.OnClickListener {
    // Kept so the observers can dismiss it later; it stays null until checkUpdate runs, so dismiss
    // calls before then do nothing.
    private var dialog: TipDialog? = null
    // Start of the current tap window in uptime milliseconds; it is set at construction, so title
    // taps within a second of creation already count.
    var lastTime = SystemClock.uptimeMillis()
    // Title taps counted within the current window; it goes back to zero on the fifth counted tap
    // or after a gap of a second or more.
    var clickCount = 0
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    companion object {
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    override fun lazyLoadData() {
        center_title.setText(R.string.setting_about)
        center_title.setOnClickListener(this)
        back?.setOnClickListener(this)
        // packageCode returns an empty string when the lookup fails, so the label then reads just
        // "v".
        about_version.text = "v${packageCode(activity)}"
        val aboutList = mutableListOf<AboutBean>().apply {
            add(AboutBean(R.string.about_licence))
            add(AboutBean(R.string.about_policy))
            add(AboutBean(R.string.about_convention))
        }
        about_list.layoutManager = LinearLayoutManager(activity)
        about_list?.adapter = object : CommonAdapterRV<AboutBean>(
            activity,
            aboutList,
            R.layout.item_about
        ){
            override fun convert(holder: ViewHolderRV?, bean: AboutBean?) {
                val nameTV = holder?.getView<TextView>(R.id.about_text)
                val aboutItem = holder?.getView<View>(R.id.about_item)
                bean?.name?.let {
                    nameTV?.setText(it)
                }
                aboutItem?.setOnClickListener {
                    // Items are matched by their string resource id; any id without a branch here
                    // shows a toast instead.
                    when(bean?.name){
                        R.string.about_update -> checkUpdate()
                        R.string.about_licence -> present(WebFragment.newInstance(WebFragment.TYPE_USER_AGREEMENT))
                        R.string.about_policy -> present(WebFragment.newInstance(WebFragment.TYPE_PRIVACY_POLICY))
                        R.string.about_convention -> present(WebFragment.newInstance(WebFragment.TYPE_UNITY_CONVENTION))
                        else -> showToast("敬请期待")
                    }
                }
            }
        }
    }

    // If context is null, packageManager is null and the safe call skips getPackageInfo, so
    // context!! is never reached and the result is "". Lookup exceptions are caught and also give
    // "".
    fun packageCode(context: Context?): String {
        var packName = ""
        val packageManager = context?.packageManager
        try {
            // 获取应用的包名信息
            val packInfo = packageManager?.getPackageInfo(context!!.packageName, 0)
            packName = packInfo?.versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packName
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.back -> activity?.onBackPressed()
            R.id.center_title -> {
                showChannel()
            }
        }
    }

    // Five quick taps on the title show the channel name
    private fun showChannel() {
        // lastTime only moves on a reset or a hit, so all counted taps must fall within one second
        // of it. With taps at 0 (reset), 200, 400, 600, 800 and 950 ms, the count reaches 5 at 950
        // and the channel is shown.
        if (SystemClock.uptimeMillis() - lastTime < 1000){
            clickCount++
            if (clickCount == 5){
                lastTime = SystemClock.uptimeMillis()
                clickCount = 0
                toast(ChannelUtil.getUmengChannel())
            }
        }else{
            lastTime = SystemClock.uptimeMillis()
            clickCount = 0
        }
    }

    internal fun checkUpdate() {
        // The dialog is created here with an empty message rather than through the showDialog
        // event.
        dialog = showTips(activity as AppCompatActivity, "")
        viewModel.checkUpdate()
    }

    private fun noUpdate() {
        showToast("当前已是最新版本")
    }

    override fun registerDefUIChange() {
        // Nothing is done on showDialog because checkUpdate already opens the dialog itself.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner, Observer {
        })

        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner, Observer {
            dialog?.doDismiss()
        })

        viewModel.defUI.netError.observe(viewLifecycleOwner, Observer {
            dialog?.doDismiss()
            showToast(it)
        })

        // Any message event is treated as "no update available".
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer {
            dialog?.doDismiss()
            noUpdate()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }
}
