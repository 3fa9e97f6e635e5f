/*
 * Shows the signed-in user's profile as a list of label/value rows and lets the user edit each
 * field from it. loadUserInfo reads LiangShiUser.userEntity into PersonasBean rows and binds them
 * to a RecyclerView, and tapping a row opens a bottom menu, another fragment or the avatar picker.
 * Edits go through modifyUserInfo to MineVM, and its result comes back on modifyUserInfoLiveData.
 * A null result broadcasts a change event and rebuilds the list, while the "CATEGORY_USER" bus
 * event reloads the rows or leaves on logout. Age choices are requested with userAges() and shown
 * only when userAgesLiveData delivers them.
 */
package cn.pelrafen.app.fragment.mine

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.PersonasBean
import cn.pelrafen.app.fragment.login.LabelsFragment
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.doPictureCompress
import cn.pelrafen.app.util.openAvatarPermission
import cn.pelrafen.app.vm.MineVM
import com.base.library.base.BaseFragment
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.event.Message
import com.base.library.navigation.NavigationFragment
import com.base.library.net.ResponseThrowable
import com.base.library.util.Utils
import com.base.library.view.dialog.BottomMenu
import com.base.library.view.dialog.interfaces.OnMenuItemClickListener
import com.base.library.view.dialog.util.DialogSettings
import com.base.library.view.dialog.util.TextInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * Uses MineVM for profile edits and the age list, and acts as its own click listener only for the
 * title bar back button.
 */
class PersonalsFragment : BaseFragment<MineVM, ViewDataBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(): PersonalsFragment {
            return PersonalsFragment()
        }
    }

    /**
     * Holds the last avatar Glide delivered, which is the placeholder for the next avatar load,
     * and stays null until the first successful load.
     */
    var drawable: Drawable? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_personas
    }

    /**
     * The list is built first from whatever LiangShiUser.userEntity already holds, and only then
     * is a refresh requested.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.center_title).setText(R.string.setting_data)
        requireView().findViewById<ImageView>(R.id.back)?.setOnClickListener(this)
        observeUserInfo()
        refreshUseInfo()

        viewModel.modifyUserInfoLiveData.observe(
            viewLifecycleOwner
        ) {

            // A null result is treated as a successful edit: other screens are told through the
            // bus, and observeUserInfo reloads the rows and subscribes to "CATEGORY_USER" again. A
            // String result clears the labels, and any other non-null value is ignored.
            if (it == null) {
                LiveEventBus.get<Any>("CATEGORY_NOTIFY_CHANGE_USER_INFO")
                    .post("CATEGORY_NOTIFY_CHANGE_USER_INFO")
                observeUserInfo()
            } else {
                if (it is String) {
                    clearLabels()
                }
            }
        }
        viewModel.userAgesLiveData.observe(
            viewLifecycleOwner,

            object : Observer<List<String>?> {
                override fun onChanged(it: List<String>?) {
                    // With no ages to offer, the user gets a failure toast and no menu opens.
                    if (it == null || it.isEmpty()) {
                        showToast(R.string.user_error_get_age_list_fail)
                        return
                    }

                    val menu = BottomMenu.build(activity as AppCompatActivity)
                    val textInfo = TextInfo()
                    textInfo.fontColor =
                        ContextCompat.getColor(requireContext(), R.color.ll_black333)
                    menu.cancelButtonTextInfo = textInfo
                    menu.setMenuTextInfo(textInfo)
                    menu.menuTextList = it
                    menu.style = DialogSettings.STYLE.STYLE_IOS
                    // Choosing the age the user already has sends no request; for example, a
                    // stored age of "25" and a tap on "25" return early.
                    menu.onMenuItemClickListener = OnMenuItemClickListener { text, _ ->
                        if (LiangShiUser.userEntity?.age.equals(text)) {
                            return@OnMenuItemClickListener
                        }

                        modifyUserInfo(age = text)
                    }
                    menu.show()
                }

            })

    }

    private fun refreshUseInfo() {
        LiangShiUser.refreshUserInfo()
    }

    /**
     * The rows are rebuilt at once, then bus events are observed with the fragment itself as
     * owner. "EVENT_USER_CHANGE" reloads the rows, "EVENT_USER_LOGOUT" pops to the root, and other
     * values or non-String values do nothing.
     */
    private fun observeUserInfo() {
        loadUserInfo()
        LiveEventBus.get<Any>("CATEGORY_USER").observe(this,

            object : Observer<Any?> {

                override fun onChanged(t: Any?) {

                    if (t != null) {
                        if (t is String) {

                            if (t == "EVENT_USER_CHANGE") {
                                loadUserInfo()
                            } else if (t == "EVENT_USER_LOGOUT") {
                                popToRoot(false)
                            }
                        }

                    }
                }

            })
    }

    /**
     * Builds seven rows in a fixed order: avatar, nickname, gender, age, labels, motto and role.
     * Only the avatar row fills the URL field; every other row puts its text in the third field.
     * When there is no user or the avatar is empty, headUrl stays "".
     */
    private fun loadUserInfo() {
        val personasList: MutableList<PersonasBean> = ArrayList()
        var headUrl = ""
        if (LiangShiUser.userEntity != null && !TextUtils.isEmpty(LiangShiUser.userEntity?.avatar)) {
            headUrl = LiangShiUser.userEntity?.avatar.toString()
        }
        personasList.add(PersonasBean(R.string.setting_avatar, headUrl, ""))
        var nickName = LiangShiUser.userEntity?.nickname
        personasList.add(PersonasBean(R.string.setting_nickname, "", nickName))
        // Gender 1 maps to "男"; any other value, including a missing user, maps to "女".
        var sex: String = if (LiangShiUser.userEntity?.gender == 1) "男" else "女"
        personasList.add(PersonasBean(R.string.setting_gender, "", sex))
        var age = LiangShiUser.userEntity?.age
        personasList.add(PersonasBean(R.string.setting_age, "", age))
        // Shows the label count with a suffix; for example, three labels give "3个".
        var interest = "${LiangShiUser.userEntity?.labels?.size.toString()}个"
        personasList.add(PersonasBean(R.string.setting_labels, "", interest))
        var freeTime = LiangShiUser.userEntity?.brief
        personasList.add(PersonasBean(R.string.setting_motto, "", freeTime))
        val userEntity = LiangShiUser.userEntity
        // The role reads "陪练" only when a user exists and isTeacher accepts it; otherwise it reads
        // "用户".
        val userIS = if (userEntity != null && with(LiangShiUser) { isTeacher(userEntity) }
        ) "陪练" else "用户"
        personasList.add(PersonasBean(R.string.me_is, "", userIS))

        // The layout manager and a new adapter are set on every call, so each reload replaces all
        // rows with fresh data.
        requireView().findViewById<RecyclerView>(R.id.setting_personas_list).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.setting_personas_list)
            ?.setAdapter(object : CommonAdapterRV<PersonasBean>(
                activity,
                personasList,
                R.layout.item_personas
            ) {
                override fun convert(holder: ViewHolderRV?, bean: PersonasBean?) {
                    var itemName: TextView? = holder?.getView(R.id.personas_text) as TextView?
                    var icon: ImageView? = holder?.getView(R.id.personas_user_icon) as ImageView?
                    var info: TextView? = holder?.getView(R.id.personas_user_info) as TextView?
                    var photoIv: ImageView? = holder?.getView(R.id.personas_arrow) as ImageView?
                    if (bean != null) {
                        var name = bean.name
                        if (itemName != null) {
                            itemName.setText(name)
                        }
                    }
                    // The role row cannot be edited, so its arrow is hidden; INVISIBLE keeps the
                    // space so the text stays aligned with the other rows.
                    if (bean?.name == R.string.me_is) {
                        photoIv?.visibility = View.INVISIBLE
                    } else {
                        photoIv?.visibility = View.VISIBLE
                    }
                    if (bean?.name == R.string.setting_avatar) {
                        val fragmentActivity = activity
                        if (fragmentActivity != null) {
                            // The default image follows gender, boy for 1 and girl for anything
                            // else, and is used when no avatar exists or the load fails.
                            var defaultIcon = if (LiangShiUser.userEntity?.gender == 1) R.mipmap.ic_boy_default else R.mipmap.ic_girl_default

                            // A blank avatar sets the default directly and skips Glide. Otherwise
                            // the image is loaded circle-cropped, with the previous avatar as
                            // placeholder.
                            if (LiangShiUser.userEntity?.avatar.isNullOrBlank()) {
                                icon?.setImageResource(defaultIcon)
                            } else {
                                Glide.with(fragmentActivity)
                                    .load(LiangShiUser.userEntity?.avatar)
                                    .error(defaultIcon)
                                    .fallback(defaultIcon)
                                    .placeholder(drawable)
                                    .apply(RequestOptions.circleCropTransform())
                                    .addListener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // Returning false lets Glide go on to show the error
                                            // drawable itself.
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // Keep the loaded avatar as placeholder for later reloads
                                            drawable = resource
                                            // Returning false lets Glide still put the resource
                                            // into the ImageView.
                                            return false
                                        }

                                    })
                                    .into(icon!!)
                            }
                        }
                        icon?.visibility = View.VISIBLE
                    }
                    // Rows with empty text hide the value view entirely; the avatar row always
                    // does, because its text is "". A value of "保密" keeps the view visible but
                    // blank.
                    if (TextUtils.isEmpty(bean?.user_text)) {
                        info?.visibility = View.GONE
                    } else {
                        info?.visibility = View.VISIBLE
                        if (bean?.user_text.equals("保密")) {
                            info?.setText("")
                        } else {
                            info?.setText(bean?.user_text)
                        }
                    }
                    var item = holder?.getView<View>(R.id.personas_item)
                    // Only the row whose bean is last in personasList hides its divider; the
                    // lookup uses PersonasBean equality through indexOf.
                    if (personasList.indexOf(bean) == personasList.size - 1) {
                        var line = holder?.getView<View>(R.id.personas_line)
                        line?.visibility = View.INVISIBLE
                    }

                    item?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(clickedView: View?) {
                            // Every row tap is blocked without a network connection, because each
                            // edit needs the server.
                            if (!Utils.isConnected()) {
                                showToast(getString(R.string.error_net))
                                return
                            }
                            // Dispatches on the row's label resource id. The role row has no
                            // branch, so tapping it does nothing past the network check.
                            when (bean?.name) {
                                R.string.setting_avatar -> {
                                    // Request code 101 must match the check in onActivityResult,
                                    // or the picked image is never uploaded.
                                    openAvatarPermission(
                                        activity as AppCompatActivity,
                                        101,
                                        true
                                    )
                                }
                                R.string.setting_age -> {
                                    showAgeDialog()
                                }
                                R.string.setting_gender -> {
                                    showGenderDialog()
                                }
                                R.string.setting_nickname -> {
                                    modifyNickname()
                                }
                                R.string.setting_motto -> {
                                    modifyBrief()
                                }
                                R.string.setting_labels -> {
                                    modifyLabels()
                                }
                            }
                        }
                    })
                }
            })
    }


    /**
     * Only requests the list; the menu itself is built by the userAgesLiveData observer once the
     * ages arrive.
     */
    private fun showAgeDialog() {
        viewModel.userAges()
    }

    private fun showGenderDialog() {
        val menu = BottomMenu.build(activity as AppCompatActivity)
        val textInfo = TextInfo()
        textInfo.fontColor = ContextCompat.getColor(requireContext(), R.color.ll_black333)
        menu.cancelButtonTextInfo = textInfo
        menu.setMenuTextInfo(textInfo)
        menu.menuTextList = mutableListOf(getString(R.string.login_man), getString(R.string.login_woman))
        menu.style = DialogSettings.STYLE.STYLE_IOS
        // The menu position maps to the stored gender code as position + 1, so man (0) becomes "1"
        // and woman (1) becomes "2". For example, a user with gender 2 who taps position 0 sends
        // gender "1", while tapping position 1 sends nothing.
        menu.onMenuItemClickListener = OnMenuItemClickListener { _, position ->
            if (LiangShiUser.userEntity?.gender == position + 1) {
                return@OnMenuItemClickListener
            }

            modifyUserInfo(gender = (position + 1).toString())
        }
        menu.show()
    }

    private fun modifyNickname() {
        present(UserEditFragment.newInstance(0) as NavigationFragment)
    }

    private fun modifyBrief() {
        present(PersonalsBriefFragment.newInstance(false) as NavigationFragment)
    }

    private fun modifyLabels() {
        // The gender code is passed as "1" for gender 1 and "2" for anything else, matching the
        // codes used in showGenderDialog.
        present(
            LabelsFragment.newInstance(
                false,
                if (LiangShiUser.userEntity?.gender == 1) "1" else "2",
                1
            ) as NavigationFragment
        )
    }

    /**
     * Each caller here sets just one of the four optional fields; the other arguments go to the
     * view model as null. The outcome arrives through modifyUserInfoLiveData, not as a return
     * value.
     */
    private fun modifyUserInfo(
        gender: String? = null,
        age: String? = null,
        avatar: File? = null,
        cover: File? = null
    ) {
        if (!Utils.isConnected()) {
            showToast(getString(R.string.error_net))
            return
        }

        viewModel.modifyUserInfo(null, null, gender, age, avatar, cover, null, null)

    }

    /**
     * Runs when the modify result is a String.
     */
    private fun clearLabels() {
        viewModel.clearUserLabels(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                pop()
            }
        }

    }


    /**
     * The picked image is compressed first, and an avatar update is sent only when compression
     * yields a file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101 is the request code passed to openAvatarPermission
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            data?.let {
                it.doPictureCompress { file ->
                    if (file != null) {
                        modifyUserInfo(avatar = file)
                    }
                }
            }

        } else {
            val topFragment = NavigationFragment.getTopFragment(parentFragmentManager)
            topFragment == this
        }
    }

    /**
     * Dismiss events are observed with a no-op observer, while error throwables and plain messages
     * both surface as toasts.
     */
    override fun registerDefUIChange() {
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner,
            DismissDialogObserver
        )
        viewModel.defUI.toastEvent.observe(
            viewLifecycleOwner,
            object : Observer<ResponseThrowable> {
                override fun onChanged(throwable: ResponseThrowable) {
                    showToast(throwable.errMsg)
                }

            })
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, object : Observer<Message> {
            override fun onChanged(message: Message) {
                showToast(message.msg)
            }

        })

    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    /**
     * Dark status bar icons keep them readable against the white status bar color.
     */
    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Nothing is deferred, because initView already builds the list and requests a refresh.
     */
    override fun lazyLoadData() {

    }
}
