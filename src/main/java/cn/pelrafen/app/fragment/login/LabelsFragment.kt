/*
 * A label-picking screen that runs in one of two modes, chosen by a boolean argument: a login mode
 * for a new user and a modify mode for editing a stored user's labels. Labels are fetched through
 * MineVM when the lazy-load hook fires and shown in a three-column grid. The user's picks are kept
 * in mLabels, capped at five, and the finish button is enabled according to the mode. Finish posts
 * the picks with a tag string, and that tag comes back in defUI.msgEvent to decide whether to go
 * back or log into IM and close the activity. One shared TipDialog serves as the progress
 * indicator: it is opened before each request and closed by the observers.
 */
package cn.pelrafen.app.fragment.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.databinding.FragmentLabelselfBinding
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.showTips
import cn.pelrafen.app.vm.MineVM

import com.base.library.base.BaseFragment
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.DESUtil
import com.base.library.util.loge
import com.base.library.util.logi
import com.base.library.util.putObjectEncode
import com.base.library.util.sp
import com.base.library.view.dialog.MessageDialog
import com.base.library.view.dialog.TipDialog
import com.blankj.utilcode.util.ToastExt
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrafen.chatim.common.entity.IMToken

class LabelsFragment : BaseFragment<MineVM, FragmentLabelselfBinding>() , View.OnClickListener {



    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Everything in this block is skipped when the binding is null, including attaching the
        // finish and skip click listeners.
        mBinding?.let { binding ->

            requireView().findViewById<TextView>(R.id.login_label_finish).setOnClickListener(this)

            requireView().findViewById<TextView>(R.id.login_label_skip).setOnClickListener(this)



            // Modify mode shows the edit texts, hides skip and shows a back arrow that pops. Login
            // mode hides the arrow, and onBackPressed consumes back presses, so the user leaves
            // only through finish or skip.
            if (!mLoginLabel) {
                binding.loginLabelTitle.text =  getString(R.string.login_label_modify_title)
                binding.loginLabelSummary.text = getString(R.string.login_label_modify_summay)
                binding.loginLabelSkip.text =  getString(R.string.user_edit_cancel)
                binding.loginLabelSkip.visibility = View.GONE
                binding.loginLabelFinish.text =  getString(R.string.login_finish)
                requireView().findViewById<ImageView>(R.id.back_iv).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
                    pop()
                }
            } else {
                binding.loginLabelSummary.text = getString(R.string.login_label_modify_summay)
                binding.loginLabelSkip.text =  getString(R.string.user_edit_cancel)
                setLabelTitleLogin()
                binding.loginLabelFinish.text =  getString(R.string.login_label_selected)

                requireView().findViewById<ImageView>(R.id.back_iv).visibility = View.GONE
            }
        }

        // The progress dialog is hidden here only for a non-empty list. An empty list shows a
        // toast and leaves the dialog open until some other observer closes it.
        viewModel.userLabelsLiveData.observe(viewLifecycleOwner, {
            if (it.size > 0) {
                hideProgressDialog()
                showLabels(it)
            } else {
                showToast("服务端返回数据异常！")
            }
        })

        // A successful post refreshes the user info, closes the dialog and goes back.
        viewModel.postUserLabelsLiveData.observe(viewLifecycleOwner, {
            logi("LiangShi", "上传标签成功!")
            LiangShiUser.refreshUserInfo()
            hideProgressDialog()
            activity?.onBackPressed()
        })


        viewModel.userInfoLiveData.observe(viewLifecycleOwner, {
            logi("LiangShi", "Login: 获取用户成功$it")
            hideProgressDialog()
            val spUtils = sp()
            // The user is cached under the "userinfo" key, and the skip branch reads the same key
            // back as DES-encrypted JSON.
            spUtils.putObjectEncode("userinfo", it)
        })

    }

    /**
     * Identity 2 and identity 1 each pick a login title. Any other value, including the default 0,
     * keeps the title from the layout.
     */
    private fun setLabelTitleLogin() {
        when (mIdentity) {
            2 -> {
                mBinding!!.loginLabelTitle.setText(R.string.login_label_login_homehodertitle)
            }
            1 -> {
                mBinding!!.loginLabelTitle.setText(R.string.login_label_login_hometeachertitle)
            }
        }
    }

    /**
     * The label request is sent from the lazy-load hook, not from initView, so the observers
     * registered in initView are in place first.
     */
    override fun lazyLoadData() {
        requestLabels()
    }

    private fun requestLabels() {
        showProgressDialog()
        viewModel.getUserLabels()
    }

    /**
     * The current selection. The grid's click handlers, updateLabelButton and both post calls all
     * share this one list; it is passed to postUserLabels as is.
     */
    private val mLabels = mutableListOf<String>()

    private fun showLabels(labels: List<String>) {

        // The list is cleared on every delivery, so a reload drops the previous picks. In modify
        // mode it is then reseeded from the stored user's labels before the adapter binds, so
        // those labels show as checked.
        mLabels.clear()

        if (!mLoginLabel) selectLabels()

        mBinding?.let {
            val mAdapter = object : CommonAdapterRV<String>(requireActivity(), labels, R.layout.item_login_label) {
                override fun convert(holder: ViewHolderRV?, userLabel: String?) {
                    holder?.getView<CheckedTextView>(R.id.login_label)?.let {
                        it.text = userLabel
                        // The checked state is recomputed from mLabels on every bind, so a
                        // recycled view never keeps a stale check.
                        it.isChecked = mLabels.contains(userLabel)
                        it.setOnClickListener { _ ->
                            if (mLabels.contains(userLabel)) {
                                mLabels.remove(userLabel!!)
                                it.setChecked(false)
                            } else {
                                // Removing a label always succeeds, but adding one is capped. With
                                // five labels picked, tapping a sixth shows a toast and leaves
                                // both mLabels and the check unchanged.
                                if (mLabels.size < 5) {
                                    mLabels.add(userLabel!!)
                                    it.setChecked(true)
                                } else {
                                    showToast("最多选择5个!")
                                }
                            }
                            // The finish button is re-evaluated after every tap, including a
                            // refused one.
                            updateLabelButton()
                        }
                    }
                }
            }
            it.loginLabelList.apply {
                layoutManager = GridLayoutManager(requireActivity(), 3)
                adapter = mAdapter
            }
        }
    }

    /**
     * Labels are appended without clearing the list, which relies on showLabels having cleared
     * mLabels first.
     */
    private fun selectLabels() {
        LiangShiUser.userEntity?.labels?.let {
            for (label in it) {
                mLabels.add(label)
            }
        }

        updateLabelButton()
    }

    /**
     * In login mode the button is enabled once at least one label is picked. In modify mode it is
     * enabled only when the picks differ from the stored labels. For example, with stored [a,b]:
     * picks [a,b] give isSame true and equal sizes, so the button is disabled; picks [a,b,c] have
     * size 3 against 2, so it is enabled; picks [a] miss b, so isSame is false and it is enabled.
     */
    fun updateLabelButton() {
        if (mLoginLabel) {
            requireView().findViewById<TextView>(R.id.login_label_finish)?.isEnabled = mLabels.size > 0 //为FALSE时为不可点击
        } else {
            var isSame = true
            LiangShiUser.userEntity?.let {
                it.labels?.let { labels ->
                    for (oldLabels in labels) {
                        if (!isSame || !mLabels.contains(oldLabels)) {
                            isSame = false;
                            break
                        }
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.login_label_finish)
                    ?.isEnabled = if (isSame) {
                // With no stored user or labels, isSame stays true and the size is compared
                // against null. That comparison is always unequal, so the button is enabled.
                mLabels.size != LiangShiUser.userEntity?.labels?.size
            } else {
                true
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Finish branches on the mode: in login mode it posts the picks as a new user,
            // otherwise it sends them as a modification.
            R.id.login_label_finish -> {
                if (mLoginLabel) {
                    loginNewUserWithLabels()
                } else {
                    modifyLabels()
                }
            }
            // Skip builds an IM token from the in-memory user, or, when there is none, from the
            // cached "userinfo" entry. When neither gives a token, no IM login starts here. The
            // two CATEGORY_USER events are posted in every case, even after an exception was
            // swallowed.
            R.id.login_label_skip -> {
                try {
                    LiangShiUser.refreshUserInfo()
                    var entityLogin: IMToken? = null
                    if (LiangShiUser.userEntity != null) {
                        entityLogin = IMToken(LiangShiUser.userEntity!!.accid, LiangShiUser.userEntity!!.yx_token)
                    } else {
                        val spUtils = sp()
                        var inputStr = spUtils.getString("userinfo", null)
                        if (!inputStr.isNullOrBlank()) {
                            var userJson = ""
                            try {
                                // If decryption fails, userJson stays blank, so no entity is
                                // parsed and no token is built.
                                userJson = DESUtil.decrypt(inputStr, DESUtil.getKey())
                                try {
                                    Log.e("查询缓存", "key--->userinfo")
                                } catch (e1: Exception) {
                                }
                            } catch (e: Exception) {
                            }
                            var entity: UserEntity? = null
                            if (!userJson.isNullOrBlank()) {
                                val builder = GsonBuilder()
                                // The date pattern tells Gson how to parse date fields in the
                                // cached JSON.
                                val gson = builder.setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                                val listType = object : TypeToken<UserEntity>() {}.type
                                entity = gson.fromJson(userJson, listType)
                            }
                            if (entity != null) {
                                entityLogin = IMToken(entity.accid, entity.yx_token)
                            }
                        }
                    }

                    if (entityLogin != null) {
                        LiangShiUser.loginIM(entityLogin, object : LiangShiUser.UserCallback<Any?> {
                            override fun onSuccess(entity: Any?) {
                                activity?.finish()
                            }

                            override fun onFailed(error: Any?) {
                                activity?.finish()
                            }
                        })
                    }
                } catch (e: Exception) {
                }
                LiveEventBus.get<Any>("CATEGORY_USER")
                        .post("EVENT_USER_LOGIN_SUC")
                LiveEventBus.get<Any>("CATEGORY_USER")
                        .post("EVENT_USER_REGISTER_SUC")
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // In login mode the back press is consumed by returning true. Otherwise the base class
        // handles it.
        return if (mLoginLabel) {
            return true
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("ShowToast")
    private fun modifyLabels() {
        // An empty selection in modify mode sends nothing and disables the button. Login mode
        // needs no such check here, because updateLabelButton keeps finish disabled while nothing
        // is picked.
        if (mLabels.isEmpty()) {
            ToastExt.showLong("请选择标签！")
            requireView().findViewById<TextView>(R.id.login_label_finish)?.isEnabled = false
            return
        }
        showProgressDialog()
        // The third argument is the tag that returns as msgEvent.obj. MODIFY_LABEL routes to a
        // back press there.
        viewModel.postUserLabels(mLabels, true, MODIFY_LABEL)
    }

    private fun loginNewUserWithLabels() {
        showProgressDialog()
        // NEW_USER_WITH_LABEL routes the outcome in msgEvent to the IM login that closes the
        // activity.
        viewModel.postUserLabels(mLabels, false, NEW_USER_WITH_LABEL)
    }

    /**
     * The dialog is reassigned on each new show. The isInitialized checks cover the time before
     * the first show.
     */
    private lateinit var dialog: TipDialog

    private fun showProgressDialog() {

        // While a dialog is still showing, no second one is opened, so back-to-back requests share
        // one dialog.
        if (::dialog.isInitialized) {
            if (dialog.isShow) {
                return
            }
        }

        logi("LiangShi", "showProgressDialog！")
        dialog = showTips(activity as AppCompatActivity, "")
    }

    /**
     * Before any dialog exists this does nothing, so every observer can call it without tracking
     * state.
     */
    fun hideProgressDialog() {
        if (::dialog.isInitialized) {
            logi("LiangShi", "doDismiss！")
            dialog.doDismiss()
        }
    }

    private fun updateProgressDialog(msg: String) {
        if (::dialog.isInitialized) {
            if (dialog.isShow) {
                logi("LiangShi", "update progress dialog $msg")
                dialog.setMessage(msg)
            }
        }
    }

    private var labelTip: TipDialog? = null
    /**
     * The showDialog observer has an empty body, so the view model's show requests open nothing;
     * this fragment opens its own dialog before each request.
     */
    override fun registerDefUIChange() {

        viewModel.defUI.run {
            showDialog.observe(viewLifecycleOwner) {
            }
            dismissDialog.observe(viewLifecycleOwner) {
                hideProgressDialog()
            }
            toastEvent.observe(viewLifecycleOwner) {
                hideProgressDialog()
                showToast(it.errMsg)
            }
            // Each message closes the dialog, shows its text only when isShow is set and the text
            // is not blank, and then branches on the tag in obj.
            msgEvent.observe(viewLifecycleOwner) {
                hideProgressDialog()
                if (it.isShow) {
                    if (!it.msg.isNullOrBlank()) {
                        showToast(it.msg)
                    }
                }

                when (it.obj) {
                    LOGIN_NEW_USER -> {
                        loge("获取用户失败 :" + it.msg)

                        // The failure text is the login-error string with the server message
                        // appended. The OK button only dismisses the dialog.
                        val title = getString(R.string.login_fail_title)
                        val buttonTitle = getString(R.string.login_retry)
                        val msg = getString(R.string.login_error_new_user) + it.msg

                        MessageDialog.show(activity as AppCompatActivity, title, msg, buttonTitle, true).setOnOkButtonClickListener { dialog, v ->
                            dialog.doDismiss()
                            return@setOnOkButtonClickListener false
                        }
                    }
                    MODIFY_LABEL -> {
                        activity?.onBackPressed()
                    }
                    NEW_USER_WITH_LABEL -> {
                        try {
                            // If there is no stored user, the !! throws and the catch closes the
                            // activity without posting the user events. Otherwise the events are
                            // posted and the activity is finished whether the IM login succeeds or
                            // fails.
                            LiangShiUser.loginIM(IMToken(LiangShiUser.userEntity!!.accid, LiangShiUser.userEntity!!.yx_token), object : LiangShiUser.UserCallback<Any?> {
                                override fun onSuccess(entity: Any?) {
                                    LiveEventBus.get<Any>("CATEGORY_USER")
                                            .post("EVENT_USER_LOGIN_SUC")
                                    LiveEventBus.get<Any>("CATEGORY_USER")
                                            .post("EVENT_USER_REGISTER_SUC")
                                    activity?.finish()
                                }

                                override fun onFailed(error: Any?) {
                                    LiveEventBus.get<Any>("CATEGORY_USER")
                                            .post("EVENT_USER_LOGIN_SUC")
                                    LiveEventBus.get<Any>("CATEGORY_USER")
                                            .post("EVENT_USER_REGISTER_SUC")
                                    activity?.finish()
                                }
                            })
                        } catch (e: Exception) {
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * These fields are set from the arguments in onCreate. The defaults here match the getter
     * defaults: true, "1" and 0.
     */
    private var mLoginLabel: Boolean = true
    private var mGender: String = "1"
    private var mIdentity: Int = 0

    companion object {
        private const val KEY_INIT_LABEL = "key_init_label"
        private const val KEY_GENDER = "key_gender"
        private const val KEY_IDENTITY = "key_indentity"

        /**
         * These tags are compared against msgEvent.obj in registerDefUIChange.
         */
        const val LOGIN_NEW_USER = "LOGIN_NEW_USER"
        const val MODIFY_LABEL = "MODIFY_LABEL"
        const val NEW_USER_WITH_LABEL = "NEW_USER_WITH_LABEL"

        /**
         * This is the only shown way to attach the arguments that onCreate reads.
         */
        fun newInstance(login: Boolean, gender: String, indentity: Int): LabelsFragment {
            return LabelsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_INIT_LABEL, login)
                    putString(KEY_GENDER, gender)
                    putInt(KEY_IDENTITY, indentity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The !! requires the fragment to have been created with arguments, as newInstance does;
        // without them, onCreate throws.
        mLoginLabel = arguments!!.getBoolean(KEY_INIT_LABEL, true)

        mGender = arguments?.getString(KEY_GENDER, "1").toString()

        mIdentity = arguments!!.getInt(KEY_IDENTITY, 0)

    }

    override fun getStatusBarColor(): Int {
        return R.color.login_white_bg
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_labelself
    }

}
