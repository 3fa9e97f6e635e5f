/*
 * Lets the user edit either their nickname or their motto in one text field, with the mode passed
 * as an int argument through newInstance and read back in onCreate. initView fills in the title,
 * label, hint, starting text and input filters for that mode. It then attaches a watcher that
 * refreshes the length counter and enables OK only when the text is non-empty and its trimmed form
 * differs from the value held in LiangShiUser.userEntity. Pressing OK shows a tip dialog and, for
 * a nickname, calls MineVM.modifyUserInfo. The view model's live data then dismisses the dialog
 * through dismissTips, which usually also leaves the screen.
 */
package cn.pelrafen.app.fragment.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.pelrafen.app.R
import cn.pelrafen.app.databinding.FragmentUserEditBinding
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.showTips
import cn.pelrafen.app.vm.MineVM
import com.base.library.base.BaseFragment
import com.base.library.util.BlankFilter
import com.base.library.util.CharLengthFilter
import com.base.library.util.hideKeyBoardExt
import com.base.library.util.showKeyBoardExt
import com.base.library.view.dialog.TipDialog
import com.jeremyliao.liveeventbus.LiveEventBus

class UserEditFragment : BaseFragment<MineVM, FragmentUserEditBinding>(), View.OnClickListener {
    /**
     * Starts as TYPE_NICKNAME but is overwritten in onCreate before initView reads it; any value
     * other than the two TYPE_ constants skips both init methods.
     */
    var mType: Int? = TYPE_NICKNAME

    companion object {
        private const val KEY_TYPE = "key_type"
        const val TYPE_NICKNAME = 0
        const val TYPE_MOTTO = 1

        /**
         * Limits as counted by CharLengthFilter, used both as the filter limit and as the second
         * number in the counter text.
         */
        const val LENGTH_MOTTO = 16
        const val LENGTH_NAME = 8
        /**
         * The mode is stored in the arguments bundle so that onCreate can read it back, falling
         * back to TYPE_NICKNAME when the key is absent.
         */
        fun newInstance(type: Int) = UserEditFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null the whole expression is null, so mType becomes null and initView
        // sets up neither mode.
        mType = arguments?.getInt(KEY_TYPE, TYPE_NICKNAME)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_edit
    }

    override fun lazyLoadData() {}

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Mode setup runs before the watcher is attached, so the initial setText is not seen by
        // the watcher; the counter is filled directly in the init methods instead.
        when (mType) {
            TYPE_NICKNAME -> {
                initNickname()
            }
            TYPE_MOTTO -> {
                initMotto()
            }
        }
        mBinding?.let {
            // Clearing the field triggers afterTextChanged, which disables OK because the text is
            // then empty.
            it.userEditClear.setOnClickListener { _ ->
                it.userEditText.text.clear()
            }
            it.userEditText.let { editText ->
                editText.requestFocus()
                editText.showKeyBoardExt()
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Runs after every edit. For example, with a stored brief of "hello", typing "
                    // hello " leaves OK disabled, because the text is trimmed before the
                    // comparison.
                    override fun afterTextChanged(s: Editable?) {
                        it.userEditLen.text = it.userEditText.resources.getString(
                            R.string.user_edit_length,
                            CharLengthFilter.calculateLength(it.userEditText.text),
                            if (mType == TYPE_NICKNAME)
                                LENGTH_NAME
                            else
                                LENGTH_MOTTO
                        )
                        if (mType == TYPE_NICKNAME) {
                            it.editOk.isEnabled =
                                !TextUtils.isEmpty(it.userEditText.text) && !TextUtils.equals(
                                    it.userEditText.text.trim(),
                                    LiangShiUser.userEntity?.nickname
                                )
                        } else {
                            it.editOk.isEnabled =
                                !TextUtils.isEmpty(it.userEditText.text) && !TextUtils.equals(
                                    it.userEditText.text.trim(),
                                    LiangShiUser.userEntity?.brief
                                )
                        }
                    }
                })
            }
            it.editCancel.setOnClickListener(this)
            it.editOk.setOnClickListener(this)
        }
        // A motto result closes the tip and goes back, then posts the user-info change key on
        // LiveEventBus for any observers of that key.
        viewModel.userMottoLiveData.observe(viewLifecycleOwner, Observer {
            dismissTips()
            LiveEventBus.get<Any>("CATEGORY_NOTIFY_CHANGE_USER_INFO")
                .post("CATEGORY_NOTIFY_CHANGE_USER_INFO")
        })
        // A user-info result only closes the tip and goes back; no bus event is posted here.
        viewModel.modifyUserInfoLiveData.observe(viewLifecycleOwner, Observer {
            dismissTips()
        })
    }

    private fun initNickname() {
        mBinding?.let {
            // The title view is looked up from the whole fragment view rather than the binding,
            // and requireView throws if it is called before the view exists.
            requireView().findViewById<TextView>(R.id.center_title).text = resources.getString(
                R.string.user_edit_title,
                resources.getString(R.string.setting_nickname)
            )
            it.userEditName.text = resources.getString(R.string.setting_nickname)
            it.userEditText.setHint(R.string.setting_nickname)
            it.userEditText.setText(LiangShiUser.userEntity?.nickname)
            // Nickname input is capped at LENGTH_NAME and also passes through BlankFilter; the
            // motto gets only the length filter.
            it.userEditText.filters = arrayOf(object : CharLengthFilter(LENGTH_NAME) {}, object : BlankFilter() {})
            it.userEditLen.text = resources.getString(
                R.string.user_edit_length,
                CharLengthFilter.calculateLength(LiangShiUser.userEntity?.nickname),
                LENGTH_NAME
            )
        }
    }

    private fun initMotto() {
        mBinding?.let {
            requireView().findViewById<TextView>(R.id.center_title).text = resources.getString(
                R.string.user_edit_title,
                resources.getString(R.string.setting_motto)
            )
            it.userEditName.text = resources.getString(R.string.setting_motto)
            it.userEditText.setHint(R.string.setting_motto)
            it.userEditText.setText(LiangShiUser.userEntity?.brief)
            it.userEditText.filters = arrayOf(object : CharLengthFilter(LENGTH_MOTTO) {})
            it.userEditLen.text = resources.getString(
                R.string.user_edit_length,
                CharLengthFilter.calculateLength(LiangShiUser.userEntity?.brief),
                LENGTH_MOTTO
            )
        }
    }

    /**
     * Overrides the base fragment's handling of the view model's shared UI events, and each branch
     * closes the tip dialog.
     */
    override fun registerDefUIChange() {
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismissTips()
        })
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner, Observer {
            dismissTips()
            showToast(it.errMsg)
        })
        // Code 1121 keeps the screen open: the dialog closes without going back, and a toast asks
        // for a different nickname. Any other code closes the dialog and goes back.
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer { message ->
            dismissTips(!(message.code == 1121))
            if (message.code == 1121) {
                showToast("\u4e0d\u53ef\u4ee5\u4f7f\u7528\u8fd9\u4e2a\u6635\u79f0\uff0c\u8bf7\u6362\u4e2a\u6635\u79f0\u518d\u8bd5\u3002")
            }
        })
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden for both buttons before their own handling.
        mBinding?.userEditText?.let {
            it.hideKeyBoardExt()
        }
        when (v?.id) {
            R.id.edit_ok -> {
                mBinding?.let {
                    // Blank text is rejected before any dialog is created, so the early return
                    // leaves nothing to dismiss.
                    if (it.userEditText.text.isNullOrBlank()) {
                        showToast(R.string.edittext_null_or_empty)
                        return
                    }
                }
                // Assigned before the request is sent, so that dismissTips, called from the
                // observers, can close this dialog.
                dialog = activity?.let { showTips(it, "") }!!
                when (mType) {
                    TYPE_NICKNAME -> {
                        // Reads the same field as the binding through its id; trimming means
                        // surrounding spaces are never sent.
                        val username = requireView().findViewById<EditText>(R.id.user_edit_text)
                            .text.toString().trim()
                        // Only the second argument is non-null, so this call passes only the new
                        // name.
                        viewModel.modifyUserInfo(
                            null, username,
                            null, null,
                            null, null,
                            null, null
                        )
                    }
                    TYPE_MOTTO -> {
                        // the motto is not submitted from here
                        mBinding
                    }
                }
            }
            R.id.edit_cancel -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Set only in onClick; dismissTips checks isInitialized because the observers can fire before
     * OK is ever pressed.
     */
    lateinit var dialog: TipDialog
    /**
     * With the default true it closes the dialog and leaves the screen; false closes only the
     * dialog.
     */
    private fun dismissTips(isBackPressed: Boolean = true) {
        if (::dialog.isInitialized) {
            if (dialog.isShow) {
                dialog.doDismiss()
            }
        }
        if (isBackPressed) {
            activity?.onBackPressed()
        }
    }

}
