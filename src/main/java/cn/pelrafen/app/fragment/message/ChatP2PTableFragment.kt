package cn.pelrafen.app.fragment.message

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.R
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.component.interfaces.P2PSessionActionListener
import cn.pelrafen.app.data.CustomNotifycationDb
import cn.pelrafen.app.databinding.FragmentPrivateLetterLayoutBinding
import cn.pelrafen.app.fragment.message.adapter.ConversationAdapter
import cn.pelrafen.app.message.activity.P2PMessageActivity
import cn.pelrafen.app.util.LogUtil
import com.base.library.util.dp2px
import cn.pelrafen.app.util.getStringExtra
import cn.pelrafen.app.util.showTipDoubleButton
import com.base.library.base.BaseFragment
import com.base.library.base.EmptyVM
import com.base.library.util.Utils
import com.base.library.util.postDelay
import com.base.library.util.putLong
import com.base.library.util.sp
import com.base.library.util.widthAndHeight
import com.base.library.view.CustomLoadMoreView
import com.base.library.view.dialog.CustomDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.msg.model.RecentContact

class ChatP2PTableFragment : BaseFragment<EmptyVM, FragmentPrivateLetterLayoutBinding>() {
    companion object {
        fun newInstance(): ChatP2PTableFragment {
            return ChatP2PTableFragment()
        }

        /**
         * Three days in milliseconds: 1000*60*60*24*3 = 259,200,000, which fits in an Int and
         * widens to Long when compared with the elapsed time.
         */
        const val THREE_DAY = 1000*60*60*24*3
        const val KEY_LAST_ALERT_TIME = "key_last_alert_time"
    }

    private val conversationAdapter: ConversationAdapter by lazy { ConversationAdapter() }
    private var sysConversationLayout: View? = null
    private var unreadCount: TextView? = null
    private var messageTime: TextView? = null
    private var lastMessage: TextView? = null
    private var conversationName: TextView? = null
    var sysunReadCount: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_private_letter_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.e(ChatP2PTableFragment::class.java, "onCreate------->")
        // Load-more is configured in onCreate, not per view, because the lazy adapter survives
        // view recreation and needs this setup only once.
        initLoadMore()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //注意需要在 onDestroyView 时做逆操作
        ChatP2PSessionHelper.getInstance().setP2PSessionListener(chatSessionListener)
        mBinding?.run {
            // This is inflated without a parent, so the header's layout params come from the
            // adapter when it is added.
            val itemView = layoutInflater.inflate(R.layout.adapter_conversation_item_layout, null)
            sysConversationLayout = itemView
            unreadCount = sysConversationLayout?.findViewById(R.id.chat_message_unReadCount)
            messageTime = sysConversationLayout?.findViewById(R.id.messageTime)
            messageTime?.visibility = View.GONE
            lastMessage = sysConversationLayout?.findViewById(R.id.lastMessage)
            conversationName = sysConversationLayout?.findViewById(R.id.conversationName)
            conversationName?.text = "系统通知"
            val conversationItem: ConstraintLayout? = sysConversationLayout?.findViewById(R.id.conversationItem)
            conversationItem?.setOnClickListener {
                present(NotifyFragment())
            }

            refreshSession.setOnRefreshListener {
                LogUtil.e(ChatP2PTableFragment::class.java, "setOnRefreshListener---->invoke")
                loadData()
            }
            messageListView.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = conversationAdapter
                // Allows up to 20 recycled views of view type 0 to be kept for reuse.
                recycledViewPool.setMaxRecycledViews(0, 20)
            }
            addressBook.setOnClickListener {
                present(ContactFragment.newInstance())
            }
        }


        conversationAdapter.addChildClickViewIds(R.id.conversationItem)
        conversationAdapter.addChildLongClickViewIds(R.id.conversationItem)
        conversationAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position]
            if (data is RecentContact) {
                val sessionId = data.contactId
                P2PMessageActivity.start(requireContext(), sessionId, 1)
            }
        }

        conversationAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            val data = adapter.data[position]
            if (data is RecentContact) {
                showTipDoubleButton(requireActivity(), getStringExtra(R.string.dialog_delete_recent_contact_title), getStringExtra(R.string.dialog_delete_recent_contact_subtitle), confirmListener = {
                    ChatP2PSessionHelper.getInstance().removeConversation(data)
                })
                // Returning true consumes the long press, but only for conversation rows. Other
                // items fall through with false.
                return@setOnItemChildLongClickListener true
            }
            return@setOnItemChildLongClickListener false
        }

        LiveEventBus
            .get<Any>("CATEGORY_MESSAGE")
            .observe(viewLifecycleOwner, Observer {
                refreshNotify()
            })
        LiveEventBus.get<Any>("CATEGORY_USER")
            .observe(viewLifecycleOwner, Observer {
                refreshSession()
            })

        LiveEventBus.get<Any>("CATEGORY_TABLE_CLICK_NOTIFY").observe(viewLifecycleOwner){
            if (it == "EVENT_POST_REFRESH_P2P"){
                loadData()
            }
        }

        loadData()

        LiveEventBus.get<Any>("refresh_ui_due_net").observe(viewLifecycleOwner){
            if (it == "refresh"){
                loadData()
            }
        }
    }

    private fun refreshSession() {
        refreshNotify()
    }

    private fun loadData() {
        showNotificationAlert()
        // The helper's cached list is cleared before querying from offset 0, so a refresh rebuilds
        // the list from the first page instead of appending to old rows.
        ChatP2PSessionHelper.getInstance().getConversationList().clear()
        ChatP2PSessionHelper.getInstance().queryRecentContactsSpecify(0, {
            // The header is added on the first successful query only; later refreshes would
            // otherwise stack duplicate system-notification rows.
            if (conversationAdapter.headerLayoutCount == 0) {
                sysConversationLayout?.let {
                    conversationAdapter.addHeaderView(it)
                }
            }
            refreshSession()
            mBinding?.refreshSession?.isRefreshing = false
        }, false)
        setSystemNotifyParams()
    }

    private fun setSystemNotifyParams() {
        // With unread notices, the preview line shows and the name has no top margin. Without
        // them, the preview is hidden and a 10dp top margin is applied instead.
        sysunReadCount = CustomNotifycationDb.get().customNotifyDao.unRead
        if (sysunReadCount > 0) {
            lastMessage?.visibility = View.VISIBLE
            unreadCount?.visibility = View.VISIBLE
            if (sysunReadCount > 99) {
                unreadCount?.widthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,  18.dp2px() )
            } else {
                unreadCount?.widthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,  18.dp2px() )
            }
            unreadCount?.setText(ChatP2PSessionHelper.getInstance().unreadCountShowRule(sysunReadCount))
            val conversationNameLayoutParams = conversationName?.layoutParams as ConstraintLayout.LayoutParams
            conversationNameLayoutParams.topMargin = Utils.dip2px(requireContext(), 0f)
            conversationName?.layoutParams = conversationNameLayoutParams

        } else {
            lastMessage?.visibility = View.GONE
            val conversationNameLayoutParams = conversationName?.layoutParams as ConstraintLayout.LayoutParams
            conversationNameLayoutParams.topMargin = Utils.dip2px(requireContext(), 10f)
            conversationName?.layoutParams = conversationNameLayoutParams

        }

    }

    private fun showNotificationAlert() {
        // A missing key reads as 0, so the difference equals the current epoch time and the check
        // passes on first launch. The timestamp is stored only when the cancel button is tapped,
        // so after "前往设置" the check still passes and the dialog can show again on the next load.
        val sButLastAlertTime = System.currentTimeMillis() - sp().getLong(KEY_LAST_ALERT_TIME, 0L)
        if (sButLastAlertTime > THREE_DAY) {
            val isNotificationOk = Utils.isNotificationEnabled()
            val title = "需要打开系统通知"
            val content = "您的系统通知未打开，不能收到新消息提醒。"
            var positionText = "知道了"
            var negativeText = ""
            // The dialog is built only when system notifications are off. When they are on,
            // nothing is shown and no timestamp is written.
            if (!isNotificationOk) {
                positionText = "前往设置"
                negativeText = "以后再说"
                val tipText = "示例应用的陪练预约、订单、聊天，都是以消息形式发送，强烈建议您打开系统通知，我们不会给您发送垃圾信息。"
                CustomDialog.build(context as AppCompatActivity?, R.layout.dialog_nofication_alert) { dialog, customView ->
                    val cancelTeam = customView.findViewById<View>(R.id.dialog_cancel)
                    cancelTeam.setOnClickListener {
                        dialog.doDismiss()
                        sp().putLong(KEY_LAST_ALERT_TIME, System.currentTimeMillis())
                    }
                    val overTeam = customView.findViewById<View>(R.id.dialog_ok)
                    overTeam.setOnClickListener {
                        dialog.doDismiss()
                        // The settings page opens only while notifications are still disabled.
                        if (!isNotificationOk) {
                            Utils.openAppSetting(activity as AppCompatActivity)
                        }
                    }
                    val tipView = customView.findViewById<TextView>(R.id.dialog_tip)
                    tipView.text = tipText
                    val titleView = customView.findViewById<TextView>(R.id.dialog_title)
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    titleView.text = title
                    if (!TextUtils.isEmpty(content)) {
                        val contentView = customView.findViewById<TextView>(R.id.dialog_content)
                        contentView.text = content
                    }
                    val tvOk = customView.findViewById<TextView>(R.id.dialog_ok)
                    tvOk.text = positionText
                    if (TextUtils.isEmpty(positionText)){
                        tvOk.visibility = View.GONE
                    }
                    val tvCancel = customView.findViewById<TextView>(R.id.dialog_cancel)
                    if (TextUtils.isEmpty(negativeText)) {
                        tvCancel.visibility = View.GONE
                    }
                    tvCancel.text = negativeText
                }.show()
            }
        }
    }

    private fun refreshNotify() {
        LogUtil.e(ChatP2PTableFragment::class.java, "refreshNotify---->invoke")
        val unRead = CustomNotifycationDb.get().customNotifyDao.unRead
        if (unRead <= 0) {
            unreadCount?.visibility = View.GONE
        } else {
            unreadCount?.visibility = View.VISIBLE
            if (unRead >= 99) {
                unreadCount?.widthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,  18.dp2px() )
            } else {
                unreadCount?.widthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,  18.dp2px() )
            }
            unreadCount?.setText(ChatP2PSessionHelper.getInstance().unreadCountShowRule(unRead))
        }

    }

    private fun initLoadMore() {
        /**
         * 设置加载更多监听
         */
        LogUtil.e(ChatP2PTableFragment::class.java, "initLoadMore--->invoke")
        conversationAdapter.loadMoreModule.run {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                LogUtil.e(ChatP2PTableFragment::class.java, "setOnLoadMoreListener--->invoke")
                ChatP2PSessionHelper.getInstance().queryRecentContactsSpecify()
            }
            // Auto load is off, so more pages load only when the load-more view is triggered. A
            // list shorter than the screen never offers it.
            isAutoLoadMore = false
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    private val chatSessionListener = object : P2PSessionActionListener {
        override fun remove(recentContact: RecentContact) {
            conversationAdapter.remove(recentContact);
            conversationAdapter.notifyDataSetChanged();
        }

        override fun removeAll() {
            conversationAdapter.setList(null)
        }

        override fun loadMoreComplete() {
            conversationAdapter.loadMoreModule.loadMoreComplete()
        }

        override fun loadMoreEnd() {
            conversationAdapter.loadMoreModule.loadMoreEnd()
        }

        override fun setSessions(sessions: List<RecentContact>) {
            LogUtil.e(ChatP2PTableFragment::class.java, "chatSessionListener.setSessions---->invoke")
            conversationAdapter.setList(sessions)
            // An empty session list with a nonzero total unread count would leave a badge with
            // nothing behind it, so the count is force-cleared.
            if (sessions.isEmpty() && ChatP2PSessionHelper.getInstance().getTotalUnreadCount()>0 ){
                ChatP2PSessionHelper.getInstance().clearAllUnreadCountForce()
            }
        }

        // A failed query must stop the pull-to-refresh spinner and re-enable load-more. Otherwise
        // the user could not retry.
        override fun loadDataFailed(code: Int) {
            mBinding?.refreshSession?.isRefreshing = false
            conversationAdapter.loadMoreModule.loadMoreFail()
            conversationAdapter.loadMoreModule.isEnableLoadMore = true
        }

        override fun loadDataException(exception: Throwable) {
            mBinding?.refreshSession?.isRefreshing = false
            conversationAdapter.loadMoreModule.loadMoreFail()
            conversationAdapter.loadMoreModule.isEnableLoadMore = true
        }

        // This is the number of loaded conversation rows. Adapter data excludes the header view,
        // so the system row is not counted.
        override fun getPageCount(): Int {
            return conversationAdapter.data.size
        }

    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e(ChatP2PTableFragment::class.java, "onResume--->.isHidden::" + isHidden)
        // Loads only while the fragment is shown, so a hidden tab does no query on resume.
        // onHiddenChanged covers the case where the tab becomes visible without a resume.
        if (!isHidden()) {
            postDelay(200) { loadData() }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.e(ChatP2PTableFragment::class.java, "onHiddenChanged.hidden--->::$hidden")
        if (!isHidden) {
            postDelay(200) { loadData() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, and initView inflates a new header each time. Removing
        // the old header and clearing the list here keeps a recreated view from showing stale
        // rows. Dropping the listener matches the registration in initView.
        sysConversationLayout?.let {
            conversationAdapter.removeHeaderView(it)
        }
        conversationAdapter.setList(null)
        ChatP2PSessionHelper.getInstance().setP2PSessionListener(null)
    }



    override fun showAnimation(): Boolean {
        return false
    }

}
