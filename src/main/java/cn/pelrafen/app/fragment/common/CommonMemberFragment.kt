/*
 * Shows a paged list of user entries whose mode comes from a type string passed in the arguments.
 * onCreate reads the arguments, initView wires the list, load-more, edit toggle and observers, and
 * onOpenAnimationEnd makes the first request. requestData asks the view model for the current
 * page, and results come back through followListLiveData. On page 1 the result replaces the list,
 * on later pages it is appended, and load-more is ended or completed by comparing the result size
 * with PAGE_SIZE. Errors from defUI mark load-more as failed and leave page unchanged, so a retry
 * asks for the same page.
 */
package cn.pelrafen.app.fragment.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.ChatUserInfoEntity
import cn.pelrafen.app.fragment.common.adapter.CommonMemberAdapter
import cn.pelrafen.app.fragment.common.diffdata.CommonMemberDiff
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.vm.CommonMemberVM
import com.base.library.util.click
import com.base.library.view.CustomLoadMoreView
import com.blankj.utilcode.util.ToastExt
import com.orhanobut.logger.Logger
import kotlin.math.max

/**
 * 关注
 */
class CommonMemberFragment : BaseAppFragment<CommonMemberVM, ViewDataBinding>() {
    /**
     * Each VALUE equals its constant's name, and the code compares fragmentType strings against
     * VALUE, so the argument string must match exactly.
     */
    enum class FragmentType(val VALUE: String) {
        MEMBERLIST("MEMBERLIST"),                       // 成员
        FOLLOWED("FOLLOWED"),                           // 我的关注
        FOLLOWER("FOLLOWER"),                            // 我的粉丝
        CONTACT("CONTACT"),                              // 联系人1
        VISTOR("VISTOR"),                                // 陌生人1
        PRIVATE_MEMBER("PRIVATE_MEMBER"),               //私密成员
        OTHER_FOLLOWED("OTHER_FOLLOWED"),                  // 他人关注
        OTHER_FOLLOWER("OTHER_FOLLOWER"),                // 他人粉丝
    }

    companion object {
        /**
         * Argument keys; COMMON_MEMBER carries one FragmentType VALUE, and the other keys read in
         * onCreate carry room id, admin flag, report url and the user id whose list is viewed.
         */
        const val COMMON_MEMBER = "COMMON_MEMBER"  // 区分关注,粉丝,陌生人,联系人
        const val ROOM_ID = "ROOM_ID"               // 房间id
        const val ISADMIN = "ISADMIN"               // 是否为房管
        const val REPORT_URL = "COMMON_REPORT_URL"  // 举报地址
        const val ROOMINFO_ENTITY = "ROOMINFO_ENTITY"
        const val SEE_USER_LIST = "SEE_USER_LIST"   // 查看好友列表
    }

    /**
     * Resolves a color resource id to a color int through the fragment context; requireContext
     * throws if the fragment is not attached.
     */
    private fun getResId(resId: Int): Int {
        return ContextCompat.getColor(requireContext(), resId)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_member_layout
    }

    /**
     * Set when a network error arrives while the adapter is empty; the next delivered result
     * clears it and hides the error layout.
     */
    private var isShowNetworkDisconnected: Boolean = false
    /**
     * Overrides the base dialog handling; showDialog is observed but ignored, so the loading
     * indicator comes only from autoShowCommonLoading in requestData.
     */
    override fun registerDefUIChange() {
        viewModel.defUI.showDialog.observe(viewLifecycleOwner) {
            // 不处理
        }
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner) {
            // 隐藏对话框
            hideCommonLoading()
        }
        viewModel.defUI.netError.observe(viewLifecycleOwner) {
            hideCommonLoading()
            // The full-screen error layout appears only when nothing is listed yet; with rows
            // already shown, only the toast appears.
            if (memberAdapter.data.isNullOrEmpty()) {
                isShowNetworkDisconnected = true
                this.view?.findViewById<ConstraintLayout>(R.id.layout_error_net)?.isVisible = true
            }
            // Marking load-more as failed and re-enabling it lets the footer retry; page was not
            // incremented, so the retry asks for the same page again.
            memberAdapter.loadMoreModule.loadMoreFail()
            memberAdapter.loadMoreModule.isEnableLoadMore = true
            showToast(it)
        }
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner) {
            // 显示消息
            hideCommonLoading()
            // A message event is handled like a load failure: loading hidden, load-more failed but
            // re-enabled, message shown as a toast.
            memberAdapter.loadMoreModule.loadMoreFail()
            memberAdapter.loadMoreModule.isEnableLoadMore = true
            showToast(it.msg)
        }
    }

    var headerView: View? = null

    /**
     * 应该传入作为类型
     * MEMBERLIST("MEMBERLIST"),                       // 成员
     * FOLLOWED("FOLLOWED"),                           // 我的关注
     * FOLLOWER("FOLLOWER"),                            // 我的粉丝
     * CONTACT("CONTACT"),                              // 联系人1
     * VISTOR("VISTOR"),                                // 陌生人1
     * PRIVATE_MEMBER("PRIVATE_MEMBER"),               //私密成员
     */
    private var mUserInfoEntity: ChatUserInfoEntity? = null
    /**
     * Overwritten in onCreate by getString, which gives null when the key is absent; then no
     * branch in requestData or in the title switch matches.
     */
    private var fragmentType: String? = ""
    private var roomId: String? = ""
    private var isAdmin: Boolean? = false
    private var mReportUrl: String? = ""
    private var mSeeUserId: String? = ""

    /**
     * Next page to request, starting at 1; it only advances in the list observer, so page 1 means
     * the first load is still pending or failed.
     */
    @Volatile
    private var page = 1
    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取传递过来的参数
        arguments?.apply {
            fragmentType = getString(COMMON_MEMBER)
            roomId = getString(ROOM_ID)
            isAdmin = getBoolean(ISADMIN)
            mReportUrl = getString(REPORT_URL)
            mSeeUserId = getString(SEE_USER_LIST)
            // First access of the lazy memberAdapter happens here, before the view exists, so the
            // adapter knows its type before any binding.
            memberAdapter.setFragmentType(fragmentType)
        }
    }


    override fun getStatusBarColor() = R.color.white

    override fun getStatusBarDarkFont() = true

    /**
     * Ids picked for deletion in edit mode; cleared when editing is cancelled, and its emptiness
     * drives the delete button's enabled state and color.
     */
    private val deleteMember by lazy { ArrayList<String>() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initLoadMore()
        memberAdapter.setDiffCallback(CommonMemberDiff())
        this@CommonMemberFragment.view?.findViewById<RecyclerView>(R.id.memberList)?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = memberAdapter
        }
        memberAdapter.addChildClickViewIds(R.id.currentRomm, R.id.buttonBg, R.id.selectBtn, R.id.memberAvatar)
        this.view?.findViewById<ImageView>(R.id.ivBack)?.click { pop() }
        this.view?.findViewById<TextView>(R.id.editMember)?.click {
            // The button text is the edit state: when it reads "取消编辑" (cancel edit) edit mode is
            // on, so a click leaves it, hides the delete bar and clears the picks; otherwise it
            // enters edit mode.
            if (this@CommonMemberFragment.view?.findViewById<TextView>(R.id.editMember)?.text == "取消编辑") {
                this@CommonMemberFragment.view?.findViewById<ConstraintLayout>(R.id.deleteLayout)?.visibility = View.GONE
                this@CommonMemberFragment.view?.findViewById<TextView>(R.id.editMember)?.text = "编辑"
                deleteMember.clear()
                memberAdapter.setEditMode(false)
            } else {
                this@CommonMemberFragment.view?.findViewById<TextView>(R.id.editMember)?.text = "取消编辑"
                this@CommonMemberFragment.view?.findViewById<ConstraintLayout>(R.id.deleteLayout)?.visibility = View.VISIBLE
                memberAdapter.setEditMode(true)
            }
            // Runs after both branches so the delete bar matches the picks; after cancelling, the
            // list is empty, so the button is disabled and grey.
            switchDeleteButtonStyle()
        }
        // Retry reuses the current page, which is unchanged after a failure.
        this@CommonMemberFragment.view?.findViewById<TextView>(R.id.error_retry)?.setOnClickListener { requestData() }

        viewModel.followListLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Any delivered result, even an empty one, takes down the network error page.
                if (isShowNetworkDisconnected) {
                    // 数据已返回, 隐藏网络异常页面
                    isShowNetworkDisconnected = false
                    this.view?.findViewById<ConstraintLayout>(R.id.layout_error_net)?.isVisible = false
                }
                if (page == 1) {
                    // The empty view shows only if both the result and the adapter are empty, e.g.
                    // a first response of zero rows with nothing loaded.
                    if (it.size == 0 && memberAdapter.data.isEmpty()) {
                        this@CommonMemberFragment.view?.findViewById<View>(R.id.emptyView)?.visibility = View.VISIBLE
                        this@CommonMemberFragment.view?.findViewById<TextView>(R.id.editMember)?.visibility = View.GONE
                    } else {
                        // 非空
                        this@CommonMemberFragment.view?.findViewById<View>(R.id.emptyView)?.visibility = View.GONE
                        this@CommonMemberFragment.view?.findViewById<TextView>(R.id.editMember)?.visibility = View.GONE
                        if (fragmentType == FragmentType.PRIVATE_MEMBER.VALUE) {
                            // In PRIVATE_MEMBER mode a result holding only the current user shows
                            // the private empty view and skips setList, so the adapter keeps its
                            // previous rows.
                            if (it.size == 1 && it.first().isSelf()) {
                                this@CommonMemberFragment.view?.findViewById<TextView>(R.id.editMember)?.visibility = View.GONE
                                this@CommonMemberFragment.view?.findViewById<ConstraintLayout>(R.id.privateMemberEmptyView)?.visibility = View.VISIBLE
                            } else {
                                this@CommonMemberFragment.view?.findViewById<TextView>(R.id.editMember)?.visibility = View.GONE
                                this@CommonMemberFragment.view?.findViewById<ConstraintLayout>(R.id.privateMemberEmptyView)?.visibility = View.GONE
                                memberAdapter.setList(it)

                            }
                        } else {
                            memberAdapter.setList(it)
                        }
                    }
                } else {
                    memberAdapter.addData(it)
                }

                //加载完成
                if (it.size < viewModel.PAGE_SIZE) {
                    // A short page counts as the last one: if fewer rows than PAGE_SIZE arrive,
                    // loadMoreEnd stops further loading; a full page calls loadMoreComplete so the
                    // next scroll fetches more.
                    memberAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    memberAdapter.loadMoreModule.loadMoreComplete()
                }
                // Advances after every delivered result, so the next requestData asks for the
                // following page.
                page++
                updatePrivateMemberCount()
                hideCommonLoading()
            }

        }
        memberAdapter.addChildClickViewIds(R.id.currentRomm, R.id.buttonBg, R.id.selectBtn, R.id.memberAvatar)
        memberAdapter.addChildClickViewIds(R.id.currentRomm, R.id.buttonBg, R.id.selectBtn, R.id.memberAvatar)
        // position indexes adapter.data; buttonBg sends a follow request for the entry's id,
        // memberAvatar opens that user's page in FOLLOWED, FOLLOWER and PRIVATE_MEMBER modes when
        // the entry is not the current user, and in MEMBERLIST a tap on another user only logs the
        // entry.
        memberAdapter.setOnItemChildClickListener { adapter, view, position ->
            mUserInfoEntity = adapter.data[position] as ChatUserInfoEntity
            if (mUserInfoEntity == null) return@setOnItemChildClickListener
            when (view.id) {
                R.id.buttonBg -> {
                    viewModel.onFollowUser(mUserInfoEntity!!.id.toString())
                }
                R.id.memberAvatar -> {
                    if (fragmentType == FragmentType.MEMBERLIST.VALUE && !mUserInfoEntity!!.isSelf()) {
                        Logger.i(mUserInfoEntity.toString())
                    } else {
                        // 非成员,非自己状态点击头像
                        if (fragmentType == FragmentType.FOLLOWED.VALUE || fragmentType == FragmentType.FOLLOWER.VALUE || fragmentType == FragmentType.PRIVATE_MEMBER.VALUE) {
                            if (!mUserInfoEntity!!.isSelf() && !mUserInfoEntity!!.isSelf()) {
                                if (mUserInfoEntity != null && mUserInfoEntity?.id != null) {
                                    mUserInfoEntity?.id?.let { id ->
                                        StandAloneActivity.startMineFragment(requireContext(), id.toInt())
                                    }
                                } else {
                                    // Shown when the entry has no id; the text reads "user has
                                    // deregistered!".
                                    ToastExt.showLong("用户已注销！")
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only these four types get a title here; PRIVATE_MEMBER's title is written by
        // updatePrivateMemberCount, and other types keep the layout's title.
        when (fragmentType) {
            FragmentType.FOLLOWED.VALUE -> {
                this@CommonMemberFragment.view?.findViewById<TextView>(R.id.tvTitleContent)?.text = "我的关注"
            }
            FragmentType.FOLLOWER.VALUE -> {
                this@CommonMemberFragment.view?.findViewById<TextView>(R.id.tvTitleContent)?.text = "我的粉丝"
            }
            FragmentType.OTHER_FOLLOWED.VALUE -> {
                this@CommonMemberFragment.view?.findViewById<TextView>(R.id.tvTitleContent)?.text = "TA的关注"
            }
            FragmentType.OTHER_FOLLOWER.VALUE -> {
                this@CommonMemberFragment.view?.findViewById<TextView>(R.id.tvTitleContent)?.text = "TA的粉丝"
            }
        }
    }

    /**
     * Counts rows without the load-more footer: itemCount 6 with the footer gives 5. max(1, …)
     * keeps the title at least "成员(1)", so zero rows still show 1.
     */
    private fun updatePrivateMemberCount() {
        if (fragmentType == FragmentType.PRIVATE_MEMBER.VALUE) {
            val realSize = if (memberAdapter.loadMoreModule.hasLoadMoreView()) {
                memberAdapter.itemCount - 1
            } else {
                memberAdapter.itemCount
            }
            val count = max(1, realSize)
            this@CommonMemberFragment.view?.findViewById<TextView>(R.id.tvTitleContent)?.setText("成员($count)")
        }
    }

    /**
     * The first load waits for the open animation to end instead of starting in initView.
     */
    override fun onOpenAnimationEnd() {
        requestData()
    }

    /**
     * Only FOLLOWED and FOLLOWER call the view model; other types request nothing, yet on page 1
     * the loading call below still runs.
     */
    private fun requestData() {
        when (fragmentType) {
            //我的关注
            FragmentType.FOLLOWED.VALUE -> {
                viewModel.onFollowedList(page)
            }

            //我的粉丝列表
            FragmentType.FOLLOWER.VALUE -> {
                viewModel.onFollowerList(page)
            }

            //其他类型不请求接口
            FragmentType.CONTACT.VALUE, FragmentType.VISTOR.VALUE, FragmentType.OTHER_FOLLOWED.VALUE, FragmentType.OTHER_FOLLOWER.VALUE -> {

            }
            FragmentType.PRIVATE_MEMBER.VALUE -> {
            }
        }
        // Only the first page shows the common loading; later pages rely on the load-more footer.
        if (page == 1) {
            autoShowCommonLoading()
        }

    }

    private val memberAdapter by lazy { CommonMemberAdapter() }

    private fun initLoadMore() {
        val loadMoreModule = memberAdapter.loadMoreModule
        loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Scrolling to the end calls requestData, which reads the current page, so each load-more
        // fetches the page after the last one delivered.
        loadMoreModule.setOnLoadMoreListener {
            requestData()
        }

        loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = true//针对recyclerview 列表内容过少用户体验
    }

    /**
     * Enables the delete button and turns the bar red only when at least one id is picked;
     * otherwise it is disabled and grey.
     */
    private fun switchDeleteButtonStyle() {
        val isResult = !deleteMember.isNullOrEmpty()
        this@CommonMemberFragment.view?.findViewById<TextView>(R.id.deleteButton)?.isEnabled = isResult

        val layoutColor = if (isResult) R.color.font_red_33 else R.color.font_blackCCC

        val layoutResId = getResId(layoutColor)

        this@CommonMemberFragment.view?.findViewById<ConstraintLayout>(R.id.deleteLayout)?.setBackgroundColor(layoutResId)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
    }
}
