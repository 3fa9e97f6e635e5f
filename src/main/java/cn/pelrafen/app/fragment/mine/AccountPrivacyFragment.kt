/*
 * Account privacy settings screen: a list of setting rows, a back button and a logoff entry that
 * opens LogoffFragment. The adapter's convert binds each SettingBean row and attaches a switch
 * listener that saves the chat-status choice through setSettings. The server's settings are kept
 * in settingBean, and the list is rebound when they change. Both request paths share one progress
 * dialog through showProgressDialog and hideProgressDialog.
 */
package cn.pelrafen.app.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pelrafen.app.R
import cn.pelrafen.app.base.SettingBean
import cn.pelrafen.app.base.entity.SettingsInfoEntity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.fragment.login.LogoffFragment
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import com.base.library.base.onRequest
import cn.pelrafen.app.util.showTips

import com.base.library.base.BaseFragment
import com.base.library.base.CommonAdapterRV
import com.base.library.base.EmptyVM
import com.base.library.base.ViewHolderRV
import com.base.library.util.logi
import com.base.library.view.dialog.TipDialog

import kotlinx.android.synthetic.main.fragment_privacy.*

class AccountPrivacyFragment : BaseFragment<EmptyVM, ViewDataBinding>(),
    View.OnClickListener {

    // Holds the dialog from the last showProgressDialog call; it stays uninitialized until the
    // first call.
    lateinit var dialog: TipDialog
    // Settings from the server; while null, the chat-status switch binds as off.
    var settingBean: SettingsInfoEntity? = null
    // Read when the fragment is created, so LiangShiUser.userEntity must already be set or the !!
    // throws.
    var userEntity: UserEntity = LiangShiUser.userEntity!!
    override fun initView(view: View, savedInstanceState: Bundle?) {
        back?.setOnClickListener(this)
        center_title?.setText(R.string.setting_privacy)
        // The list built here holds a single row, the phone number.
        val setData = mutableListOf(
            SettingBean(name = R.string.setting_phone_num)
        )
        setting_list.layoutManager = LinearLayoutManager(context)
        setting_list?.adapter = object : CommonAdapterRV<SettingBean>(
            context, setData, R.layout.item_account_set
        ) {
            override fun convert(
                holder: ViewHolderRV?,
                bean: SettingBean?
            ) {
                val settingIcon = holder?.getView<ImageView>(R.id.setting_icon)
                val settingText = holder?.getView<TextView>(R.id.setting_text)
                val settingTextDes = holder?.getView<TextView>(R.id.setting_text_des)
                val subText = holder?.getView<TextView>(R.id.sub_text)
                val switch = holder?.getView<Switch>(R.id.setting_switch)
                val arrowIcon = holder?.getView<View>(R.id.setting_arrow)
                val settingItem = holder?.getView<View>(R.id.setting_item)
                val right = holder?.getView<View>(R.id.setting_arrow)
                // Hides the divider on the last row; with the single row here, index 0 equals size
                // - 1 = 0, so its divider is hidden.
                if (setData.indexOf(bean) == setData.size - 1) {
                    val line = holder?.getView<View>(R.id.setting_line)
                    line?.visibility = View.INVISIBLE
                }
                // A des value of zero or less means the row has no description resource; the !!
                // throws if the bound bean is null.
                if (bean?.des!! <= 0) {
                    settingTextDes?.visibility = View.GONE
                } else {
                    settingTextDes?.visibility = View.VISIBLE
                    settingTextDes?.setText(bean.des)
                }
                if (bean.icon <= 0) {
                    settingIcon?.visibility = View.GONE
                } else {
                    settingIcon?.visibility = View.VISIBLE
                }
                settingText?.setText(bean.name)
                // The phone row shows the user's phone as sub text and hides the arrow; every
                // other row shows the arrow instead.
                if (bean.name != R.string.setting_phone_num) {
                    subText?.visibility = View.GONE
                    right?.visibility = View.VISIBLE
                } else {
                    subText?.visibility = View.VISIBLE
                    subText?.text = userEntity.phone
                    right?.visibility = View.INVISIBLE
                }
                //是否在线
                if (bean.name == R.string.setting_chat_status) {
                    switch?.visibility = View.VISIBLE
                    arrowIcon?.visibility = View.INVISIBLE
                    // The switch is reset before the stored value is applied, so a recycled holder
                    // does not keep an old row's state.
                    switch?.isChecked = false
                    switch?.isChecked = settingBean?.show_current_room == 1
                }

                switch?.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (bean.name == R.string.setting_chat_status && settingBean?.show_current_room != if (isChecked) 1 else 0) {
                        showProgressDialog()
                        onRequest(
                            LiangShiHttp.CLIENT.setSettings(
                                if (isChecked) 1 else 0
                            ), {
                                // On success the returned entity replaces settingBean, and later
                                // binds follow the server's value.
                                if (it != null) settingBean = it

                                hideProgressDialog()
                            }, {
                                hideProgressDialog()
                                showToast(it.msg)
                                // On failure the list is rebound, so the switch returns to the
                                // last stored show_current_room.
                                setting_list.adapter?.notifyDataSetChanged()

                            })
                    }
                }

                settingItem?.setOnClickListener {
                    if (bean.name == R.string.pricy_string) {
                        presentPrivacyFrag()
                    }
                }

            }


            // Opened when a row titled pricy_string is clicked.
            private fun presentPrivacyFrag() {
                present(PrivacySettingFragment.newInstance())
            }
        }

        destory_logout.setOnClickListener(this)
    }

    override fun getLayoutId() = R.layout.fragment_privacy

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }


    override fun lazyLoadData() {
    }

    override fun registerDefUIChange() {
    }

    private fun requestData() {
        // Loads the settings and rebinds the list, so the chat-status switch shows the server's
        // show_current_room.
        onRequest(LiangShiHttp.CLIENT.getSettingsInfo(), {
            if (it != null) {
                settingBean = it
                setting_list.adapter?.notifyDataSetChanged()
            }
            hideProgressDialog()
        }, {
            hideProgressDialog()
            showToast(it.msg)
        })
    }



    fun showProgressDialog() {
        // Skips the call while a dialog is already showing, so dialogs do not stack.
        if (this::dialog.isInitialized && dialog.isShow){
            return
        }
        logi(this, "LiangShi", "showProgressDialog！")
        // Replaces the dialog reference with the newly shown tip dialog.
        dialog = showTips(activity as AppCompatActivity, "")

    }

    fun hideProgressDialog(){
        // Does nothing if no dialog was ever shown.
        if (this::dialog.isInitialized){
            logi(this, "LiangShi", "doDismiss！")
            dialog.doDismiss()
        }
    }

    // Back pops this fragment and destory_logout presents the logoff screen; other views are
    // ignored.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> pop()
            R.id.destory_logout -> present(LogoffFragment())
            else ->{}
        }
    }

    companion object {
        fun newInstance(): AccountPrivacyFragment{
            return AccountPrivacyFragment()
        }
    }

}
