/*
 * Shows a user profile page, either the signed-in user's own or another user's, and routes its
 * buttons to related screens. The own page is chosen when the arguments carry no user id and no
 * accid. Its data is read from an encrypted JSON cache in shared preferences. Another user's data
 * is requested through MineVM.onUserPersona and arrives through userInfoLiveData. Either way the
 * entity lands in userEntity, and loadUserInfo then switches the layout sections and labels
 * between the two modes. onClick relies on those labels and on mUserId to pick a destination, and
 * starting a chat first passes the daily new-contact check in cannotSendMsg.
 */
package cn.pelrafen.app.fragment.mine

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cc.shinichi.library.ImagePreview

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.FollowResultEntity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.fragment.hometeacher.TeacherDetailFragment
import cn.pelrafen.app.fragment.message.ContactChildFragment
import cn.pelrafen.app.fragment.order.OrderListFragment
import cn.pelrafen.app.fragment.order.WithDrawAuthenticationFragment
import cn.pelrafen.app.fragment.square.DynamicFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.doPictureCompress
import cn.pelrafen.app.util.openAvatarPermission
import cn.pelrafen.app.vm.MineVM

import com.base.library.EventConstants
import com.base.library.event.Message
import com.base.library.navigation.FragmentHelper
import com.base.library.navigation.NavigationFragment
import com.base.library.net.ResponseThrowable
import com.base.library.util.DESUtil
import com.base.library.util.sp
import com.base.library.util.Utils
import com.base.library.util.glide.EasyGlide
import com.base.library.util.glide.config.GlideConfigImpl
import com.blankj.utilcode.util.ToastExt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.File

/**
 * 我的界面
 */
class MineFragment : BaseAppFragment<MineVM, ViewDataBinding>(), View.OnClickListener {
    var isFirst = true

    private lateinit var drawable: Drawable
    /**
     * Entity currently on screen; it is null until the cache or the view model supplies one, and
     * most click handlers read it at click time.
     */
    private var userEntity: UserEntity? = null
    /**
     * -1 means no user id was passed, which the rest of the class treats as the own page; the
     * userInfoLiveData observer overwrites it with the loaded entity's id.
     */
    private var mUserId: Int = -1
    /**
     * Empty unless the arguments carry KEY_USER_ACCID; when set, it takes precedence over
     * userEntity.accid for opening a chat.
     */
    private var mAccid = ""

    /**
     * Compared against IS_FROM_ALON_ACT in the back button handler to choose between popping this
     * fragment and finishing the host activity.
     */
    private var fromAloneActivity = 0// 标志是哪里的主页详情

    /**
     * Reads the three arguments once; absent keys fall back to -1, "" and 0, which select the
     * own-page mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mUserId = it.getInt(KEY_USER_ID, -1)
            mAccid = it.getString(KEY_USER_ACCID, "")
            fromAloneActivity = it.getInt(KEY_FROM_ALONACT, 0)
        }
    }

    companion object {
        const val DEFAULT_MINE_TAB = -1
        const val IS_FROM_ALON_ACT = 1
        const val KEY_FROM_ALONACT = "fromALonActivity"
        const val KEY_USER_ACCID = "user_accid"
        const val KEY_USER_ID = "user_id"

        /**
         * A null uid leaves KEY_USER_ID unset, so onCreate reads -1 and the fragment opens as the
         * own page; fromAloneActivity is always written.
         */
        fun newInstanceUid(uid: Int?, fromAloneActivity: Int): MineFragment {
            val fragment = MineFragment()
            val arguments = FragmentHelper.getArguments(fragment)
            uid?.let { arguments.putInt(KEY_USER_ID, it) }
            arguments.putInt(KEY_FROM_ALONACT, fromAloneActivity)
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val rootWindow = view.findViewById<LinearLayout>(R.id.root)
        // Repeated in onResume so the root layout never reserves system-window insets, whichever
        // of the two runs last.
        rootWindow.fitsSystemWindows = false

        // Delivers the result of viewModel.onUserPersona; null values are ignored, so a failed
        // load leaves the previous entity on screen.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner, object : Observer<UserEntity?> {
            override fun onChanged(entity: UserEntity?) {
                if (entity != null) {
                    this@MineFragment.userEntity = entity
                    // Because mUserId becomes the loaded id (for example 42), later loadData calls
                    // take the persona branch, and loadUserInfo's own-page test, which needs
                    // mUserId == -1, no longer passes.
                    mUserId = entity!!.id
                    loadUserInfo()
                }
            }
        })
        // The relation code returned after a follow request repaints only the follow button; the
        // rest of the page is not reloaded.
        viewModel.followLiveData.observe(this, object : Observer<FollowResultEntity?> {
            override fun onChanged(entity: FollowResultEntity?) {
                entity?.let {
                    setFollowBg(entity.relation)
                }
            }
        })

        // Any non-null event re-reads the cached own-user record and re-renders it through
        // observeUserInfo, whatever the payload is.
        LiveEventBus.get<Any>("CATEGORY_NOTIFY_CHANGE_USER_INFO")
            .observe(
                viewLifecycleOwner,
                Observer<Any> { o ->
                    o?.let {
                        var entity: UserEntity? = null
                        val preferences = sp()
                        val encodeValue = preferences.getString("userinfo", null)
                        if (encodeValue != null && encodeValue.isNotBlank()) {
                            var decodeValue = ""
                            try {
                                // A decryption failure is swallowed, so decodeValue stays empty,
                                // the parse is skipped and entity ends up null.
                                decodeValue = DESUtil.decrypt(encodeValue, DESUtil.getKey())
                                Log.e("查询缓存", "key--->userinfo")
                            } catch (e: Exception) {

                            }
                            if (decodeValue.isNotBlank()) {
                                val gson = GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .create()
                                val type = object : TypeToken<UserEntity>() {}.type
                                val userentity: UserEntity? = gson.fromJson(decodeValue, type)
                                entity = userentity
                            }
                        }
                        // Assigned even when entity is null, so a missing or unreadable cache
                        // clears the entity shown.
                        this@MineFragment.userEntity = entity
                        observeUserInfo()
                    }
                })
        view.findViewById<LinearLayout>(R.id.settingButton).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.contact_layout).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.account_profile).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.account_followed_layout).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.account_follower_layout).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.more_iv).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.vistor_layout).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.profile_layout).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.teacher_info_layout).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.add_follow).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.dynamic_layout).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.back_iv).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.draw_layout).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.invite_layout).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.forum_layout).setOnClickListener(this)

        // The cover image is clickable only on the own page, that is when neither a user id nor an
        // accid was passed; clicking it leads to the picker handled in onActivityResult.
        if (mUserId == -1 && mAccid.isEmpty() && mAccid.isBlank()) {
            view.findViewById<ImageView>(R.id.cover_iv).setOnClickListener(this)
        }

        view.findViewById<LinearLayout>(R.id.memeber_layout).setOnClickListener(this)

        // Order of checks: the account check, then a loaded entity, then the daily contact limit;
        // only if all pass is the chat screen opened.
        view.findViewById<ConstraintLayout>(R.id.startChatButton).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                var activity = requireActivity()
                if (LiangShiUser.checkAccount(activity)) {
                    if (userEntity == null) {
                        showToast("进入聊天失败")
                        return
                    }

                    //限制权限
                    if (cannotSendMsg()) {
                        return
                    }

                    // The accid from the arguments wins; otherwise the loaded entity's accid is
                    // used.
                    if (mAccid.isNotBlank()) {
                        P2PMessageActivity.start(requireContext(), mAccid)
                    } else {
                        P2PMessageActivity.start(requireContext(), userEntity!!.accid)
                    }
                }
            }
        })

        // A title bar with a back button appears only when a user id was passed and the entity on
        // hand does not already belong to that id.
        if (mUserId != -1) {
            if (userEntity == null || userEntity?.id != mUserId) {
                view.findViewById<LinearLayout>(R.id.tilte_bar_mine).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.tilte_bar_mine)?.findViewById<TextView>(R.id.center_title)
                    ?.text = "主页"
                view.findViewById<ImageView>(R.id.back_iv).setOnClickListener(this)
                view.findViewById<ImageView>(R.id.more_iv).setOnClickListener(this)
            }
        }

        // Observed with the fragment as owner, so the reload on a "refresh" payload is tied to the
        // fragment rather than to its view.
        LiveEventBus.get<Any>("refresh_ui_due_net").observe(this, Observer<Any> { o ->
            if (o == "refresh") {
                loadData()
            }
        })
    }

    /**
     * Relation codes outside 0 to 3 leave the button unchanged; only the mutual-follow label drops
     * to 14sp, and every other case uses 17sp.
     */
    private fun setFollowBg(relation: Int) {
        when (relation) {
            0 -> {// 无
                view!!.findViewById<TextView>(R.id.add_follow_tv).text = "加关注"
                view!!.findViewById<TextView>(R.id.add_follow_tv).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                view!!.findViewById<ImageView>(R.id.follow_iv)
                    .setImageResource(R.drawable.icon_20_guanzhu)
            }
            1 -> {// 已关注
                view!!.findViewById<TextView>(R.id.add_follow_tv).text = "已关注"
                view!!.findViewById<TextView>(R.id.add_follow_tv).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                view!!.findViewById<ImageView>(R.id.follow_iv).setColorFilter(getComAppColor(R.color.white))
                view!!.findViewById<ImageView>(R.id.follow_iv)
                    .setImageResource(R.drawable.icon_20_ygz)
            }
            2 -> {// 被关注
                view!!.findViewById<TextView>(R.id.add_follow_tv).text = "关注"
                view!!.findViewById<TextView>(R.id.add_follow_tv).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                view!!.findViewById<ImageView>(R.id.follow_iv)
                    .setImageResource(R.drawable.icon_20_guanzhu)
            }
            3 -> {// 互相关注
                view!!.findViewById<TextView>(R.id.add_follow_tv).text = "互相关注"
                view!!.findViewById<TextView>(R.id.add_follow_tv).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                view!!.findViewById<ImageView>(R.id.follow_iv).setColorFilter(getComAppColor(R.color.white))
                view!!.findViewById<ImageView>(R.id.follow_iv)
                    .setImageResource(R.drawable.icon_20_hxgz)
            }
        }
    }

    /**
     * Runs on every resume; the status bar is updated even when the fragment is hidden, but hidden
     * fragments skip the reload.
     */
    override fun onResume() {
        super.onResume()
        val rootWindow = view!!.findViewById<LinearLayout>(R.id.root)
        rootWindow.fitsSystemWindows = false

        updateStatusBar(false)
        if (isHidden) {
            return
        }

        loadData()

    }

    /**
     * :1 线上客服
     * :2 管理员
     * :3 本地客服
     */
    private fun setBiaoshi(it: UserEntity, isMySelfInfo: Boolean) {
        // Badge 2 takes priority over 1 and 3; any other value hides custom_tv. In the admin case
        // manage_tv visibility is not touched.
        val isOnline = it.badge == 1
        val isLocal = it.badge == 3
        val isAdmin = it.badge == 2
        if (isOnline || isAdmin || isLocal) {
            if (isAdmin) {
                view?.findViewById<TextView>(R.id.custom_tv)?.text = "管理员"
                view?.findViewById<TextView>(R.id.custom_tv)?.isEnabled = true
            } else {
                if (isOnline) {
                    view?.findViewById<TextView>(R.id.custom_tv)?.text = "线上客服"
                    view?.findViewById<TextView>(R.id.custom_tv)?.isEnabled = true
                    view!!.findViewById<TextView>(R.id.manage_tv).visibility = View.GONE
                } else if (isLocal) {
                    view?.findViewById<TextView>(R.id.custom_tv)?.text = "本地客服"
                    // Only the local-service badge is disabled; the admin and online labels are
                    // enabled.
                    view?.findViewById<TextView>(R.id.custom_tv)?.isEnabled = false
                    view!!.findViewById<TextView>(R.id.manage_tv).visibility = View.GONE
                    // The manage entry is shown only on the user's own page, and tapping it opens
                    // the invite list.
                    if (isMySelfInfo) {
                        view!!.findViewById<TextView>(R.id.manage_tv).visibility = View.VISIBLE
                    } else {
                        view!!.findViewById<TextView>(R.id.manage_tv).visibility = View.GONE
                    }
                    view!!.findViewById<TextView>(R.id.manage_tv).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            present(InviteListFragment.newInstance())
                        }
                    })
                }
            }

            view?.findViewById<TextView>(R.id.custom_tv)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.custom_tv)?.visibility = View.GONE
        }
    }

    /**
     * Chooses among three sources: persona download when a uid or accid was passed, otherwise the
     * decrypted cache followed by a server refresh when logged in.
     */
    fun loadData() {
        if (mUserId == -1) {
            // With an accid but no uid, the request still goes out with mUserId as text, which is
            // "-1" here.
            if (mAccid.isEmpty() == false || mAccid.isBlank() == false) {
                // 下载ta人的数据
                viewModel.onUserPersona(mUserId.toString())
                return
            }
            // Same cache read as the event handlers: preference "userinfo", DES-decrypted with
            // DESUtil.getKey(), then parsed by Gson using the date format yyyy-MM-dd HH:mm:ss.
            var entity: UserEntity? = null
            val preferences = sp()
            val encodeValue = preferences.getString("userinfo", null)
            if (encodeValue != null && encodeValue.isNotBlank()) {
                var decodeValue = ""
                try {
                    decodeValue = DESUtil.decrypt(encodeValue, DESUtil.getKey())
                    Log.e("查询缓存", "key--->userinfo")
                } catch (e: Exception) {

                }
                if (decodeValue.isNotBlank()) {
                    val gson = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()
                    val type = object : TypeToken<UserEntity>() {}.type
                    val userentity: UserEntity? = gson.fromJson(decodeValue, type)
                    entity = userentity
                }
            }
            userEntity = entity
            observeUserInfo()
            // The cached copy is drawn first so the page is filled without waiting;
            // LiangShiUser.refreshUserInfo is then asked for fresh data.
            if (LiangShiUser.isLogin()) {
                refreshUseInfo()
            }
        } else {
            // 下载ta人的数据
            viewModel.onUserPersona(mUserId.toString())
        }
    }

    private fun refreshUseInfo() {
        LiangShiUser.refreshUserInfo()
    }

    /**
     * Renders the current entity at once, then listens on CATEGORY_USER; only the exact string
     * "EVENT_USER_CHANGE" triggers a fresh cache read and re-render.
     */
    private fun observeUserInfo() {
        loadUserInfo()

        LiveEventBus.get<Any>("CATEGORY_USER").observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                if (o is String) {
                    if (o == "EVENT_USER_CHANGE") {
                        var entity: UserEntity? = null
                        val preferences = sp()
                        val encodeValue = preferences.getString("userinfo", null)
                        if (encodeValue != null && encodeValue.isNotBlank()) {
                            var decodeValue = ""
                            try {
                                decodeValue = DESUtil.decrypt(encodeValue, DESUtil.getKey())
                                Log.e("查询缓存", "key--->userinfo")
                            } catch (e: Exception) {

                            }
                            if (decodeValue.isNotBlank()) {
                                val gson = GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .create()
                                val type = object : TypeToken<UserEntity>() {}.type
                                val userentity: UserEntity? = gson.fromJson(decodeValue, type)
                                entity = userentity
                            }
                        }
                        userEntity = entity
                        loadUserInfo()
                    }
                }
            }

        })
    }


    /**
     * Returns true and shows a membership alert when a new chat would go over the daily limit;
     * returns false after posting a delayed EVENT_ZHUDONGChat event when the chat may start.
     */
    private fun cannotSendMsg(): Boolean {
        //限制权限
        val limitNum = if (App.app?.withDrawConfigEnity != null) {
            // The limit comes from the app's withdraw config field new_dialogue_per_day; without a
            // config it defaults to 1000.
            App.app?.withDrawConfigEnity?.new_dialogue_per_day?.let {
                it.toInt()
            }!!
        } else {
            1000
        }

        // The VIP flag is read from the app-wide map; a missing entry counts as not VIP.
        var golabelmap = App.golabelmap[App.KEY_IS_VIP]
        var isVipSelf = if (golabelmap != null) {
            golabelmap as Boolean
        } else {
            false
        }

        // Expects userEntity to be non-null, which the chat button's click handler checks first;
        // an empty entity accid falls back to mAccid.
        var accid = userEntity!!.accid
        if (TextUtils.isEmpty(accid)) {
            accid = mAccid
        }

        // All four must hold to block a chat. Example: with a limit of 3, 3 sessions already
        // counted today, a non-VIP user and an accid found in neither session list, the alert
        // appears; an accid already chatted with today passes.
        if (ChatP2PSessionHelper.getInstance().querySessionCountToday(System.currentTimeMillis()) >= limitNum &&
            !isVipSelf && !ChatP2PSessionHelper.getInstance().covenrtListContainsSessionId(accid) &&
            !ChatP2PSessionHelper.getInstance()
                .isContaintsSessionId(System.currentTimeMillis(), accid)
        ) {

            // Only a click whose id is dialog_ok opens the payment page; any other click in the
            // alert does nothing here.
            ChatP2PSessionHelper.getInstance()
                .showAlert("今日已达联系人上限",
                    "您不是会员，每天可新联系的人数有限制。充值会员后功能无任何限制。",
                    "充值会员",
                    "",
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (v!!.id == R.id.dialog_ok) {
                                present(MemberPaymentFragment.newInstance())
                            }
                        }
                    })
            return true
        }

        // Posted only on the allowed path, 500 ms later, so chats blocked by the limit never raise
        // this event.
        LiveEventBus.get<Any>(EventConstants.KEY_ZHUDONGChat)
            .postDelay(EventConstants.EVENT_ZHUDONGChat, 500)

        return false
    }

    /**
     * Does nothing for the entity fields while userEntity is null, but still refreshes the brief,
     * labels and VIP icon below.
     */
    private fun loadUserInfo() {

        userEntity?.let {
            it.cover.let {
                // An empty cover string leaves whatever cover the layout already shows; URLs
                // ending in ".gif" are loaded as animated images.
                if (it.isNotEmpty()) {
                    view!!.findViewById<ImageView>(R.id.cover_iv)
                        .scaleType =
                        ImageView.ScaleType.CENTER_CROP

                    requireContext().let { context ->
                        EasyGlide.loadImage(context, GlideConfigImpl.builder().url(it)
                            .imageView(view!!.findViewById(R.id.cover_iv))
                            .isGif(it.endsWith(".gif")) //是否是gif
                            .cacheStrategy(0)
                            .isClearDiskCache(false)
                            .isClearMemory(false)
                            .build())
                    }
                }
            }

            // Only status 1 shows the badge; other values leave its current visibility unchanged.
            if (it.identity_status == 1) {
                view!!.findViewById<TextView>(R.id.renzheng_school).visibility = View.VISIBLE
            }

            view!!.findViewById<TextView>(R.id.liangshiid_tv).text = "ID："
                .plus(it.liangshi_id)

            // Own-page layout requires no user id, no accid and LiangShiUser.isMySelf(-1);
            // otherwise the other-user layout is used, even for the user's own id.
            if (mUserId == -1 && mAccid.isEmpty() && mAccid.isBlank() && LiangShiUser.isMySelf(
                    mUserId
                )
            ) {
                view!!.findViewById<LinearLayout>(R.id.settingButton).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.button_group).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.mine_self_layout).visibility = View.VISIBLE

                // 设置我的会员的字
                val text = "我的会员"
                val sp = SpannableStringBuilder(text)
                val indexOfBracket = text.indexOf("（")

                if (indexOfBracket > 0) {
                    sp.setSpan(
                        ForegroundColorSpan(getComAppColor(R.color.color_black_333333)),
                        0,
                        indexOfBracket - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sp.setSpan(
                        ForegroundColorSpan(getComAppColor(R.color.red_teachlist)),
                        indexOfBracket - 1,
                        4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    view!!.findViewById<TextView>(R.id.member_tv).text = sp
                } else {

                    view!!.findViewById<TextView>(R.id.member_tv).text = text
                }

                view!!.findViewById<LinearLayout>(R.id.mine_self_layout).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.dynamic_tv).text = "我的动态"


                view!!.findViewById<LinearLayout>(R.id.memeber_layout).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.draw_layout).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.invite_layout).visibility = View.VISIBLE

                // onClick compares this exact text to open the order list, so changing it here
                // also changes that branch.
                view!!.findViewById<TextView>(R.id.teacher_info_tv).text = "我的订单"



                setBiaoshi(it, true)
            } else {
                // The other-user layout hides settings, membership, invite, withdraw and the
                // teacher-info row, and shows the chat and follow buttons.
                view!!.findViewById<TextView>(R.id.forum_tv).text = "动态"
                view!!.findViewById<TextView>(R.id.dynamic_tv).text = "动态"

                view!!.findViewById<LinearLayout>(R.id.button_group).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.mine_self_layout).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.memeber_layout).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.invite_layout).visibility = View.GONE


                setFollowBg(it.relation)

                view!!.findViewById<LinearLayout>(R.id.settingButton).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.teacher_info_layout).visibility = View.GONE

                view!!.findViewById<LinearLayout>(R.id.draw_layout).visibility = View.GONE


                // onClick compares this exact text before opening the teacher detail page.
                view!!.findViewById<TextView>(R.id.teacher_info_tv).text = "陪练信息"

                setBiaoshi(it, false)
            }

            view?.findViewById<TextView>(R.id.account_nickname)?.let {
                it.text = userEntity?.nickname!!.trim()
            }

            // Any gender value other than 1 gets the female icon and placeholder.
            val isMale = userEntity?.gender == 1
            view?.findViewById<ImageView>(R.id.account_gender)?.let {
                it.setImageResource(if (isMale) R.mipmap.ic_gender_m else R.mipmap.ic_gender_w)
            }
            val placeholderRes =
                if (isMale) R.mipmap.ic_boy_default else R.mipmap.ic_girl_default
            // A blank or missing avatar skips Glide and shows the gender placeholder; otherwise
            // the same placeholder covers loading, errors and null results.
            if (userEntity?.avatar != null && (userEntity?.avatar?.isBlank() == false)) {
                Glide.with(requireContext())
                    .load(userEntity?.avatar)
                    .error(placeholderRes)
                    .fallback(placeholderRes)
                    .placeholder(placeholderRes)
                    .apply(RequestOptions.circleCropTransform())
                    .into(view?.findViewById<ImageView>(R.id.account_profile)!!)
            } else {
                view!!.findViewById<ImageView>(R.id.account_profile).setImageResource(
                    placeholderRes
                )
            }

            // Null counts are shown as "0".
            view!!.findViewById<TextView>(R.id.account_praise_num).text =
                if (userEntity?.praised_count == null) "0" else userEntity?.praised_count.toString()
            view!!.findViewById<TextView>(R.id.account_followed_num).text =
                if (userEntity?.followed_count == null) "0" else userEntity?.followed_count.toString()
            view!!.findViewById<TextView>(R.id.account_follower_num).text =
                if (userEntity?.follower_count == null) "0" else userEntity?.follower_count.toString()
            view!!.findViewById<TextView>(R.id.account_vistor_num).text =
                if (userEntity?.visited_count == null) "0" else userEntity?.visited_count.toString()
        }

        showBriefAndLabels()

        // A null entity or a null is_vip flag throws here and is swallowed, leaving the VIP icon
        // as it was.
        try {
            if (userEntity?.is_vip!!) {
                view?.findViewById<ImageView>(R.id.ic_iv)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<ImageView>(R.id.ic_iv)?.visibility = View.GONE
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Joins age and labels with a full-width comma. Example: age "20" with labels ["a","b"] gives
     * "20，a，b", and no age with one label gives just that label.
     */
    private fun showBriefAndLabels() {
        var list = ArrayList<String>()
        userEntity?.age?.let {
            list.add(it)
        }
        // A null labels list throws and is caught, so only the age, if any, is shown.
        try {
            var labels = userEntity?.labels!!
            for (item in labels) {
                list.add(item)
            }
        } catch (e: Exception) {

        }
        val buffer = StringBuffer("")
        for ((index, value) in list.withIndex()) {
            if (index == list.size - 1) {
                buffer.append(value)
            } else {
                buffer.append(value + "，")
            }
        }
        view!!.findViewById<TextView>(R.id.label_tv).text = buffer

        var brief = userEntity?.brief
        // An empty or missing brief shows a placeholder text and clears the field's background.
        if (brief == null || brief.isEmpty()) {
            view!!.findViewById<TextView>(R.id.brief_ed)
                .setText(Editable.Factory.getInstance().newEditable("未填写简介～"))
            view!!.findViewById<TextView>(R.id.brief_ed).setBackgroundColor(getComAppColor(R.color.transparent))
        } else {
            view!!.findViewById<TextView>(R.id.brief_ed)
                .setText(Editable.Factory.getInstance().newEditable(userEntity?.brief))
        }
    }

    override fun getLayoutId() = R.layout.fragment_mine

    /**
     * The four counter rows open ContactChildFragment on tabs 3, 1, 2 and 4 with from = 2, but
     * only on the own page or when mUserId is the current user.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.settingButton -> {// 设置
                present(SettingFragment.newInstance())
            }
            R.id.dynamic_layout -> {// 动态
                var activity = requireActivity()
                if (LiangShiUser.checkAccount(activity)) {
                    userEntity?.id?.let {
                        DynamicFragment.newInstance(it)?.let { fragment ->
                            present(fragment)
                        }
                    }
                }
            }
            R.id.contact_layout -> {// 聊过
                if (mUserId == -1 || LiangShiUser.isMySelf(mUserId)) {
                    present(ContactChildFragment.newInstance(pagerPosition = 3, from = 2))
                }
            }
            R.id.account_followed_layout -> {// 关注
                if (mUserId == -1 || LiangShiUser.isMySelf(mUserId)) {
                    present(ContactChildFragment.newInstance(pagerPosition = 1, from = 2))
                }
            }
            R.id.account_follower_layout -> {// 粉丝
                if (mUserId == -1 || LiangShiUser.isMySelf(mUserId)) {
                    present(ContactChildFragment.newInstance(pagerPosition = 2, from = 2))
                }
            }
            R.id.vistor_layout -> {// 访客
                if (mUserId == -1 || LiangShiUser.isMySelf(mUserId)) {
                    present(ContactChildFragment.newInstance(pagerPosition = 4, from = 2))
                }
            }
            R.id.draw_layout -> {// 我的提现
                present(WithDrawAuthenticationFragment.newInstance())
            }
            R.id.profile_layout -> {// 个人信息
                // Personal info can be edited only from the own page, so a passed user id blocks
                // it.
                if (mUserId != -1) return
                present(PersonalsFragment.newInstance())
            }
            R.id.back_iv -> {
                // A page opened from StandAloneActivity finishes that activity instead of popping
                // this fragment.
                if (fromAloneActivity != IS_FROM_ALON_ACT) {
                    pop()
                } else {
                    requireActivity().finish()
                }

            }

            R.id.teacher_info_layout -> {// 陪练
                var activity = requireActivity()
                if (LiangShiUser.checkAccount(activity)) {
                    if (mUserId == -1) {// 自己
                        // The destination depends on the label that loadUserInfo set; a viewed
                        // user who is not a teacher leads nowhere.
                        if (view!!.findViewById<TextView>(R.id.teacher_info_tv).text == "我的订单") {
                            present(OrderListFragment.newInstance(0))
                        }
                    } else {// 别人
                        if (view!!.findViewById<TextView>(R.id.teacher_info_tv).text == "陪练信息") {
                            if (LiangShiUser.isTeacher(userEntity!!)) {
                                present(TeacherDetailFragment.newInstance(mUserId)) //老师的个人主页
                            }
                        }
                    }
                }
            }
            R.id.add_follow -> {
                var activity = requireActivity()
                if (LiangShiUser.checkAccount(activity)) {
                    // Sends the loaded entity's id as text; the result returns through
                    // followLiveData and setFollowBg.
                    viewModel.onFollowUser(userEntity?.id.toString())
                }

            }

            R.id.invite_layout -> {// 邀请
                present(InvitingFragment.newInstance())
            }

            R.id.forum_layout -> {
                //空了
            }

            R.id.memeber_layout -> {// 会员
                present(MemberFragment.newInstance())
            }

            R.id.cover_iv -> {// 封面
                // Request code 108 must match the check in onActivityResult, which uploads the
                // chosen image as the cover.
                openAvatarPermission(activity as AppCompatActivity, 108, false)
            }

            R.id.account_profile -> {
                // Opens a fullscreen viewer at original quality that can be closed by dragging; a
                // null avatar does nothing.
                userEntity?.avatar?.let { avater ->
                    ImagePreview
                        .getInstance()
                        .setContext(requireContext())
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setEnableUpDragClose(true)
                        .setEnableDragClose(true)
                        .setImage(avater)
                        .start()
                }
            }

            R.id.more_iv -> {
                var activity = requireActivity()
                if (LiangShiUser.checkAccount(activity)) {
                    var dialogView =
                        layoutInflater.inflate(R.layout.dialog_circle_del_msg, null)
                    var delMsgTv = dialogView.findViewById<TextView>(R.id.del_msg)
                    var reportMsgTv = dialogView.findViewById<TextView>(R.id.report_msg)
                    // The shared bottom-sheet layout is reduced to its report option, and the
                    // delete and top entries are hidden.
                    reportMsgTv.visibility = View.VISIBLE
                    delMsgTv.visibility = View.GONE

                    var botton =
                        dialogView.findViewById<View>(R.id.top) as TextView
                    botton.visibility = View.GONE

                    var dialog = BottomSheetDialog(requireContext())
                    dialog.setContentView(dialogView)

                    reportMsgTv.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            StandAloneActivity.startAppealReportFragment(
                                requireContext(),
                                userEntity?.nickname!!,
                                userEntity?.id.toString()
                            )
                            dialog.dismiss()
                        }
                    })
                    // Clears the default sheet background so only the inflated layout's own
                    // background shows.
                    val bottomSheet =
                        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
                    bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                    dialog.show()
                }
            }
        }
    }

    /**
     * The show and dismiss observers are empty, so these view-model events produce no dialog on
     * this page.
     */
    override fun registerDefUIChange() {
        viewModel.defUI.showDialog.observe(
            viewLifecycleOwner, object : Observer<String?> {
                override fun onChanged(t: String?) {
                }
            })

        viewModel.defUI.dismissDialog.observe(
            viewLifecycleOwner, object : Observer<Void?> {
                override fun onChanged(t: Void?) {
                }
            })

        viewModel.defUI.toastEvent.observe(
            viewLifecycleOwner, object : Observer<ResponseThrowable?> {
                override fun onChanged(t: ResponseThrowable?) {
                    showToast(t!!.errMsg)
                }
            })

        viewModel.defUI.msgEvent.observe(
            viewLifecycleOwner, object : Observer<Message?> {
                override fun onChanged(t: Message?) {
                    // Code 1101 means the viewed account was deleted; the page shows a toast and
                    // pops itself. Any other message is only shown as a toast.
                    if (t!!.code == 1101) {
                        ToastExt.showLong("用户已注销！")
                        pop()
                    } else ToastExt.showLong(t!!.msg)
                }


            })
    }


    /**
     * Only a successful result for request 108 is handled; any other result restores the status
     * bar, but only while this fragment is on top of the parent's stack.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A null compressed file is dropped silently, and no upload is made.
                it.doPictureCompress { file: File? ->

                    file?.let { f ->
                        modifyUserInfo(cover = f)
                    }
                }
            }
        } else {
            if (NavigationFragment.getTopFragment(parentFragmentManager) == this) {
                updateStatusBar(false)
            }
        }
    }

    /**
     * Without a connection it shows an error toast and sends nothing.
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


        // Only gender, age, avatar and cover are forwarded; the view model's first two and last
        // two parameters are always null from here.
        viewModel.modifyUserInfo(null, null, gender, age, avatar, cover, null, null)


    }


    override fun onDestroy() {
        super.onDestroy()


    }
}
