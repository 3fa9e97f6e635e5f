/*
 * Builds the settings screen: a fixed list of six rows in a RecyclerView, each bound by its icon
 * resource to either an arrow or a switch. Row taps push sub-screens through present, the back
 * icon pops this fragment, and logout goes through a confirmation dialog that checks connectivity
 * first. The notification switch only mirrors the system permission state. Toggling it sends the
 * user to the app's system settings. onResume rebinds that row so the switch picks up any change
 * made there.
 */
package cn.pelrafen.app.fragment.mine

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.SettingBean
import cn.pelrafen.app.base.entity.P2pFloatEntity
import cn.pelrafen.app.util.LiangShiUser

import com.base.library.base.BaseFragment
import com.base.library.base.CommonAdapterRV
import com.base.library.base.EmptyVM
import com.base.library.base.ViewHolderRV
import com.base.library.util.DESUtil
import com.base.library.util.Utils
import com.base.library.util.putObjectEncode
import com.base.library.util.sp
import com.base.library.view.dialog.CustomDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * desc   : 设置
 */
class SettingFragment : BaseFragment<EmptyVM, ViewDataBinding>(), View.OnClickListener {

    companion object {
        fun newInstance() = SettingFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    /**
     * Registers this fragment as the click listener for the back and logout views, then builds the
     * row list. The order of the list is the display order, and the notification row must stay
     * fifth for the refresh in onResume to hit it.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.setting_logout)?.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.back)?.setOnClickListener(this)
        val list = mutableListOf<SettingBean>()
        list.add(SettingBean(R.mipmap.ic_set_data, R.string.setting_data))
        list.add(SettingBean(R.mipmap.ic_set_account_manager, R.string.setting_account_manager))
        list.add(SettingBean(R.mipmap.ic_set_privacy, R.string.setting_privacy_str))
        list.add(SettingBean(R.mipmap.ic_set_black, R.string.setting_blacklist))
        list.add(SettingBean(R.mipmap.ic_set_msg, R.string.setting_msg))
        list.add(SettingBean(R.mipmap.ic_set_about, R.string.setting_about))
        // Without a layout manager the RecyclerView lays out no rows, so this is set before the
        // adapter is attached.
        view.findViewById<RecyclerView>(R.id.setting_list).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.setting_list)?.adapter =
            object : CommonAdapterRV<SettingBean>(
                context,
                list,
                R.layout.item_account_set
            ) {
                // Runs on every bind, including for a recycled holder, so each branch sets the
                // visibility of both the switch and the arrow rather than relying on their
                // previous state.
                override fun convert(holder: ViewHolderRV?, bean: SettingBean?) {
                    val icon = holder?.getView<ImageView>(R.id.setting_icon)
                    icon?.visibility = View.GONE
                    val text = holder?.getView<TextView>(R.id.setting_text)
                    val des = holder?.getView<TextView>(R.id.setting_text_des)
                    val sw = holder?.getView<Switch>(R.id.setting_switch)
                    val subText = holder?.getView<TextView>(R.id.sub_text)
                    val arrow = holder?.getView<View>(R.id.setting_arrow)
                    val container = holder?.getView<View>(R.id.setting_item)
                    // indexOf finds the row's position by equality in the captured list. With six
                    // entries, only the about row has index 5, which equals size minus one, so
                    // only that row hides its divider.
                    if (list.indexOf(bean) == list.size - 1) {
                        holder?.getView<View>(R.id.setting_line)?.visibility = View.INVISIBLE
                    }
                    // des is treated as a string resource id. A value above zero shows the
                    // description line, and zero or less hides it. The double-bang operators throw
                    // if the bean or its des is null.
                    if (bean!!.des!! > 0) {
                        des?.visibility = View.VISIBLE
                        des?.setText(bean.des!!)
                    } else {
                        des?.visibility = View.GONE
                    }
                    // Each row is identified by its icon resource, both here and in the click
                    // handlers below, so two rows must not share an icon. A recycled row still holds
                    // its last listener, which must not fire on the isChecked below.
                    sw?.setOnCheckedChangeListener(null)
                    if (bean.icon == R.mipmap.ic_set_msg) {
                        sw?.visibility = View.VISIBLE
                        arrow?.visibility = View.INVISIBLE
                        // The switch shows whether notifications are currently enabled for the
                        // app. No listener is attached at this point, so setting the state
                        // triggers nothing.
                        sw?.isChecked = Utils.isNotificationEnabled()
                    } else if (bean.icon == R.mipmap.ic_p2p_msg) {
                        sw?.visibility = View.VISIBLE
                        arrow?.visibility = View.INVISIBLE
                        var entity: P2pFloatEntity? = null
                        val sp = sp()
                        val key = "p2p_float"
                        val gsonStr = sp.getString(key, null)
                        if (!gsonStr.isNullOrBlank()) {
                            var json = ""
                            try {
                                json = DESUtil.decrypt(gsonStr, DESUtil.getKey())
                                Log.e("查询缓存", "key--->$key;value-->$json")
                            } catch (e: Exception) {
                            }
                            if (!json.isNullOrBlank()) {
                                entity = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<P2pFloatEntity>(
                                    json,
                                    object : TypeToken<P2pFloatEntity>() {

                                    }.type
                                )
                            }
                        }
                        sw?.isChecked = entity == null || entity.open
                    } else {
                        sw?.visibility = View.INVISIBLE
                        arrow?.visibility = View.VISIBLE
                    }
                    text?.setText(bean.name)
                    icon?.setImageResource(bean.icon)
                    // Dispatches on the row's icon. The notification row has no case, so tapping
                    // it does nothing, and only its switch reacts.
                    container?.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                when (bean?.icon) {
                                    R.mipmap.ic_set_account_manager -> openAccount()
                                    R.mipmap.ic_set_privacy -> {//隐私设置
                                        present(PrivacySettingFragment.newInstance())
                                    }
                                    R.mipmap.ic_set_data -> showPersonas()
                                    R.mipmap.ic_set_black -> showBlackList()//显示黑名单
                                    R.mipmap.ic_set_about -> showAbout()
                                }
                            }
                        }
                    )
                    // Attached only after isChecked has been set above, so binding a row never
                    // fires this listener.
                    sw?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                            if (bean != null && bean.icon == R.mipmap.ic_set_msg) {
                                // The switch cannot grant the permission itself. It opens the
                                // app's system settings, then snaps back to the real state with
                                // its listener detached, so the reset does not call this method
                                // again. The actual change is picked up when onResume rebinds the
                                // row.
                                Utils.openAppSetting(activity as AppCompatActivity)
                                sw.setOnCheckedChangeListener(null)
                                sw.isChecked = Utils.isNotificationEnabled()
                                sw.setOnCheckedChangeListener(this)
                            } else if (bean != null && bean.icon == R.mipmap.ic_p2p_msg) {
                                sp().putObjectEncode("p2p_float", P2pFloatEntity(LiangShiUser.getUserEntity()?.id ?: 0, p1))
                            }
                        }
                    })
                    // The sub-text view is hidden for every row.
                    subText?.visibility = View.GONE
                }
            }
    }

    /**
     * Each of these four helpers pushes a fresh instance of one sub-screen onto the fragment stack
     * through present.
     */
    fun showBlackList() {
        present(BlackListFragment.newInstance())
    }

    fun openAccount() {
        present(AccountPrivacyFragment.newInstance())
    }

    fun showAbout() {
        present(AboutFragment.newInstance())
    }

    fun showPersonas() {
        present(PersonalsFragment.newInstance())
    }

    /**
     * Back pops this fragment. Logout is refused with a network-error toast while offline, so the
     * dialog opens only when a connection is reported.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.back -> pop()
            R.id.setting_logout -> {
                if (!Utils.isConnected()) {
                    showToast(getString(R.string.error_net))
                } else {
                    showLogoutDialog()
                }
            }
        }
    }

    /**
     * Both overrides are left empty because this screen loads nothing from a view model or the
     * network.
     */
    override fun registerDefUIChange() {

    }

    override fun lazyLoadData() {

    }

    /**
     * The dialog is not cancelable, so it closes only through its two buttons, and each of them
     * dismisses it.
     */
    private fun showLogoutDialog() {
        val dialog = CustomDialog.build(activity as AppCompatActivity, R.layout.dialog_logout, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                // Cancel still warns about a lost connection before closing, but it takes no other
                // action.
                v?.findViewById<TextView>(R.id.dialog_cancel)?.setOnClickListener {
                    if (!Utils.isConnected()) {
                        showToast(getString(R.string.error_net))
                    }
                    dialog?.doDismiss()
                }
                v?.findViewById<TextView>(R.id.dialog_ok)?.setOnClickListener {
                    // The dialog is dismissed before anything else. When offline, the user only
                    // sees the toast and stays signed in. When online, the fragment stack is
                    // cleared to its root before the user is logged out.
                    dialog?.doDismiss()
                    if (!Utils.isConnected()) {
                        showToast(getString(R.string.error_net))
                    } else {
                        popToRoot(false)
                        LiangShiUser.logout()
                    }
                }
            }
        }).setCancelable(false).setAlign(CustomDialog.ALIGN.DEFAULT)
        dialog.show()
    }

    /**
     * Dark status-bar icons pair with the white status-bar color below, so the icons stay
     * readable.
     */
    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun onResume() {
        super.onResume()
        // Position 4 is the fifth row built in initView, counting from zero; that row is rebound
        // each time the fragment resumes.
        requireView().findViewById<RecyclerView>(R.id.setting_list)?.adapter?.notifyItemChanged(4)
    }
}
