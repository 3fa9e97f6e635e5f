/*
 * Shows a one-to-one chat conversation and its input bar, and routes nearly everything through the
 * shared ChatP2PSessionHelper instance. The helper owns the message list that MsgAdapter displays.
 * After initMyView binds the session and registers messageListener, the helper loads or receives
 * messages and calls back into that listener, which turns each change into adapter notifications
 * and scrolls. User actions go the other way: text, sticker, image and resend requests go to the
 * helper's send methods, while event-bus posts open web pages, copy messages or show the filter
 * popup whose checked items the find methods read back. resetListener undoes the registrations
 * initMyView makes on the helper and the view tree, and resetP2pContact runs the two in that order
 * to switch to another contact.
 */
package cn.pelrafen.app.fragment.chat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.BuildConfig
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CustomerSearchTeacherEnity
import cn.pelrafen.app.base.entity.WebInfoEntity
import cn.pelrafen.app.base.entity.model.CourseChooseItem
import cn.pelrafen.app.base.entity.model.TeacherPopChooseItem
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.component.interfaces.P2PMessageActionListener
import cn.pelrafen.app.component.interfaces.UserFollowInterface
import cn.pelrafen.app.databinding.FragmentChatP2pLayoutBinding
import cn.pelrafen.app.fragment.MainFragment
import cn.pelrafen.app.fragment.common.WebFragment
import cn.pelrafen.app.fragment.hometeacher.pop.PopWindowClickCallBack
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.fragment.teacher.ChooseCourseFragment
import cn.pelrafen.app.fragment.teacher.OnDataSelectCallBack
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.adjustStatusBar
import cn.pelrafen.app.util.chooseImage
import cn.pelrafen.app.util.doPictureCompress
import cn.pelrafen.app.util.dp2px
import cn.pelrafen.app.util.showTip
import cn.pelrafen.app.view.emoji.IEmoticonSelectedListener
import com.base.library.EventConstants
import com.base.library.base.BaseFragment
import com.base.library.base.EmptyVM
import com.base.library.refreshlayout.BGANormalRefreshViewHolder
import com.base.library.refreshlayout.BGARefreshLayout
import com.base.library.util.Utils
import com.base.library.util.dp2px
import com.base.library.util.hideInputMethod
import com.base.library.util.hideKeyBoardExt
import com.base.library.util.livepermissions.LivePermissions
import com.base.library.util.livepermissions.PermissionResult
import com.base.library.util.logi
import com.base.library.util.margin
import com.base.library.util.post
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.robot.model.RobotAttachment
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.business.module.list.MsgAdapter
import com.pelrafen.chatim.business.session.SessionEventListener
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Fragment for a single chat session. It receives sticker picks as IEmoticonSelectedListener,
 * pull-to-refresh events as the BGARefreshLayout delegate, and follow callbacks as
 * UserFollowInterface.
 */
class ChatP2PMessageFragment : BaseFragment<EmptyVM, FragmentChatP2pLayoutBinding>(),
    IEmoticonSelectedListener,
    BGARefreshLayout.BGARefreshLayoutDelegate, UserFollowInterface {
    /**
     * KEY_SESSION_ID is the argument key that onCreate reads into contactId.
     */
    companion object {
        const val KEY_SESSION_ID = "KEY_SESSION_ID"
    }

    //单聊的sessionId
    private var contactId: String? = ""
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var isFirst = true
    var customerSearchTeacherEnity: CustomerSearchTeacherEnity? = null

    /**
     * Profile id opened on any avatar click. It stays -1 unless a caller sets it; the clicked
     * message's sender is not used.
     */
    var otherSizeUid: Int = -1
    /**
     * Origin of the screen, read from the "KEY_WHERE_FROM" argument with a default of 1. The
     * values 2 and 6 make onBackPressed finish the whole activity instead of popping.
     */
    var whereFrom = 1

    /**
     * Built once in newFilterSortPop from the four choice lists below. It is shown again on each
     * KEY_SHOW_FILTER_POP post and by chooseCourse.
     */
    var filterSortPop: CustomerFilterSortPop? = null
    private val sexList = ArrayList<TeacherPopChooseItem>()
    private val identityList = ArrayList<TeacherPopChooseItem>()
    private val teachFormList = ArrayList<TeacherPopChooseItem>()
    /**
     * Course choices that findCourse reads. chooseCourse replaces the whole list with the one
     * returned by the course picker.
     */
    private var selectCourseChooseItemList = CopyOnWriteArrayList<CourseChooseItem>()
    var messageCustomAttachment: MessageCustomAttachment? = null

    //筛选状态
    var filter_gender: Int? = null
    var filter_course: MutableList<String>? = null
    var filter_pro: MutableList<Int>? = null
    var filter_form: MutableList<Int>? = null

    /**
     * Created in initMyView. Helper callbacks can arrive before that, so every use outside
     * initMyView first checks isInitialized.
     */
    lateinit var msgAdapter: MsgAdapter
    /**
     * Last recorded visible window height in pixels. Zero means no baseline has been taken yet.
     */
    private var rootViewVisibleHeight: Int = 0
    /**
     * Tip text view in the list header. resetListener hides it and drops the reference.
     */
    private var tipMessage: TextView? = null
    override fun getLayoutId(): Int = R.layout.fragment_chat_p2p_layout

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Reads the session id and origin before any view exists. With no arguments, contactId keeps
     * its empty default, and initMyView then shows a toast and pops.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.apply {
            if (this != null) {
                contactId = this.getString(KEY_SESSION_ID)
                whereFrom = this.getInt("KEY_WHERE_FROM", 1)
            }

        }
    }

    /**
     * Builds the whole screen through initMyView. The sticky observer on KEY_ZHUDONGChat ignores
     * the value it receives.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initMyView()
        LiveEventBus.get<Any>(EventConstants.KEY_ZHUDONGChat)
            .observeSticky(this, Observer {
            })
    }

    /**
     * Detects the soft keyboard from changes in the visible window height. A change counts only
     * when it exceeds 200 pixels. Example: the baseline is 2000 and the frame shrinks to 1200; the
     * difference is 800, so the keyboard counts as shown and the baseline becomes 1200. Growing
     * back to 2000 counts as hidden.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            mBinding?.listenerLayout?.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // The first layout pass only records the baseline, so nothing is switched on startup.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return
            }

            // Smaller changes leave the baseline untouched, so they add up. A drop of 150 and then
            // another of 100 from the same baseline totals 250 and triggers the switch.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                switchKeyboardStatus(true)
                rootViewVisibleHeight = visibleHeight
                return
            }

            if (visibleHeight - rootViewVisibleHeight > 200) {
                switchKeyboardStatus(false)
                rootViewVisibleHeight = visibleHeight
                return
            }
        }
    }

    /**
     * Wires the helper, the listeners and the views. The order matters: the session is initialized
     * and messageListener is attached before queryLocalMessageHistory, so the loaded history
     * reaches this adapter. resetP2pContact calls this again after resetListener.
     */
    private fun initMyView() {
        ChatP2PSessionHelper.getInstance().registerP2PObservers(true)
        ChatP2PSessionHelper.getInstance().setUserFollowListener(this)
        setSessionListener()
        mBinding?.listenerLayout?.let { view: ConstraintLayout ->
            view.viewTreeObserver.apply {
                addOnGlobalLayoutListener(globalLayoutListener)
            }
        }


        // Header view inflated without a parent. It is inserted at index 0 of refreshLayout
        // further down.
        val headView = layoutInflater.inflate(R.layout.activity_p2p_tip_layout, null)
        tipMessage = headView.findViewById(R.id.tipMessage)

        //聊天区域
        mBinding?.apply {
            //表情按钮
            stickerButton.setOnClickListener {
                // The sticker button toggles the sticker panel. Opening the panel hides the
                // keyboard so the two do not overlap.
                if (stickerView.visibility == View.VISIBLE) {
                    goneStickerView()

                } else {
                    stickerView.visibility = View.VISIBLE

                    it.hideKeyBoardExt()
                }
            }
            //发送消息的 View
            etTxt.setOnClickListener {
                stickerView.visibility = View.GONE
            }
            // Shows the send button only for text that is not blank, and the picture button
            // otherwise. For example, text made only of spaces brings back the picture button.
            etTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        if (this.isNotBlank() && this.isNotEmpty()) {
                            buttonSendMessage.visibility = View.VISIBLE
                            ivPictureButton.visibility = View.GONE
                        } else {
                            ivPictureButton.visibility = View.VISIBLE
                            buttonSendMessage.visibility = View.GONE
                        }

                    }
                }
            })

            //处理消息显示列表
            val msgListData = ChatP2PSessionHelper.getInstance()
                .messagesDataList

            //初始化参数内容
            msgAdapter = MsgAdapter(messageRV, msgListData)
            msgAdapter.setEventListener(MsgItemEventListener())

            // Header goes first so it sits above the message list inside the refresh layout.
            refreshLayout.addView(headView, 0)
            if (contactId.isNullOrEmpty()) {
                showToast("进入聊天失败")
                pop()
            } else {
                // The non-null assertion holds because the empty and null cases are handled in the
                // branch above.
                ChatP2PSessionHelper.getInstance().initP2PSession(contactId!!)
                ChatP2PSessionHelper.getInstance().setP2PMessageListener(messageListener)
            }
            refreshLayout.delegate = this@ChatP2PMessageFragment
            refreshLayout.setRefreshViewHolder(BGANormalRefreshViewHolder(requireContext(), false))
            ChatP2PSessionHelper.getInstance().queryLocalMessageHistory()
            messageRV.apply {
                layoutManager = XLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = msgAdapter
                // Keeps up to 100 off-screen rows bound before they are recycled, so scrolling
                // back through history does not rebind them.
                setItemViewCacheSize(100)
            }

            //监听文本内容
            etTxt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Lets the input wrap onto new lines. switchKeyboardStatus later limits it to 3 lines.
            etTxt.setHorizontallyScrolling(false)
            etTxt.setMaxLines(Int.MAX_VALUE)
            etTxt.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    val selection = etTxt.selectionStart
                    val text = etTxt.text.toString()
                    if (selection > 0) {
                        val textTable = text.toCharArray()
                        // The full character code is compared, not only its low 8 bits.
                        if ('\u0001' == textTable[selection - 1]) {
                            val start = text.lastIndexOf("[", selection - 1)
                            if (start >= 0) {
                                etTxt.text!!.delete(start, selection)
                                return@setOnKeyListener true
                            }
                        }
                    }
                }

                // No '[' found, or another key: the default handling runs.
                false
            }

            //发送消息按钮
            buttonSendMessage.setOnClickListener {
                ChatP2PSessionHelper.getInstance()
                    .sendTextMessage(etTxt.text.toString(), false) {
                        etTxt.setText("")
                    }
            }

            ivPictureButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // From API 23 on, storage and camera permissions are requested at runtime
                    // first. Older versions go straight to the picker.
                    if (Build.VERSION.SDK_INT >= 23) {
                        onPermission()
                    } else {
                        checkOutChooseImage()
                    }
                }
            })

            //监听滚动事件
            messageRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // When a scroll settles, the sticker panel and the keyboard are both closed.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (stickerView.visibility == View.VISIBLE) {
                            stickerView.visibility = View.GONE
                        }
                        etTxt.hideKeyBoardExt()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })

            // Any touch on the list closes the keyboard and the stickers. Returning false lets the
            // RecyclerView still scroll and dispatch the touch.
            messageRV.setOnTouchListener { _, _ ->
                etTxt.hideKeyBoardExt()
                if (stickerView.visibility == View.VISIBLE) {
                    stickerView.visibility = View.GONE
                }
                false
            }

            LiveEventBus.get<Any>("CHAT_P2P_GROUP_KEY")
                .observe(viewLifecycleOwner, Observer {
                })

            // A String payload is opened as a web page. Any other payload type is ignored.
            LiveEventBus.get<Any>(EventConstants.KEY_LOCAL_CUSTOMER_MSG_CLICK)
                .observe(viewLifecycleOwner, Observer {
                    if (it is String) {
                        val webEntity = WebInfoEntity(0, "", "$it", -1)
                        present(WebFragment.newInstanceUrl(webEntity))
                    }
                })

            // The page is chosen by two tests. A build type other than "debug" selects the first
            // pair of addresses, and whether the current user is a teacher selects within the
            // pair.
            LiveEventBus.get<Any>(EventConstants.KEY_ORDER_INSTRO_MSG_CLICK)
                .observe(viewLifecycleOwner, Observer {
                    val url = if (BuildConfig.BUILD_TYPE != "debug"){
                        if (LiangShiUser.getUserEntity()?.let { LiangShiUser.isTeacher(it) }!!){
                            "https://app.example/order-teacher"
                        }else{
                            "https://app.example/order-user"
                        }
                    }else{
                        if (LiangShiUser.getUserEntity()?.let { LiangShiUser.isTeacher(it) }!!){
                            "https://test.example/order-teacher"
                        }else{
                            "https://test.example/order-user "
                        }
                    }
                    val webEntity = WebInfoEntity(0, "",url , -1)
                    present(WebFragment.newInstanceUrl(webEntity))
                })

            // Copy request for a message. The payload must be an IMMessage, because the cast
            // throws otherwise. A disabled refresh layout is treated as history still loading.
            // Only text messages get through, and they reach the input's tip with false, while a
            // long-click passes true.
            LiveEventBus.get<Any>("CATEGORY_COPY_MESSAGE_CLIPBOARD_P2P")
                .observe(viewLifecycleOwner, Observer { it ->
                    mBinding?.apply {
                        (it as IMMessage).let {e->
                            if (!refreshLayout.isEnabled) {
                                showToast("等待消息加载完毕")
                                return@let
                            }
                            if (e.msgType != MsgTypeEnum.text) {
                                showToast("暂不支持此类型的消息复制")
                                return@let
                            }
                            if (e.attachment is FileAttachment) {
                                val fileAttachment = e.attachment as FileAttachment
                                if (!fileAttachment.isCustomFileExisting) {
                                    showToast("暂未下载的图片*消息")
                                    return@let
                                }
                            }
                            etTxt.showTip(e, false)
                        }
                    }
                })

            LiveEventBus.get<Any>("CHAT_P2P_IM_URL_OPEN")
                .observe(viewLifecycleOwner, Observer {
                    // Before the page opens, the input loses focus and the keyboard closes, so the
                    // keyboard is not left over the web page.
                    if (it != null && it is String && !it.isNullOrBlank() && it.isNotEmpty() == true){
                        view?.findViewById<EditText>(R.id.et_txt)?.clearFocus()
                        hideInputMethod(view?.findViewById(R.id.et_txt))
                        val webEntity = WebInfoEntity(4, "", it.toString())
                        present(WebFragment.newInstanceUrl(webEntity))
                    }
                })
        }

        //老师
        newFilterSortPop()
        // Tied to the fragment's lifecycle rather than the view's. The payload must be a
        // MessageCustomAttachment; it is saved, and isDestroyOnDismiss(false) keeps the same popup
        // instance reusable after it closes.
        LiveEventBus.get<Any>("KEY_SHOW_FILTER_POP")
            .observe(this, Observer<Any> {
                messageCustomAttachment = it as MessageCustomAttachment
                XPopup.Builder(context).isDestroyOnDismiss(false)
                    .maxWidth(Utils.getScreenWidth(requireContext()))
                    .hasShadowBg(false)
                    .asCustom(filterSortPop)
                    .show()
            })
        LiveEventBus.get<Any>("KEY_SHOW_CHECK")
            .observe(this, Observer<Any> {
                // Rebinds every row in the list.
                msgAdapter.notifyDataSetChanged()
            })
    }

    //匹配筛选到的数据源
    private fun newFilterSortPop() {

        filterSortPop = CustomerFilterSortPop(
            requireContext(),
            sexList,
            identityList,
            teachFormList,
            selectCourseChooseItemList,
            FilterSortPopCallBack(this)
        )
    }

    /**
     * Returns the numeric codes of the checked teaching forms, or null rather than an empty list
     * when none are checked. Example: checked codes "1" and "3" give [1, 3]. A code that is not a
     * number makes toInt throw.
     */
    fun findTeachFormList(): ArrayList<Int>? {
        var _teachFormList: ArrayList<Int>? = null
        for (tpci: TeacherPopChooseItem in this.teachFormList) {
            if (tpci.isChecked) {
                if (_teachFormList == null) {
                    _teachFormList = ArrayList()
                }
                _teachFormList.add(tpci.code.toInt())
            }
        }
        return _teachFormList
    }

    /**
     * Like findTeachFormList, but a checked item with code "0" is left out. If "0" is the only
     * checked item, the result is null.
     */
    fun findProfession(): ArrayList<Int>? {
        var _professionList: ArrayList<Int>? = null
        for (tpci: TeacherPopChooseItem in this.identityList) {
            if (tpci.isChecked && tpci.code != "0") {
                if (_professionList == null) {
                    _professionList = ArrayList()
                }
                _professionList.add(tpci.code.toInt())
            }
        }
        return _professionList
    }

    /**
     * Names of the checked courses in list order, or null when none are checked.
     */
    fun findCourse(): ArrayList<String?>? {
        var _courseList: ArrayList<String?>? = null
        for (cci: CourseChooseItem in this.selectCourseChooseItemList) {
            if (cci.isChecked) {
                if (_courseList == null) {
                    _courseList = ArrayList()
                }
                _courseList.add(cci.name)
            }
        }
        return _courseList
    }

    /**
     * The first checked item whose name equals one of the two compared labels decides the result:
     * 1 for the first label, 2 for the second. Checked items with other names are skipped, and the
     * result is null when none match.
     */
    fun findSex(): Int? {
        var _sex: Int? = null
        for (tpci: TeacherPopChooseItem in this.sexList) {
            if (!tpci.isChecked) {
                continue
            }
            if (tpci.name == "男") {
                _sex = 1
                break
            }
            if (tpci.name == "女") {
                _sex = 2
                break
            }
        }
        return _sex
    }

    /**
     * Opens the course picker with the current choices. The callback stores the picker's list and,
     * if the filter popup was closed, reopens it and refreshes its course section.
     */
    fun chooseCourse() {
        present(
            ChooseCourseFragment.newInstance(
                this.selectCourseChooseItemList,
                object : OnDataSelectCallBack {
                    override fun onDataSelectedCallBack(any: Any) {
                        // Unchecked cast: the picker must hand back a CopyOnWriteArrayList of
                        // CourseChooseItem.
                        selectCourseChooseItemList =
                            any as CopyOnWriteArrayList<CourseChooseItem>
                        val selectedList = CopyOnWriteArrayList<CourseChooseItem>()
                        if (selectCourseChooseItemList.size > 1) {
                            selectedList.add(selectCourseChooseItemList[0])
                        }
                        if (filterSortPop != null && filterSortPop!!.isDismiss) {
                            filterSortPop!!.show()
                            filterSortPop!!.setSelectedCourseData()
                        }
                    }

                }, 1
            )
        )
    }

    //重置会话
    fun resetP2pContact(sessionId: String?) {
        contactId = sessionId
        resetListener()
        initMyView()
    }

    /**
     * Detaches everything while the binding still exists, then clears the helper's active-chat
     * flag.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resetListener()
        ChatP2PSessionHelper.getInstance().setZhuDongChat(false)

    }

    /**
     * Undoes the registrations made by initMyView on the view tree, NimUIKitImpl and the helper,
     * and removes the refresh header. msgAdapter is lateinit, so this must only run after
     * initMyView has created it.
     */
    private fun resetListener() {
        mBinding?.listenerLayout?.let { view ->
            view.viewTreeObserver.apply {
                removeOnGlobalLayoutListener(globalLayoutListener)
            }
        }
        NimUIKitImpl.setP2PSessionListener(null)
        ChatP2PSessionHelper.getInstance().setP2PMessageListener(null)
        ChatP2PSessionHelper.getInstance().setUserFollowListener(null)
        ChatP2PSessionHelper.getInstance().registerP2PObservers(false)
        ChatP2PSessionHelper.getInstance().isFans(false)
        mBinding?.refreshLayout?.removeRefreshHeaderView()
        msgAdapter.notifyDataSetChanged()

        tipMessage?.visibility = View.GONE
        tipMessage = null
    }

    //软键盘收起和展开
    private fun switchKeyboardStatus(status: Boolean) {
        mBinding?.apply {
            if (status) {
                //获取焦点 弹起键盘
                goneStickerView()
                actionLayout.setBackgroundResource(R.color.chat_room_input_bg_input)
                buttonSendMessage.visibility = View.VISIBLE
                etTxt.apply {
                    this.setBackgroundResource(R.drawable.edittext_padding_bottom_4_bg)
                    etTxt.margin(dp2px(10f), 0, dp2px(8f), 0)
                }
                etTxt.setMaxLines(3)
                messageRV.scrollToPosition(msgAdapter.bottomDataPosition)
            } else {
                actionLayout.setBackgroundResource(R.color.white)
                buttonSendMessage.visibility = View.GONE
                etTxt.apply {
                    this.setBackgroundResource(R.drawable.im_input_bg_style)
                    etTxt.margin(dp2px(15f), 0, dp2px(15f), 0)
                }
                etTxt.setMaxLines(3)
                messageRV.scrollToPosition(msgAdapter.bottomDataPosition)
            }
        }
    }


    /**
     * When opened from origin 2 or 6, back closes the host activity and posts events to finish the
     * middle activity and to switch the navigation to the message tab. Any exception is swallowed,
     * and true is returned so the back press is consumed either way.
     */
    override fun onBackPressed(): Boolean {
        mBinding?.etTxt?.hideKeyBoardExt()
        if (whereFrom == 2 || whereFrom == 6) {
            try {
                requireActivity().finish()
                LiveEventBus.get<Any>(EventConstants.KEY_SETTING_FINISH_MID_ACT)
                    .post(EventConstants.EVENT_FINISH_BY_BACK)
                LiveEventBus.get<Any>("EVENT_POST_NAVIGATION_CHANGE")
                    .post(MainFragment.FRAGMENT_MESSAGE)
            } catch (e: java.lang.Exception) {

            }
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Request code 201 matches the chooseImage call in checkOutChooseImage. The picked image is
     * compressed and then sent. Cancelled results and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //选择图片的请求码
                201 -> {
                    if (data != null) {
                        data.doPictureCompress {
                            ChatP2PSessionHelper.getInstance()
                                .sendImageMessage(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires a P2PMessageActivity host because of the cast. The toolbar is shown only when this
     * is the root fragment on top, and the list jumps to the newest message each time the screen
     * returns.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarTranslucent()

        ChatP2PSessionHelper.getInstance().setChattingAccountStop()
        if (isRootFragmentTop()) {
            (requireActivity() as P2PMessageActivity).setToolBarStatus(true)
        }
        isFirst = false
        doScrollToBottom()
    }

    /**
     * Mirrors onResume: the toolbar is switched off when another fragment is on top, and the
     * helper's chatting account is restarted.
     */
    override fun onPause() {
        super.onPause()
        if (!isRootFragmentTop()) {
            (requireActivity() as P2PMessageActivity).setToolBarStatus(false)
        }
        ChatP2PSessionHelper.getInstance().setChattingAccountRestart()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isRootFragmentTop()) {
            updateStatusBar(false)
        }
    }

    private fun setStatusBarTranslucent() {
        post {
            adjustStatusBar(requireActivity().window, false)
        }
    }

    /**
     * Does nothing after logout beyond a toast. The sticker name must map to a non-empty tag
     * through NimUIKitImpl.outSticker before it is sent. categoryName must be non-null when the
     * send is reached.
     */
    override fun onStickerSelected(categoryName: String?, stickerName: String?) {
        if ((requireActivity() as P2PMessageActivity).isLogout) {
            showToast(R.string.p2p_send_message_faild_user_logout)
            return
        }
        if (mBinding != null) {
            if (stickerName.isNullOrEmpty()) {
                showToast(R.string.im_send_message_not_found_sticker)
                return
            }
            val tag = NimUIKitImpl.outSticker(stickerName)
            if (tag.isNullOrEmpty()) {
                showToast(R.string.im_send_message_not_found_sticker)
                return
            }
            ChatP2PSessionHelper.getInstance().sendStickerMessage(categoryName!!, tag)
        }
    }

    override fun onEmojiSelected(key: String?) {

    }

    /**
     * Pulling down loads older history. Both the success and the failure callbacks end the
     * refresh, so the spinner stops either way.
     */
    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        ChatP2PSessionHelper.getInstance()
            .pullMessageHistory({
                mBinding?.refreshLayout?.endRefreshing()
            }, {
                mBinding?.refreshLayout?.endRefreshing()
            })
    }

    /**
     * Returning false turns off load-more at the bottom; history only grows upward.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        return false
    }

    /**
     * Handles avatar taps. It returns early for a null message, a detached fragment, an incoming
     * robot message sent by the robot, or a logged-out user; otherwise it opens the profile for
     * otherSizeUid and hides the keyboard.
     */
    private fun setSessionListener() {
        val listener = object : SessionEventListener {
            override fun onAvatarClicked(context: Context?, message: IMMessage?) {
                if (message == null || !isAdded) {
                    return
                }
                if (message.msgType === MsgTypeEnum.robot && message.direct === MsgDirectionEnum.In) {
                    val attachment: RobotAttachment = (message.getAttachment() as RobotAttachment)
                    if (attachment.isRobotSend()) {
                        return
                    }
                }
                if ((requireActivity() as P2PMessageActivity).isLogout) {
                    showToast(R.string.p2p_user_logout_not_enter_home)
                    return
                }
                StandAloneActivity.startMineFragment(context!!, otherSizeUid)

                hideInputMethod(view?.findViewById<EditText>(R.id.et_txt))

            }

            override fun onAvatarLongClicked(context: Context?, message: IMMessage?) {
            }

            override fun onAckMsgClicked(context: Context?, message: IMMessage?) {
            }

        }
        NimUIKitImpl.setP2PSessionListener(listener)
    }

    /**
     * Callbacks the helper uses to mirror changes in its message list into msgAdapter. Each one
     * returns early when the adapter does not exist yet.
     */
    private val messageListener = object : P2PMessageActionListener {
        override fun updateShowTimeItem(
            items: List<IMMessage>,
            fromStart: Boolean,
            update: Boolean
        ) {
            if (this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                msgAdapter.updateShowTimeItem(items, fromStart, update)
            }
        }

        // Older messages are prepended, so size rows are inserted at index 0. After a later load,
        // the row at position size is the one that was on top before, and it is kept 100 dp below
        // the top. Example: 20 older messages give rows 0 to 19, and row 20 stays in place. The
        // first load scrolls to the bottom instead.
        override fun notifyDataSetChanged(size: Int, isFirstLoad: Boolean) {
            if (this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                msgAdapter.notifyItemRangeInserted(0, size)
                if (!isFirstLoad) {
                    (mBinding?.messageRV?.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(size, dp2px(100))
                } else {
                    doScrollToBottom()
                }

            }
        }

        override fun incomingMessageNotifyDataChanged(position: Int) {
            if (this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                msgAdapter.notifyItemChanged(position)
            }
        }

        override fun refreshViewHolderByIndex(index: Int) {
            if (!this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                return
            }
            // A negative index means the message is not in the list, so there is nothing to
            // refresh.
            if (index < 0) {
                return
            }
            msgAdapter.notifyDataItemChanged(index)
        }

        override fun deleteItem(message: IMMessage?, isRelocateTime: Boolean) {
            if (!this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                return
            }
            msgAdapter.deleteItem(message, isRelocateTime)

        }

        override fun deleteItemsRange(fromTime: Long, toTime: Long, isRelocateTime: Boolean) {
            if (!this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                return
            }
            msgAdapter.deleteItemsRange(fromTime, toTime, isRelocateTime)
        }


        override fun appendData(newData: IMMessage) {
            if (!this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                return
            }
            msgAdapter.appendData(newData)
        }

        override fun putProgress(message: IMMessage, progress: Float) {
            if (!this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                return
            }
            msgAdapter.putProgress(message, progress)
        }

        // True when the last visible row is at or past the adapter's bottom data position. It is
        // false when the layout manager is not a LinearLayoutManager.
        override fun isLastMessageVisible(): Boolean {
            if (!this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                return false
            }
            val layoutManager = mBinding?.messageRV?.layoutManager as? LinearLayoutManager
            layoutManager?.apply {
                return this.findLastVisibleItemPosition() >= msgAdapter.bottomDataPosition

            }

            return false
        }

        override fun doScrollToBottom() {

            if (!this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                return
            }
            mBinding?.messageRV?.scrollToPosition(msgAdapter.bottomDataPosition)

        }

        override fun setUuid(messageId: String) {
            if (!this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                return
            }
            msgAdapter.setUuid(messageId)
        }


    }

    override fun onEvent(formAccount: String) {
        logi("回调 Accid:$formAccount,传入的 Accid:$contactId")
    }

    /**
     * Fragment-side version of the scroll used by onResume and resendMessage. It is a no-op until
     * the adapter exists.
     */
    private fun doScrollToBottom() {
        if (this::msgAdapter.isInitialized) {
            mBinding?.messageRV?.scrollToPosition(msgAdapter.bottomDataPosition)
        }
    }

    /**
     * Handles row events raised by MsgAdapter: resend after failure and long-press copy.
     */
    private inner class MsgItemEventListener : MsgAdapter.BaseViewHolderEventListener() {
        override fun onFailedBtnClick(message: IMMessage?) {
            if (message == null) {
                return
            }
            // Only outgoing messages can be resent. A message in fail status is always resent;
            // otherwise, only messages without a file attachment are resent.
            if (message.direct === MsgDirectionEnum.Out) {

                if (message.status === MsgStatusEnum.fail) {
                    resendMessage(message)
                } else if (message.attachment !is FileAttachment) {
                    resendMessage(message)
                }
            }
        }

        override fun onFooterClick(message: IMMessage?) {

        }

        /**
         * Shows the copy tip only for text messages. It returns true in every case, so the
         * long-press is always consumed.
         */
        override fun onViewHolderLongClick(
            clickView: View?,
            viewHolderView: View?,
            item: IMMessage?
        ): Boolean {
            if (item != null && item.msgType == MsgTypeEnum.text && clickView != null) {
                clickView.showTip(item, true)
            }
            return true
        }

        /**
         * When the message is found in the helper's list, it is marked as sending, removed from
         * both the helper and the adapter, and re-added at the end with a fresh time item, then
         * the list scrolls down. A message from another session returns before sending. A message
         * not found in the list is sent without any list update.
         */
        private fun resendMessage(message: IMMessage) {
            val index = ChatP2PSessionHelper.getInstance().getItemIndex(message.uuid)
            if (index >= 0 && index < ChatP2PSessionHelper.getInstance().messagesDataList.size) {
                val item: IMMessage? =
                    ChatP2PSessionHelper.getInstance().messagesDataList[index]
                if (item == null) {
                    this@ChatP2PMessageFragment.showToast("重发失败")
                    return
                }
                item.status = MsgStatusEnum.sending
                ChatP2PSessionHelper.getInstance().deleteItem(item, true)
                if (this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                    this@ChatP2PMessageFragment.msgAdapter.deleteItem(item, true)
                }
                if (!(this@ChatP2PMessageFragment.contactId == message.sessionId)) {
                    return
                }
                val items: MutableList<IMMessage> = ArrayList(1)
                items.add(message)

                if (this@ChatP2PMessageFragment::msgAdapter.isInitialized) {
                    this@ChatP2PMessageFragment.msgAdapter.updateShowTimeItem(items, false, true)
                    this@ChatP2PMessageFragment.doScrollToBottom()
                }
            }
            ChatP2PSessionHelper.getInstance().sendMessage(message, false)

        }


    }

    /**
     * Requests storage and camera permissions. Only a grant opens the picker; a rationale or a
     * permanent denial is just logged.
     */
    private fun onPermission() {
        LivePermissions(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).observe(viewLifecycleOwner, Observer {
            when (it) {
                is PermissionResult.Grant -> { //权限允许
                    checkOutChooseImage()
                }
                is PermissionResult.Rationale -> { //权限拒绝

                    logi("Rationale")
                }
                is PermissionResult.Deny -> { //拒绝并且勾选了不再提示
                    logi("deny")
                }
            }
        })
    }

    fun goneStickerView() {
        mBinding?.stickerView?.visibility = View.GONE
    }

    /**
     * Closes the sticker panel, stops with a toast after logout, and opens the picker with request
     * code 201, which onActivityResult matches.
     */
    private fun checkOutChooseImage() {
        goneStickerView()
        if ((requireActivity() as P2PMessageActivity).isLogout) {
            showToast(R.string.p2p_send_message_faild_user_logout)
            return
        }
        if ((requireActivity() as P2PMessageActivity).isLogout) {
            showToast(R.string.p2p_send_message_faild_user_logout)
            return
        }
        chooseImage(requireActivity(), 201, false)
    }
}
