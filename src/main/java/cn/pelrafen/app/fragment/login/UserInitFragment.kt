/*
 * Collects a new user's nickname, gender, age, optional avatar and optional invite code during
 * sign-up, then submits them through LoginVm. On view setup it requests the age options behind a
 * progress dialog. The age LiveData observer fills a three-column grid whose cells act as one
 * single-choice group through the shared mAge reference. The submit button validates the form,
 * shows the dialog again and calls modifyUser; a non-null result then opens LabelsFragment. The
 * avatar picker result (request code 100) previews the image and, separately, stores a compressed
 * file for the upload.
 */
package cn.pelrafen.app.fragment.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.pelrafen.app.R
import cn.pelrafen.app.databinding.FragmentUserInitBinding
import cn.pelrafen.app.util.doPictureCompress
import cn.pelrafen.app.util.openAvatarPermission
import cn.pelrafen.app.util.showTips
import cn.pelrafen.app.vm.LoginVm
import com.base.library.base.BaseFragment
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.BlankFilter
import com.base.library.util.CharLengthFilter
import com.base.library.util.hideKeyBoardExt
import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.view.dialog.TipDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zhihu.matisse.Matisse
import java.io.File

/**
 * 登录模块完善个人信息页面-用户昵称性别年龄
 */
class UserInitFragment : BaseFragment<LoginVm, FragmentUserInitBinding>(), View.OnClickListener, TextWatcher {

    /**
     * The age cell that is checked now; it stays null until the user taps a cell, which blocks
     * submission, and its text is sent as the age.
     */
    private var mAge: CheckedTextView? = null

    /**
     * Taken from the arguments; it is sent to modifyUser as a string and to LabelsFragment as an
     * int.
     */
    private var mIdentity: Int = 0//用户身份

    private var mNickName: String = ""//用户昵称

    private var mAvatar: String = ""//用户头像

    private var dialog: TipDialog? = null

    /**
     * Set only when picture compression hands back a file; with no avatar picked, modifyUser
     * receives null here.
     */
    private var imageFile: File? = null


    override fun getStatusBarColor(): Int {
        return R.color.login_white_bg
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_init
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNickName = arguments?.getString(KEY_NAME).toString()
        mAvatar = arguments?.getString(KEY_AVATAR).toString()
        // The !! throws if the fragment has no arguments, so it must be built through newInstance;
        // a missing key gives 0.
        mIdentity = arguments?.getInt(KEY_IDENTITY, 0)!!
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val mBinding = mBinding
        if (mBinding != null) {
            mBinding.loginBack.setOnClickListener(this)
            mBinding.loginWoman.setOnClickListener(this)
            mBinding.loginMan.setOnClickListener(this)
            mBinding.loginTelBtn.setOnClickListener(this)
            mBinding.loginProfile.setOnClickListener(this)
            mBinding.loginNickname.addTextChangedListener(this)

            mBinding.loginNickname.requestFocus()
            // Input is limited by CharLengthFilter with nickname_length and by BlankFilter; the
            // counter below starts at 0 and afterTextChanged keeps it current.
            mBinding.loginNickname.filters = arrayOf(object : CharLengthFilter(nickname_length) {}, object : BlankFilter() {})
            mBinding.loginNicknameTips.text = resources.getString(R.string.login_nickname_tips, 0)
        }

        //请求年龄选项
        requestAges()
        //获取年龄数据
        viewModel.userAgesLiveData.observe(viewLifecycleOwner, Observer { bool ->
            dialog?.doDismiss()
            // Null emissions are ignored. An empty list shows a toast and leaves the grid without
            // an adapter, so no age can be picked and submission stays blocked.
            if (bool != null) {
                if (bool.isEmpty()) {
                    showToast("服务端返回数据异常！")
                    return@Observer
                }
                showAges(bool)
            }

        })
        //完善个人信息状态
        viewModel.modifyUserLiveData.observe(viewLifecycleOwner, Observer { bool ->
            dialog?.doDismiss()

            if (bool != null) {
                // Uses the same gender code as createUser: "1" when the man option is checked,
                // otherwise "2".
                present(LabelsFragment.newInstance(true, if (view!!.findViewById<CheckedTextView>(R.id.login_man)?.isChecked!!) "1" else "2", mIdentity))
            }
        })
    }

    override fun registerDefUIChange() {
        super.registerDefUIChange()
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer {
            when (it.code) {
                // Only message code 1121, a rejected nickname, gets its own toast here.
                1121 -> {
                    showToast("不可以使用这个昵称，请换个昵称再试。")
                }

            }
        })
    }

    override fun lazyLoadData() {

    }

    private fun requestAges() {
        // The returned dialog is kept so both LiveData observers can dismiss it.
        dialog = showTips(requireActivity(), "")
        viewModel.userAges()
    }


    private fun showAges(ages: List<String>) {
        val mBinding = mBinding ?: return
        mBinding.loginAgeList.layoutManager = GridLayoutManager(activity, 3)
        mBinding.loginAgeList.adapter = object : CommonAdapterRV<String>(activity, ages, R.layout.item_login_age) {
            override fun convert(holder: ViewHolderRV?, txt: String?) {
                val view = holder?.getView<CheckedTextView>(R.id.login_age)
                view?.run {
                    text = txt
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Unchecks the cell picked before, so at most one age is checked at a
                            // time, then records and checks this one.
                            mAge?.isChecked = false
                            mAge = this@run
                            this@run.isChecked = true
                        }
                    })
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_back -> pop()
            // Request code 100 must match the check in onActivityResult.
            R.id.login_profile -> openAvatarPermission(activity as AppCompatActivity, 100, true)
            R.id.login_woman -> checkWoman(true)
            R.id.login_man -> checkWoman(false)
            R.id.login_tel_btn -> createUser()
        }
    }

    override fun onBackPressed(): Boolean {
        // When this is the only back-stack entry, the whole activity closes; otherwise the stack
        // pops to its root. Returning true consumes the back press.
        if (parentFragmentManager.backStackEntryCount == 1) {
            activity?.finish()
        } else {
            popToRoot(false)
        }
        return true

    }

    /**
     * Always leaves exactly one gender checked: true checks woman and unchecks man, false does the
     * reverse.
     */
    private fun checkWoman(woman: Boolean) {
        val mBinding = mBinding ?: return
        mBinding.loginWoman.isChecked = woman
        mBinding.loginMan.isChecked = !woman
        mBinding.loginNickname.hideKeyBoardExt()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val mBinding = mBinding ?: return
        // Counts with the same CharLengthFilter.calculateLength the input filter uses, so the
        // counter and the length cap agree.
        mBinding.loginNicknameTips.text = resources.getString(R.string.login_nickname_tips, CharLengthFilter.calculateLength(mBinding.loginNickname.text))
    }

    /**
     * Check到的Text 是否不为空
     */
    private fun checkInfoNotEmpty(): Boolean {
        // Checks run in order (nickname, then gender, then age); the first failure shows its toast
        // and returns false. A missing binding also returns false.
        val mBinding = mBinding ?: return false
        if (mBinding.loginNickname.text.isNullOrBlank()) {
            showToast("请输入昵称")
        } else if (!mBinding.loginWoman.isChecked && !mBinding.loginMan.isChecked) {
            showToast("请选择性别")
        } else if (mAge == null) {
            showToast("请选择年龄")
        } else {
            return true
        }
        return false
    }


    /**
     * 提交新建个人信息
     */
    private fun createUser() {
        if (checkInfoNotEmpty()) {
            dialog = showTips(requireActivity(), "")
            // Arguments in order: identity, trimmed nickname, gender code, age text, compressed
            // avatar or null, the literal "null", an empty list, and the invite code, or null when
            // that field is empty.
            viewModel.modifyUser(mIdentity.toString(),
                    requireView().findViewById<EditText>(R.id.login_nickname)?.text.toString().trim(),
                    if (requireView().findViewById<CheckedTextView>(R.id.login_man)?.isChecked!!) "1" else "2",
                    mAge?.text.toString(),
                    imageFile,
                    "null",
                listOf(),
                    if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.invite_code).text.toString())) null else requireView().findViewById<EditText>(R.id.invite_code).text.toString())

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The path list of the images chosen in the Matisse picker.
            val mSelected: List<String>? = Matisse.obtainPathResult(data)
            mBinding?.loginProfile?.let { icon ->
                if (mSelected != null) {
                    // Only the first selected path is previewed; -1 is passed as both the error
                    // and the placeholder resource.
                    mSelected.first().toString().loadHeadImage(icon, -1)   // 显示头像
                }
            }
            // Compression runs apart from the preview; imageFile changes only when the callback
            // yields a non-null file.
            data?.doPictureCompress { file ->
                file?.let {
                    imageFile = it
                }
            }
        }
    }

    /**
     * Loads this path into the view, circle-cropped, with memory caching on and every variant kept
     * in the disk cache.
     */
    private fun String.loadHeadImage(imageView: ImageView, defaultImag: Int) {
        EasyGlideApp.with(requireContext()).load(this)
                .error(defaultImag)
                .placeholder(defaultImag)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(-1, -1)
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
    }

    companion object {
        /**
         * 昵称长度
         * */
        const val nickname_length = 8
        const val KEY_NAME = "key_name"
        const val KEY_AVATAR = "key_avatar"
        const val KEY_IDENTITY = "key_identity"

        private const val DEBUG_INIT_USER = true
        /**
         * Packs the name, avatar and identity into the arguments that onCreate reads back with the
         * same keys.
         */
        fun newInstance(name: String, avatar: String, identity: Int): UserInitFragment {
            val args = Bundle()
            args.putString(KEY_NAME, name)
            args.putString(KEY_AVATAR, avatar)
            args.putInt(KEY_IDENTITY, identity)
            val fragment = UserInitFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
