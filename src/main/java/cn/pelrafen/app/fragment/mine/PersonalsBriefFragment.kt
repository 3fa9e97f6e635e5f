/*
 * Edits the signed-in user's brief as free text capped at 22 characters, then saves it through
 * MineVM. The isRegister flag from the arguments decides the title bar layout and where the screen
 * goes after a save. A successful save is reported through modifyUserInfoLiveData. The observer on
 * it hides the keyboard and then either pops this fragment or finishes the whole activity.
 */
package cn.pelrafen.app.fragment.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.vm.MineVM
import com.base.library.util.Utils
import kotlinx.android.synthetic.main.frament_personal_brief.*

class PersonalsBriefFragment :
    BaseAppFragment<MineVM, ViewDataBinding>(), View.OnClickListener {
    // Build instances through newInstance so that isRegister arrives in the arguments bundle that
    // onCreate reads.
    companion object {
        const val KEY_ISREGISTER = "key_isRegister"
        fun newInstance(isRegister: Boolean): PersonalsBriefFragment {
            val fragment = PersonalsBriefFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_ISREGISTER, isRegister)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Stays false when no arguments are set, which gives the non-registration behaviour.
    private var isRegister: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isRegister = it.getBoolean(KEY_ISREGISTER, false)
        }
    }


    // Read once when the fragment object is constructed, so later changes to
    // LiangShiUser.userEntity are not reflected here.
    var currentUser: UserEntity? = LiangShiUser.userEntity
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTilteBar()
        // Prefills the field only for a logged-in user; a null user or a null brief gives an empty
        // field.
        if (LiangShiUser.isLogin()) {
            brief_ed.text =
                Editable.Factory.getInstance().newEditable(currentUser?.brief?.toString() ?: "")
        }

        finish_tv.setOnClickListener(this)
        back.setOnClickListener(this)

        // Fires after modifyUserInfo reports success, whether the save came from the finish button
        // or the back button.
        viewModel.modifyUserInfoLiveData.observe(this, Observer {
            if (!isRegister) {
                Utils.hideKeyboard(brief_ed)
                pop()
            } else {
                Utils.hideKeyboard(brief_ed)
                activity?.finish()
            }
        })
        // Tapping outside the input lands on rootView, which only dismisses the keyboard.
        rootView.setOnClickListener(this)
        brief_ed.apply {
            // Maximum number of characters allowed in the brief
            var wordLimitNum = 22
            // Enforces the 22-character limit that wordLimitNum sets, by trimming after each edit.
            addTextChangedListener(object : TextWatcher {
                var selectionStart = 0
                var selectionEnd = 0
                var enterWords: CharSequence? = null
                var enteredWords = 0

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
                    // Records the full new text so that afterTextChanged can compare its length
                    // with the limit.
                    enterWords = s
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        enteredWords = wordLimitNum - s.length
                    }
                    selectionStart = brief_ed.selectionStart
                    selectionEnd = brief_ed.selectionEnd
                    // Example: typing a 23rd character removes the character just before the
                    // cursor, which is the one just typed. setText then runs this watcher again at
                    // length 22, so the text is not trimmed a second time.
                    if (enterWords?.length!! > wordLimitNum) {
                        s?.delete(selectionStart - 1, selectionEnd)
                        val tempSelection = selectionEnd
                        brief_ed.setText(s)
                        brief_ed.setSelection(tempSelection)
                    }
                }

            })
        }
    }


    private fun setTilteBar() {
        // Outside registration the centre title and divider are hidden, while in registration the
        // whole title bar is removed.
        if (!isRegister) {
            center_title.visibility = View.INVISIBLE
            line.visibility = View.GONE
        } else {
            titlebar_layouts.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun refreshUseInfo() {
        LiangShiUser.refreshUserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.frament_personal_brief
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.finish_tv -> {
                // Sends the brief as the eighth argument and null for the other seven.
                viewModel.modifyUserInfo(
                    null, null, null, null, null, null, null,
                    brief_ed?.text.toString()
                )
            }
            R.id.back -> {
                // Non-empty text is saved before leaving. Empty text pops without saving, even in
                // registration mode.
                if (!TextUtils.isEmpty(brief_ed?.text.toString())) {
                    viewModel.modifyUserInfo(
                        null, null, null, null, null, null, null,
                        brief_ed?.text.toString()
                    )

                } else {
                    pop()
                }
            }
            // The root view's id comes from the base library's resources rather than the app's own
            // R.
            com.base.library.R.id.rootView -> {
                Utils.hideKeyboard(brief_ed)
            }

        }
    }

    override fun registerDefUIChange() {
        // The dialog events have empty handlers, so no loading dialog appears, and error and
        // message events are shown as toasts.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner) {
        }
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner) {
        }
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner) {
            showToast(it.errMsg)
        }
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner) {
            showToast(it.msg)
        }
    }

    private fun observeUserInfo() {
    }


    // A white status bar is paired with a dark font so the status icons stay visible.
    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    fun loadData() {
    }

}
