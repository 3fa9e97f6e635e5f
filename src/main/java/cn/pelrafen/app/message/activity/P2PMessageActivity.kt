/*
 * Hosts a one-to-one chat screen: it mounts a chat fragment for the session id passed in the
 * intent, looks up the peer's profile through the NIM user-info cache, and uses the peer's uid
 * from that profile to query the order between the two users. Order data flows through
 * OrderVm.orederliveData, and its observer redraws the OrderTip banner through setTipLayout.
 * Custom order messages from ChatP2PSessionHelper either trigger a fresh query or post a copy of
 * the last order with a new status. initView must run before the other callbacks, because
 * mP2pMessageFragment is lateinit and is read in setChatTitleAndQueryOrder, onFailed, onException
 * and onNewIntent. A connectivity receiver registered in initView and unregistered in onDestroy
 * shows a retry banner when offline and reloads the profile and order on reconnect.
 */
package cn.pelrafen.app.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.bingoogolapple.transformerstip.TransformersTip
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.component.interfaces.OrderCustomerMessageListener
import cn.pelrafen.app.databinding.ActivityP2pMessageBinding
import cn.pelrafen.app.fragment.chat.ChatP2PMessageFragment
import cn.pelrafen.app.fragment.order.OrderDetailFragment
import cn.pelrafen.app.fragment.order.StudentInfoFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.onRequest
import cn.pelrafen.app.view.order.OnClickButtonListener
import cn.pelrafen.app.view.order.OrderTip
import cn.pelrafen.app.vm.OrderVm
import com.base.library.base.BaseActivity
import com.base.library.navigation.FragmentHelper
import com.base.library.navigation.PresentAnimation
import com.base.library.net.postSetValue
import com.base.library.util.GsonUtils
import com.base.library.util.logi
import com.base.library.util.NetWorkUtils
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.orhanobut.logger.Logger
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.user.UserInfoHelper
import com.pelrafen.chatim.impl.cache.NimUserInfoCache
import org.json.JSONException
import org.json.JSONObject

/**
 * The class implements RequestCallback<NimUserInfo> itself, so onSuccess, onFailed and onException
 * below receive the result of queryUserInfoByAccId. Only onSuccess sets the title and starts the
 * order query. The failure paths fall back to an HTTP lookup that fills in just the uid and
 * identity.
 */
class P2PMessageActivity : BaseActivity<OrderVm, ActivityP2pMessageBinding>(), LifecycleOwner,
    RequestCallback<NimUserInfo> {
    /**
     * This is the peer's account id. It is read from the "KEY_SESSION_ID" extra in initView and
     * onNewIntent and is the key for every profile lookup, which is why queryUserInfoByAccId
     * asserts it non-null.
     */
    private var sessionId: String? = ""

    /**
     * Captured once when the activity is constructed. setTipLayout uses it to choose between
     * teacher and user wording, and the popup compares its identity with otherSizeIdentity.
     */
    var currentUserEnity: UserEntity? = LiangShiUser.getUserEntity();
    /**
     * Stays 0 until a profile supplies a positive uid. The popup's home-page and blacklist
     * actions, and the custom-message requery, do nothing while it is 0.
     */
    var otherSizeUid: Int = 0 // 消息对方的用户id
    /**
     * Only a positive "identity" from the extension overwrites it, so a missing or zero value
     * keeps the previous one.
     */
    var otherSizeIdentity: Int = 0 // 消息对方的身份，1 为陪练
    /**
     * Set only when the NIM profile carries a non-empty name, and passed to the appeal report
     * screen.
     */
    var otherSizeNickName: String = ""
    private var mUerId: String? = null
    /**
     * Read from the intent only on first creation, so a recreated activity keeps FROM_MSG_LIST. It
     * is passed to the chat fragment and to the order detail screen, and only FROM_MSG_LIST wires
     * up the unread-count listener.
     */
    private var wherefrom: Int = FROM_MSG_LIST // 来源

    /**
     * Holds the last value the order observer received. The status-only message branches copy it,
     * and when it is null their copy is null as well.
     */
    private var orderDataEnity: OrderDataEnity? = null

    private lateinit var mP2pMessageFragment: ChatP2PMessageFragment
    private var isFromBookingTeacher: Boolean = false
    /**
     * When false, each order emission hides the banner instead of filling it, and the popup hides
     * its banner toggle.
     */
    var isShouldShowOrderTipLayout: Boolean = true

    var isLogout = false

    /**
     * Set to true when a custom message of type 101, 102, 103, 106 or 107 triggers a fresh order
     * query.
     */
    var isRefreshFromCustomMsg = false //是否是收到订单自定义消息后需要刷新顶部订单状态栏

    /**
     * Assigned in initNetReceiver. initView returns before that call when the session id is empty
     * on first creation, so onDestroy wraps the unregister in a try that catches the
     * uninitialized-property exception.
     */
    private lateinit var receiver: NetWorkUtils.ConnectivityChangeReceiver

    /**
     * Reads the session id. On first creation it then mounts the chat fragment, wires the toolbar,
     * checks connectivity and starts the profile lookup. An empty id shows a toast and leaves
     * through onBackPressed before any of that happens. The message listener, order observer,
     * connectivity receiver and kick-out observer are attached on every creation, recreation
     * included.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        sessionId = intent.getStringExtra("KEY_SESSION_ID")
        // This block runs only on first creation; a recreation takes the else branch. Everything
        // after it runs on every creation.
        if (savedInstanceState == null) {
            Log.e("sessionId", "sessionId--->" + sessionId)
            if (sessionId.isNullOrEmpty()) {
                showToast("进入聊天失败")
                onBackPressed()
                return
            }

            wherefrom = intent.getIntExtra(KEY_WHERE_FROM, FROM_MSG_LIST)

            mP2pMessageFragment = ChatP2PMessageFragment()
            mP2pMessageFragment.setAnimation(PresentAnimation.None)
            // The session id and source reach the fragment through its argument bundle, which is
            // filled before the fragment is made root and presented.
            val arguments = FragmentHelper.getArguments(mP2pMessageFragment)
            arguments.putString("KEY_SESSION_ID", sessionId)
            arguments.putInt(KEY_WHERE_FROM, wherefrom)
            // sceneId!! requires the new fragment to already carry a scene id. The else branch
            // below retrieves this root fragment again with FragmentHelper.getRootFragment.
            this.setActivityRootFragment(mP2pMessageFragment.sceneId!!, R.id.p2p_chat_content)
            present(mP2pMessageFragment);

            mBinding?.let {
                it.ivBack.setOnClickListener() {
                    onBackPressed()
                }
                // Here the tool_more icon is found by id, while onNewIntent uses the binding's
                // toolMore. Both open showToolPopup.
                findViewById<ImageView>(R.id.tool_more).setOnClickListener({
                    showToolPopup()
                })

                // When offline at launch, the banner switches to its retry state, but the profile
                // query below still runs.
                if (!NetWorkUtils.isConnected(requireContext())) {
                    setNetErro()
                }
                // The callback of this lookup supplies otherSizeUid and starts the first order
                // query.
                queryUserInfoByAccId()
            }

            // An "EVENT_POST_MESSAGE_NOTIFY" string on this channel closes the chat, and any other
            // payload is ignored. Using this activity as the owner ties the subscription to its
            // lifecycle.
            LiveEventBus.get<Any>("CATEGORY_HOME_SWITCH").observe(
                this@P2PMessageActivity,
                Observer {
                    if (it is String) {
                        if (it == "EVENT_POST_MESSAGE_NOTIFY") {
                            onBackPressed()
                        }
                    }
                })


            if (wherefrom == FROM_MSG_LIST) {
                handleNotifyChange()
            }
        } else {
            // Recreated: the chat fragment comes back as the root scene.
            mP2pMessageFragment = FragmentHelper.getRootFragment(supportFragmentManager) as ChatP2PMessageFragment
        }

        // Registered on every creation and set back to null in onDestroy.
        ChatP2PSessionHelper.getInstance().setOrderCustomerMessageListener(orderCustomerMessageListener)
        (viewModel as OrderVm).orederliveData.observe(this@P2PMessageActivity, Observer {
            orderDataEnity = it
            LogUtil.e(javaClass, "监听订单数据变化了")
            if (isShouldShowOrderTipLayout) {
                findViewById<OrderTip>(R.id.tip_layout).visibility = View.VISIBLE
                setTipLayout(orderDataEnity)

            } else {
                findViewById<OrderTip>(R.id.tip_layout).visibility = View.GONE
            }

        });

        initNetReceiver()
        NetWorkUtils.registerReceiver(requireContext(), receiver)

        // A KICK_OUT event finishes the activity whatever its payload.
        LiveEventBus.get<Any>("KICK_OUT").observe(this@P2PMessageActivity, Observer {
            finish()
        })
    }

    /**
     * Maps custom order messages onto the banner. Types 101, 102, 103, 106 and 107 requery the
     * server. Types 104, 108, 109, 105, 110 and 115 post a copy of the last order with status 11,
     * 12, 13, 9, 20 or 8 respectively. For example, a 108 message turns an order with status 2
     * into status 12, which setTipLayout renders with the "no order" wording for both roles.
     */
    private val orderCustomerMessageListener = object : OrderCustomerMessageListener {
        override fun orderCustomerMessageComing(item: MessageCustomAttachment?, fromStar: Boolean, update: Boolean) {
            LogUtil.i(javaClass, GsonUtils.toJson(item))
            val integers = arrayOf(101, 102, 103, 106, 107)
            // When item is null, innerType is null, so this check and every == comparison below
            // are false and nothing changes.
            if (item?.innerType in integers) {
                isRefreshFromCustomMsg = true
                // Before the peer's info has given its uid (0), setChatTitleAndQueryOrder's own query is still to come.
                if (otherSizeUid > 0) viewModel.queryOrder(otherSizeUid)
                Logger.i("innerType 变化刷新订单了！")

            } else if (item?.innerType == 104) {
                var enity2 = orderDataEnity?.copy(status = 11)
                // The copy goes back through orederliveData, so the observer in initView stores it
                // and redraws the banner.
                postSetValue(viewModel.orederliveData, enity2)
            } else if (item?.innerType == 108) {
                var enity2 = orderDataEnity?.copy(status = 12)
                postSetValue(viewModel.orederliveData, enity2)

            } else if (item?.innerType == 109) {
                var enity2 = orderDataEnity?.copy(status = 13)
                postSetValue(viewModel.orederliveData, enity2)

            } else if (item?.innerType == 103 || item?.innerType == 105) {
                var enity2 = orderDataEnity?.copy(status = 9)
                postSetValue(viewModel.orederliveData, enity2)
            } else if (item?.innerType == 110) {
                var enity2 = orderDataEnity?.copy(status = 20)
                postSetValue(viewModel.orederliveData, enity2)
            } else if (item?.innerType == 115) { //已退预付费，订单取消
                var enity2 = orderDataEnity?.copy(status = 8)
                postSetValue(viewModel.orederliveData, enity2)
            }
        }
    }

    /**
     * Builds the connectivity receiver. Reconnecting reloads the profile and the order, and
     * disconnecting shows the retry banner. Each callback checks isConnected again before acting.
     */
    private fun initNetReceiver() {
        receiver = object : NetWorkUtils.ConnectivityChangeReceiver() {
            override fun onConnected() {
                if (NetWorkUtils.isConnected(requireContext())) {
                    queryUserInfoByAccId()
                    if (!TextUtils.isEmpty(otherSizeUid.toString())) {
                        viewModel.queryOrder(otherSizeUid)
                    }
                }
            }

            override fun onDisconnected() {
                if (!NetWorkUtils.isConnected(requireContext())) {
                    setNetErro()
                }
            }

        }
    }

    /**
     * Turns the order banner into a retry prompt. Its button reloads the profile and order when
     * online and shows a toast when not. This replaces the banner's click listener, and the next
     * setTipLayout call puts the order-detail action back.
     */
    private fun setNetErro() {
        if (findViewById<OrderTip>(R.id.tip_layout) != null) {
            findViewById<OrderTip>(R.id.tip_layout).setButtonText("点击重试")
            findViewById<OrderTip>(R.id.tip_layout).setChecked(true)
            findViewById<OrderTip>(R.id.tip_layout).setButtonVisable(true)
            findViewById<OrderTip>(R.id.tip_layout).setTipString("网络出问题了")
            findViewById<OrderTip>(R.id.tip_layout).updateView()
            findViewById<OrderTip>(R.id.tip_layout)
                .setOnClickButtonListener(object : OnClickButtonListener {
                    override fun onClickViewListener(view: View?) {
                        if (NetWorkUtils.isConnected(requireContext())) {
                            queryUserInfoByAccId()
                            if (!TextUtils.isEmpty(otherSizeUid.toString())) {
                                viewModel.queryOrder(otherSizeUid)
                            }
                        } else {
                            ToastExt.showLong("网络未连接！");
                        }

                    }
                })
        }

    }

    /**
     * Chooses the banner text, button text, checked state and button visibility from the viewer's
     * role and the order status. It then pushes them into OrderTip, rebinds the button to the
     * order detail and plays the drop-down animation. Branches that do not override a value keep
     * the defaults below. For example, a teacher viewing status 6 sees the default refund-request
     * text with the button "前往查看".
     */
    private fun setTipLayout(orderData: OrderDataEnity?) {
        if (findViewById<OrderTip>(R.id.tip_layout).visibility == View.GONE) {
            findViewById<OrderTip>(R.id.tip_layout).visibility = View.VISIBLE
        }

        var tempContent: String = "用户申请退预付费，待陪练确认"
        var isChecked = true
        var isVisableButton = true
        var tempButtonText = "确认费用"

        val userEntity = currentUserEnity
        // A null current user takes the non-teacher branch.
        if (null != userEntity && LiangShiUser.isTeacher(userEntity)) {//教师
            // No order at all, and statuses 9 to 13 and 20, all read as "no order". For a teacher
            // the button then leads to setting one up.
            if (orderData == null || orderData.status in listOf(9, 10, 11, 12, 13,20)) {
                tempContent = "无订单，待陪练创建并预设费用"
                tempButtonText = "前往设置"
            } else if (orderData.status == 1) {//订单已生成，待用户支付定金
                tempContent = "订单已生成，待用户交预付费" + orderData.deposit + "元"
                tempButtonText = "待预付费"
                isChecked = false

            } else if (orderData.status == 2) {//已支付，待陪练确认
                tempContent = "已预付费，待陪练后确认实际费用"

            } else if (orderData.status in listOf(3, 4, 5)) {//待用户确认费用

                tempContent = "陪练已确认费用，待用户确认"
                tempButtonText = "待确认"
                isChecked = false

            } else if (orderData.status in listOf(6)) {
                tempButtonText = "前往查看"

            } else if (orderData.status in listOf(8)) {//已退预付费，订单取消
                tempContent = "陪练已退还预付费，订单取消"
                tempButtonText = "查看"
                isChecked = false
            }else if(orderData.status in listOf(7)){//用户申请退费异议
                tempContent = "用户申请退费，陪练异议申诉"
                tempButtonText = "待处理"
                isChecked = false
            } else {
                tempContent = ""
                tempButtonText = ""
            }
        } else {//非陪练身份

            // This non-teacher "no order" state is the only one that hides the button.
            if (orderData == null || orderData.status in listOf(9, 10, 11, 12, 13,20)) {
                tempContent = "无订单，待陪练创建并预设费用"
                tempButtonText = ""
                isVisableButton = false
                isChecked = false

            } else if (orderData.status == 1) {
                tempContent = "订单已生成，待用户交预付费" + orderData.deposit + "元"
                tempButtonText = "前往支付"

            } else if (orderData.status == 2) {//已支付，待陪练确认
                tempContent = "已预付费，待陪练后确认实际费用"
                tempButtonText = "已支付"
                isChecked = false

            } else if (orderData.status in listOf(3, 4, 5)) {//待用户确认费用

                tempContent = "陪练已经确认费用，待用户确认"

            } else if (orderData.status in listOf(6)) {
                tempButtonText = "待处理"

            } else if (orderData.status in listOf(7)) {//用户申请退费异议
                tempContent = "用户申请退费，陪练异议申诉"
                tempButtonText = "前往查看"

            } else if (orderData.status in listOf(8)) {//已退预付费，订单取消
                // For a user, status 8 reuses the "no order" wording, whereas the teacher branch
                // shows a refund-cancelled message.
                tempContent = "无订单，待陪练创建并预设费用"
                tempButtonText = "查看"
            } else {
                tempContent = ""
                tempButtonText = ""
            }

        }

        findViewById<OrderTip>(R.id.tip_layout).setButtonText(tempButtonText)
        findViewById<OrderTip>(R.id.tip_layout).setChecked(isChecked)
        findViewById<OrderTip>(R.id.tip_layout).setButtonVisable(isVisableButton)
        findViewById<OrderTip>(R.id.tip_layout).setTipString(tempContent)
        // status!! requires every non-null order to have a status. Without an order the banner is
        // given 0.
        findViewById<OrderTip>(R.id.tip_layout).statue = if (orderData != null) orderData.status!! else 0
        findViewById<OrderTip>(R.id.tip_layout).updateView()
        // The button opens the order detail with the same orderData that was drawn, which may be
        // null, and hides the keyboard of the chat input et_txt.
        findViewById<OrderTip>(R.id.tip_layout)
            .setOnClickButtonListener(object : OnClickButtonListener {
                override fun onClickViewListener(view: View?) {
                    present(OrderDetailFragment.newInstance(orderData, otherSizeUid, wherefrom))
                    hideKKeyboard(findViewById<EditText>(R.id.et_txt))
                }
            })

        // The animation replays on every redraw, including those caused by custom messages.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.nav_order_down)
        findViewById<OrderTip>(R.id.tip_layout).startAnimation(animation)
    }

    /**
     * Shows a popup anchored on the tool_more icon with rows for the banner toggle, peer profile,
     * appeal, order, home page and blacklist. Each row's click dismisses the popup. Labels and
     * visibility are computed when the popup opens.
     */
    private fun showToolPopup() {

        val layoutId: Int = R.layout.popup_report_layout

        object : TransformersTip(findViewById<ImageView>(R.id.tool_more), layoutId) {
            override fun initView(contentView: View) {
                // The toggle label reflects the banner's visibility at open time. When the bar is
                // disallowed, the show_teacherbar row is hidden instead.
                if (isShouldShowOrderTipLayout) {
                    var orderTv: TextView = contentView.findViewById<TextView>(R.id.orderTv)
                    orderTv.visibility = View.VISIBLE
                    if (this@P2PMessageActivity.findViewById<OrderTip>(R.id.tip_layout).visibility != View.VISIBLE) {
                        orderTv.text = "显示订单栏"
                    } else {
                        orderTv.text = "隐藏订单栏"

                    }

                } else {
                    contentView.findViewById<TextView>(R.id.show_teacherbar).visibility = View.GONE
                }

                // Flips the banner directly. The next order emission makes it visible again
                // whenever the bar is allowed.
                contentView.findViewById<View>(R.id.show_teacherbar).setOnClickListener{

                    if (this@P2PMessageActivity.findViewById<OrderTip>(R.id.tip_layout).visibility == View.VISIBLE) {
                        this@P2PMessageActivity.findViewById<OrderTip>(R.id.tip_layout).visibility = View.GONE
                    } else {
                        this@P2PMessageActivity.findViewById<OrderTip>(R.id.tip_layout).visibility = View.VISIBLE
                    }
                    dismissTip()
                }

                contentView.findViewById<View>(R.id.person_layout).setOnClickListener{
                    present(StudentInfoFragment.newInstance(otherSizeUid))
                    dismissTip()
                }

                // Hides the banner, then opens the appeal report with the peer's nickname and uid.
                // The uid is "0" while it is still unknown.
                contentView.findViewById<View>(R.id.jiufen_layout).setOnClickListener({
                    this@P2PMessageActivity.findViewById<OrderTip>(R.id.tip_layout).setVisibility(View.GONE)
                    StandAloneActivity.startAppealReportFragment(
                        this@P2PMessageActivity.mContext,
                        otherSizeNickName,
                        otherSizeUid.toString()
                    )
                    dismissTip()
                })

                // When both sides have the same identity, the order row is hidden.
                if (currentUserEnity != null){
                    if (currentUserEnity?.identity == otherSizeIdentity) {
                        contentView.findViewById<View>(R.id.order_layout).visibility = View.GONE
                    }
                }
                // Opens the detail only when an order has been stored; otherwise it toasts that
                // none exists.
                contentView.findViewById<View>(R.id.order_layout).setOnClickListener({
                    dismissTip()
                    orderDataEnity?.let {
                        present(OrderDetailFragment.newInstance(it, otherSizeUid, wherefrom))
                    }
                        ?: run {
                            ToastExt.showLong("还没有创建订单！")
                        }

                })

                contentView.findViewById<View>(R.id.personhome_layout).setOnClickListener({
                    dismissTip()
                    // Does nothing until the peer's uid is known.
                    if (otherSizeUid != 0) {
                        this@P2PMessageActivity.requireContext()?.let {
                            StandAloneActivity.startMineFragment(it, otherSizeUid)
                        }
                    }

                })
                // Read once when the popup is built, so the click adds or removes according to
                // this snapshot rather than the current state.
                var isInBlack: Boolean = ChatP2PSessionHelper.getInstance().isInBlackList();
                if (isInBlack) {
                    contentView.findViewById<TextView>(R.id.black_v).setText("从黑名单移除")
                } else {
                    contentView.findViewById<TextView>(R.id.black_v).setText("加入黑名单")
                }
                contentView.findViewById<View>(R.id.black_layout).setOnClickListener({
                    dismissTip()
                    if (otherSizeUid != 0) {
                        // Each action updates the IM SDK blacklist through the helper and
                        // separately calls the view model with the uid. The view-model call does
                        // not wait for the SDK result, and only an SDK success shows a toast.
                        if (!isInBlack) {
                            ChatP2PSessionHelper.getInstance().addToBlackList(object : RequestCallback<Void> {
                                override fun onSuccess(param: Void?) {
                                    ToastExt.showLong("成功加入黑名单");
                                }

                                override fun onFailed(code: Int) {

                                }

                                override fun onException(exception: Throwable?) {

                                }
                            })
                            this@P2PMessageActivity.viewModel.addBlackListByUid(otherSizeUid)
                        } else {
                            ChatP2PSessionHelper.getInstance().removeFromBlackList(object : RequestCallback<Void> {
                                override fun onSuccess(param: Void?) {
                                    ToastExt.showLong("成功移出黑名单");
                                }

                                override fun onFailed(code: Int) {

                                }

                                override fun onException(exception: Throwable?) {

                                }
                            })
                            this@P2PMessageActivity.viewModel.removeBlackListByUid(otherSizeUid)
                        }
                    }

                })
            }
        }
            .setTipGravity(144)
            .setTipOffsetXDp(-50)
            .setTipOffsetYDp(0)
            .setBackgroundDimEnabled(true)
            .setDismissOnTouchOutside(true)
            .show()
    }

    /**
     * Draws the badge once, then listens on CATEGORY_MESSAGE. EVENT_NOTIFY_CHANGE redraws the
     * badge and EVENT_NOTIFY_CLEAR_TAB_BADGE empties and hides it. The ?. calls tolerate a layout
     * that has no unreadCount view.
     */
    private fun handleNotifyChange() {
        updateUnreadNum()
        LiveEventBus.get<Any>("CATEGORY_MESSAGE").observe(
            this@P2PMessageActivity,
            Observer {
                if (it is String) {
                    if (it == "EVENT_NOTIFY_CHANGE") {
                        updateUnreadNum()
                    } else if (it == "EVENT_NOTIFY_CLEAR_TAB_BADGE") {
                        findViewById<TextView>(R.id.unreadCount)?.text = ""
                        findViewById<TextView>(R.id.unreadCount)?.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Reads the total unread count from the helper. A count of 0 or less empties the text, and a
     * positive count is formatted by unreadCountShowRule.
     */
    private fun updateUnreadNum() {
        val aliNum = ChatP2PSessionHelper.getInstance().totalUnreadCount
        if (aliNum <= 0) {
            findViewById<TextView>(R.id.unreadCount)?.visibility = View.GONE
            findViewById<TextView>(R.id.unreadCount)?.text = ""
        } else {
            findViewById<TextView>(R.id.unreadCount)?.visibility = View.GONE
            findViewById<TextView>(R.id.unreadCount)?.text =
                ChatP2PSessionHelper.getInstance().unreadCountShowRule(aliNum)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_p2p_message;
    }

    /**
     * Overridden with an empty body, so this class registers nothing here.
     */
    override fun registerDefUIChange() {

    }

    /**
     * Reached when start() finds a running instance, because of the CLEAR_TOP and SINGLE_TOP
     * flags. It pops scenes back to the chat root, points the existing fragment at the new session
     * id and reloads the peer's profile. An empty id shows a toast and returns without touching
     * the fragment. The source is not read again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        this.popToRoot(false)
        sessionId = intent?.getStringExtra("KEY_SESSION_ID")

        if (sessionId.isNullOrEmpty()) {
            showToast("进入聊天失败")
            return;
        }

        // The fragment is retargeted only if it has not saved its state; otherwise only the
        // failure toast appears. Until the new profile arrives, otherSizeUid keeps the previous
        // peer's value.
        if (!mP2pMessageFragment.isStateSaved) {
            mP2pMessageFragment.resetP2pContact(sessionId)
            mBinding?.let {
                it.ivBack.setOnClickListener() {
                    onBackPressed()
                }
                queryUserInfoByAccId()
                it.toolMore.setOnClickListener(View.OnClickListener {
                    showToolPopup()
                })
            }
        } else {
            showToast("进入聊天失败")
        }
    }

    /**
     * Fetches the peer's profile from the server through the NIM cache, with this activity as the
     * callback. sessionId!! throws if the id is null.
     */
    private fun queryUserInfoByAccId() {
        var userInfoCache = NimUserInfoCache.getInstance()
        userInfoCache.getUserInfoFromRemote(sessionId!!, this);
    }

    /**
     * Public switch for showing or hiding the toolbar.
     */
    fun setToolBarStatus(isShow: Boolean) {
        mBinding?.toolbar?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * Source codes passed under this key. They are read in initView and handed on to the chat
         * fragment and the order detail screen.
         */
        public const val KEY_WHERE_FROM = "KEY_WHERE_FROM"
        public const val FROM_MSG_LIST = 1;//消息列表
        public const val FROM_ORDER_LIST = 4;//订单管理列表
        public const val FROM_TEACHER_BOOKING = 2;//来自私信陪练提交订单
        public const val FROM_MINE = 3;//代表从'我'打开
        public const val FROM_NOTIFY_FRAGMENT = 5//代表从'系统消息'打开
        public const val FROM_SEND_BOOKING_BY_CUSTOMER = 6//代表从'客服发起订单'打开


        /**
         * @param from  from参数代表从哪里打开
         */
        fun start(context: Context, sessionId: String?, from: Int = FROM_MSG_LIST) {
            // A null or blank id is left out of the intent, so the receiving side reads null and
            // shows the failure toast. With CLEAR_TOP and SINGLE_TOP, Android clears any
            // activities above an existing instance and delivers the intent through onNewIntent
            // instead of creating a second chat.
            val intent = Intent()
            if (!sessionId.isNullOrEmpty() && !sessionId.isBlank()) {
                intent.putExtra("KEY_SESSION_ID", sessionId)
            }
            intent.putExtra(KEY_WHERE_FROM, from)
            intent.setClass(context, P2PMessageActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()


    }

    /**
     * A successful lookup sets the title and starts the order query.
     */
    override fun onSuccess(nimUserInfo: NimUserInfo?) {
        setChatTitleAndQueryOrder(nimUserInfo)
    }

    /**
     * Parses the profile's extension JSON. Malformed JSON becomes an empty object, so optInt then
     * yields 0 for every key and nothing is updated. For example,
     * {"uid":42,"identity":1,"badge":3} queries the order for uid 42, sets identity 1, hides
     * identityTv and shows a disabled "本地客服" label.
     */
    private fun setChatTitleAndQueryOrder(nimUserInfo: NimUserInfo?) {
        if (nimUserInfo != null) {
            val extension = nimUserInfo.extension
            if (!extension.isNullOrBlank()) {

                val json = try {
                    JSONObject(extension)
                } catch (e: JSONException) {
                    JSONObject()
                }

                // A positive uid starts the order query and is copied into the chat fragment. The
                // query is sent before otherSizeUid is updated.
                var uid = json.optInt("uid")
                if (uid > 0) {
                    LogUtil.e(javaClass, "设置聊天titel,并且查询订单状态")
                    (viewModel as OrderVm).queryOrder(uid)
                    otherSizeUid = uid
                    mP2pMessageFragment.otherSizeUid = otherSizeUid
                    logi("extension", "extension--->" + extension)
                }

                var identity: Int = json.optInt("identity")
                if (identity > 0) {
                    otherSizeIdentity = identity
                }

                // Badge 1, 2 or 3 replaces the identity suffix with a staff label, and 3 also
                // disables that label. Any other value shows the identity suffix instead.
                var badge: Int = json.optInt("badge")

                var badgetAllean = badge == 1
                var badgetThree = badge == 3
                var badgetTwo: Boolean = badge == 2

                if (badgetAllean || badgetTwo || badgetThree) {
                    mBinding?.identityTv?.visibility = View.GONE
                    if (badgetTwo) {
                        mBinding?.customTv?.text = "管理员"
                        mBinding?.customTv?.isEnabled = true
                    } else if (badgetAllean) {
                        mBinding?.customTv?.text = "线上客服"
                        mBinding?.customTv?.isEnabled = true
                    } else if (badgetThree) {
                        mBinding?.customTv?.text = "本地客服"
                        mBinding?.customTv?.isEnabled=false
                    }
                    mBinding?.customTv?.visibility = View.VISIBLE
                } else {
                    mBinding?.identityTv?.visibility = View.VISIBLE
                    mBinding?.customTv?.visibility = View.GONE
                }
            }
            logi("extension", "extension--->" + extension)

            // When the profile has no name, the title comes from UserInfoHelper for the session,
            // and otherSizeNickName stays as it was.
            if (nimUserInfo?.name.isNullOrEmpty()) {
                mBinding?.userName?.text = UserInfoHelper.getUserTitleName(
                    sessionId, SessionTypeEnum.P2P
                )
            } else {
                mBinding?.userName?.text = nimUserInfo?.name
                otherSizeNickName = nimUserInfo?.name!!
            }
            // Also written when the extension is blank, so it shows whatever identity an earlier
            // lookup stored.
            mBinding?.identityTv?.text =
                if (otherSizeIdentity == 1) "（陪练）" else "（用户）"
        }
    }

    /**
     * Falls back to the app's own HTTP lookup by account id. This path fills in only the uid, also
     * copied into the fragment, and the identity; it neither sets the title nor queries the order.
     * A null field or non-numeric id throws inside the try and is dropped. If the id parses but
     * the identity is null, the new uid is kept.
     */
    override fun onFailed(code: Int) {
        logi("extension", "onfailedCode--->" + code)

        sessionId?.let {
            LiangShiHttp.CLIENT.getUserInfoByAccId(it, null).onRequest({

                try {
                    otherSizeUid = it?.id!!.toInt()
                    mP2pMessageFragment.otherSizeUid = otherSizeUid

                    otherSizeIdentity = it?.identity!!
                } catch (e: Exception) {
                }
            })
        }
    }

    /**
     * Same fallback as onFailed, used when the SDK reports an exception.
     */
    override fun onException(exception: Throwable?) {
        logi("extension", "onException--->" + exception)
        sessionId?.let {
            LiangShiHttp.CLIENT.getUserInfoByAccId(it, null).onRequest({

                try {
                    otherSizeUid = it?.id!!.toInt()
                    mP2pMessageFragment.otherSizeUid = otherSizeUid
                    otherSizeIdentity = it?.identity!!
                } catch (e: Exception) {
                }
            })
        }
    }

    /**
     * Detaches the order-message listener from the helper and unregisters the connectivity
     * receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        ChatP2PSessionHelper.getInstance().setOrderCustomerMessageListener(null)

        try {
            NetWorkUtils.unregisterReceiver(requireContext(), receiver)
        } catch (e: Exception) {
        }
    }

}
