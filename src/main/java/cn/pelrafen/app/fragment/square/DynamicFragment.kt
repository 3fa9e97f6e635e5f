/*
 * Shows one user's posts in a paged, pull-to-refresh list, with a bottom reply composer, a sliding
 * all-replies panel and per-item copy, like, delete and report actions. lazyLoadData and the
 * refresh and load-more callbacks ask DynamicVm for a page, and the circleMsgLiveData observer
 * either replaces the list (page 1) or appends only posts whose ids are not yet in circleSet. The
 * fields page, length, circleSet, mUserId and sendReplyBean are shared by these paths, and
 * initView must run before anything touches sendReplyBean or replyAdapter. onResume and onPause
 * add and remove the keyboard and app bar listeners in pairs. Keyboard open and close drive
 * composer visibility, and reply drafts are stored through LiangShiUser under a key built from
 * sendReplyBean's cid, mid and to_uid.
 */
package cn.pelrafen.app.fragment.square

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CircleMsgEntity
import cn.pelrafen.app.base.entity.CircleMsgReplyEntity
import cn.pelrafen.app.base.entity.CircleRequestReplyEntity
import cn.pelrafen.app.base.entity.ReportDynamicParams
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.base.entity.model.TabEntity
import cn.pelrafen.app.circle.adapter.CircleDetailAdapter
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.dp2px
import com.base.library.base.onRequest
import cn.pelrafen.app.view.MySwipeRefreshLayout
import cn.pelrafen.app.vm.DynamicVm

import com.base.library.BaseApplication
import com.base.library.base.BaseFragment
import com.base.library.base.CommonAdapterRV
import com.base.library.navigation.FragmentHelper
import com.base.library.util.CharLengthFilter
import com.base.library.util.HttpErrorCode
import com.base.library.util.formatUrl
import com.base.library.util.hideKeyBoardExt
import com.base.library.util.postDelay
import com.base.library.util.showKeyBoardExt
import com.base.library.view.CustomLoadMoreView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/*
 * 动态列表
 */
class DynamicFragment : BaseFragment<DynamicVm, ViewDataBinding>(), View.OnClickListener {

    /**
     * Blocks a second sendReplyNet while one request is in flight; it is set before the request
     * and cleared in both the success and the error callback.
     */
    private var isloading = false
    /**
     * Target of the reply being composed; it is created in initView, so calling showReplyEdit,
     * switchKeyboardStatus or sendReplyNet earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sendReplyBean: CircleRequestReplyEntity

    companion object {
        /**
         * Fallback id used when no argument was supplied; it is passed unchanged to the view model
         * calls.
         */
        const val DEFAULT_MINE_TAB = -1
        const val KEY_USER_ID = "user_id"

        /**
         * Puts the uid in the arguments bundle, so onCreate can read it back even after the
         * fragment is recreated.
         */
        fun newInstance(uid: Int) = DynamicFragment().apply {
            FragmentHelper.getArguments(this).putInt(KEY_USER_ID, uid)
        }
    }

    /**
     * Starts as the argument value and is replaced by the id in userInfoLiveData, so later pages
     * and refreshes query the id the server returned.
     */
    private var mUserId: Int = DEFAULT_MINE_TAB
    lateinit var replyAdapter: CommonAdapterRV<CircleMsgReplyEntity>
    /**
     * Last app bar state reported to appBarLayoutListener; nothing else in this class writes it.
     */
    private var mState: AppBarStateChangeListener.State? = null
    private var userEntity: UserEntity? = null
    /**
     * Baseline visible window height for keyboard detection; 0 means not yet measured, so the
     * first layout pass only records it.
     */
    private var rootViewVisibleHeight: Int = 0
    override fun getLayoutId(): Int = R.layout.dynamic_list_fragment

    /**
     * One-based page number; the list observer treats page 1 as "replace everything", and length
     * is both the requested size and the end-of-data threshold.
     */
    var page = 1
    var length = 30
    /**
     * Ids of posts appended by pages after the first, used to skip a post whose id was already
     * appended.
     */
    var circleSet = mutableSetOf<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mUserId = it.getInt(KEY_USER_ID, DEFAULT_MINE_TAB)
        }
    }

    /**
     * Runs on the first lazy load, requesting page 1 and the user profile with the id read from
     * arguments in onCreate.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadDynamicByUserId(page, length)
        viewModel.onUserPersona(mUserId.toString())
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which is the height change
        // globalLayoutListener measures.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val editTextMsg = view.findViewById<EditText>(R.id.editTextMsg)
        editTextMsg.filters = arrayOf<InputFilter>(CharLengthFilter(120))
        val noMsgEmpty = layoutInflater.inflate(R.layout.order_list_empty, null)
        val noDataTip = noMsgEmpty.findViewById<TextView>(R.id.no_data_tv)
        noDataTip.text = "没有动态"
        // The inflated "no posts" view is shown by the adapter whenever its data is empty.
        mCircleLeaveMsgAdapter.setEmptyView(noMsgEmpty)
        initLoadMore()
        initDynamic()



        // Each entity has its fold state reset, its message URLs formatted and its item type set
        // before it reaches the adapter, so binding sees the final type.
        viewModel.circleMsgLiveData.observe(this, Observer<List<CircleMsgEntity>> {
            it?.forEach { item ->
                item.setFoldState(false)
                item.messageFormatUrl()
                item.setItemType()
            }
            // Page 1 replaces all rows and clears circleSet. On a later page a post is kept only
            // if its id is new; e.g. ids [31, 32, 31] add 31 and 32 and drop the second 31.
            if (page == 1) {
                mCircleLeaveMsgAdapter.data.clear()
                circleSet.clear()
                mCircleLeaveMsgAdapter.setList(it)
            } else {
                var circles = mutableListOf<CircleMsgEntity>()
                it.forEach { circleEntity ->
                    if (!circleSet.contains(circleEntity.id)) {
                        circleSet.add(circleEntity.id)
                        circles.add(circleEntity)
                    }
                }
                // addData is skipped when every post on the page was a duplicate.
                if (circles.size > 0) {
                    mCircleLeaveMsgAdapter.addData(circles)
                }
            }
            // A short page ends paging; e.g. with length 30, a page of 12 calls loadMoreEnd(true),
            // while a full page of 30 calls loadMoreComplete so the next scroll can load again.
            if (it.size < length) {
                mCircleLeaveMsgAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mCircleLeaveMsgAdapter.loadMoreModule.loadMoreComplete()
            }
            // Stops the pull-to-refresh spinner after both refresh and load-more results.
            requireView().findViewById<MySwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
        })
        // Starts with no target; showReplyEdit fills in mid and to_uid before the composer is
        // shown.
        sendReplyBean = CircleRequestReplyEntity(0, 0, "")

        mCircleLeaveMsgAdapter.loadMoreModule.isEnableLoadMore = true

        view.findViewById<RecyclerView>(R.id.dynamic_rv)?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = mCircleLeaveMsgAdapter
        }
        // Scoped to viewLifecycleOwner. Each non-null profile replaces mUserId and redraws the
        // header through loadUserInfo.
        viewModel.userInfoLiveData.observe(
            viewLifecycleOwner,
            Observer<UserEntity> { t ->
                t?.let {
                    userEntity = t
                    mUserId = it.id
                    loadUserInfo()
                }
            })
        view.findViewById<TextView>(R.id.publish_tv).setOnClickListener(this)
        //收到刷新通知后重新加载第一页
        LiveEventBus.get<Int?>("DYNAMIC").observe(
            viewLifecycleOwner,
            Observer<Int?> { t ->
                when (t) {
                    // Only the value 20 is handled. The reload uses userEntity's id, so nothing
                    // happens before the profile has arrived, and page is reset to 1 so the
                    // observer replaces the list.
                    20 -> {
                        page = 1
                        userEntity?.run {
                            viewModel.loadDynamicByUserId(page, length, this.id)
                        }
                    }
                }
            })
        // initAllReplyList creates replyAdapter, which likeReply and getReplyList need, before the
        // click listeners that reach them are installed.
        initAllReplyList()
        initClickListener()
        initAdapterClickListener()
        // A pull resets page to 1 through loadCircleData(true) and reloads the profile as well.
        view.findViewById<MySwipeRefreshLayout>(R.id.swipeRefresh)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    loadCircleData(true)
                    viewModel.onUserPersona(mUserId.toString())
                }
            })
        view.findViewById<MySwipeRefreshLayout>(R.id.swipeRefresh)
            .setView(view.findViewById<LinearLayout>(R.id.editTextLayout))
        // Both branches show the title bar and set the same title; only the owner's own view shows
        // the publish button.
        if (LiangShiUser.isMySelf(mUserId)) {
            view.findViewById<TextView>(R.id.publish_tv).visibility =
                View.VISIBLE
            view.findViewById<LinearLayout>(R.id.tilte_bar_mine).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.center_title).text = "动态"
        } else {
            view.findViewById<LinearLayout>(R.id.tilte_bar_mine).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.center_title).text = "动态"
        }
        view.findViewById<ImageView>(R.id.back_iv).setOnClickListener(this)
    }


    /**
     * A single title, so initDynamic reads only the first entry of each icon array.
     */
    private val mTitles = arrayOf(

        "我的"
    )
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private val mIconUnselectIds = intArrayOf(
        R.drawable.shape_black_dot, R.drawable.shape_black_dot,
        R.drawable.shape_black_dot, R.drawable.shape_black_dot
    )
    private val mIconSelectIds = intArrayOf(
        R.drawable.shape_black_dot, R.drawable.shape_black_dot,
        R.drawable.shape_black_dot, R.drawable.shape_black_dot
    )

    /**
     * Builds one tab per title, so each icon array needs at least as many entries as mTitles.
     */
    private fun initDynamic() {
        mTabEntities.clear()
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnselectIds[i]
                )
            )
        }
        requireView().findViewById<CommonTabLayout>(R.id.commonTabLayout).setTabData(mTabEntities)
        requireView().findViewById<CommonTabLayout>(R.id.commonTabLayout)
            .setOnTabSelectListener(TabSelectListener())
    }

    /**
     * Each load-more event advances page through loadCircleData and requests the next page.
     */
    private fun initLoadMore() {
        mCircleLeaveMsgAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mCircleLeaveMsgAdapter.loadMoreModule.setOnLoadMoreListener {
            LogUtil.e(DynamicFragment::class.java, "开始准备加载下一页数据了")
            loadCircleData()
        }
        // isEnableLoadMoreIfNotFullPage lets load-more fire even when the rows do not fill the
        // screen.
        mCircleLeaveMsgAdapter.loadMoreModule.isAutoLoadMore = true
        //当列表不满一页时，是否允许自动加载更多。
        mCircleLeaveMsgAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * Refresh sets page to 1, and otherwise page is incremented first; e.g. page 3 becomes 4, then
     * page 4 is requested.
     */
    private fun loadCircleData(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        loadDynamicByUserId(page, length)
    }

    /**
     * Reads mUserId at call time, so it follows any id replaced by userInfoLiveData.
     */
    private fun loadDynamicByUserId(page: Int, length: Int) {
        viewModel.loadDynamicByUserId(page, length, mUserId)
    }

    private fun initAdapterClickListener() {
        // A long press on a child view copies that row's message as plain text and returns true to
        // consume the event.
        mCircleLeaveMsgAdapter.setOnItemChildLongClickListener { _, _, position ->
            val cmb: ClipboardManager =
                BaseApplication.mApplication.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText(null, mCircleLeaveMsgAdapter.data[position].message))
            showToast("复制成功")
            true
        }
        mCircleLeaveMsgAdapter.setOnItemChildClickListener(ItemChildClickListener(this))
    }

    /**
     * Tapping the panel title goes to AllReplyClickListener.
     */
    private fun initAllReplyList() {
        requireView().findViewById<TextView>(R.id.title_reply).setOnClickListener(
            AllReplyClickListener(
                this
            )
        )
        replyAdapter = CircleReplyAdapter(this, requireContext(), null, R.layout.item_circle_detail_reply)
        // With nested scrolling off, the reply list does not pass its scroll on to parent
        // scrolling views.
        requireView().findViewById<RecyclerView>(R.id.rv_reply).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_reply).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_reply).adapter = replyAdapter
    }

    /**
     * Sends a like toggle and applies the server's liked flag to both copies of the reply: the one
     * in the open panel and the one nested in its post in the main list.
     */
    internal fun likeReply(bean: CircleMsgReplyEntity) {
        onRequest(LiangShiHttp.CLIENT.likeReply(bean.id), {
            val allReply =
                requireView().findViewById<LinearLayout>(R.id.allReplyLayout)
            if (allReply.isShown) {
                bean.liked = it?.liked ?: false
                // The count moves by +1 if the server says liked, otherwise by -1, never below 0;
                // e.g. 0 with an unliked result stays max(0, -1) = 0.
                bean.like_count = Math.max(0, bean.like_count + (if (it?.liked == true) 1 else -1))
                replyAdapter.notifyItemChanged(replyAdapter.data.indexOf(bean))
            }
            // Finds the parent post by the reply's mid, then finds the nested reply by id, so the
            // main list shows the same state as the panel.
            val msg: CircleMsgEntity? = this.mCircleLeaveMsgAdapter.data.find {
                bean.mid == it.id
            }
            var replyItem: CircleMsgReplyEntity? = null
            if (msg != null){
                replyItem = msg.replies?.find{
                    bean.id == it.id
                }
            }
            replyItem?.run {
                this.liked = it?.liked ?: false
                this.like_count = Math.max(0, this.like_count + (if (it?.liked == true) 1 else -1))
            }
            this.mCircleLeaveMsgAdapter.notifyItemChangedData(this.mCircleLeaveMsgAdapter.data.indexOf(msg))
            // Shows the success toast only when the reply ends up liked, not after an unlike.
            if (bean.liked) {
                showToast("点赞成功")
            }
        }, {
            // A permission error shows the join-circle hint; any other error shows a generic
            // failure.
            if (it.code != HttpErrorCode.NO_PERMISSION) {
                showToast("操作失败")
            } else {
                showToast("请先加入圈子，然后才能进行操作哦~")
            }
        })
    }

    /**
     * Sets the reply target. For a post, to_uid is null and the target banner is hidden. For
     * someone else's reply, to_uid is that author and the banner shows their nickname. For one's
     * own reply, it is treated like a post-level reply.
     */
    internal fun showReplyEdit(msgInfo: CircleMsgEntity? = null, replyInfo: CircleMsgReplyEntity? = null) {
        msgInfo?.let {
            sendReplyBean?.run {
                mid = it.id
                requireView().findViewById<LinearLayout>(R.id.replyTargetLayout).visibility = View.GONE
                sendReplyBean.to_uid = null
                // Restores a saved draft for this target and puts the cursor at its end; e.g. cid
                // 0, mid 57, to_uid null gives the key "057null".
                requireView().findViewById<EditText>(R.id.editTextMsg).setText(LiangShiUser.getComment("${sendReplyBean.cid}${sendReplyBean.mid}${sendReplyBean.to_uid}"))
                requireView().findViewById<EditText>(R.id.editTextMsg).setSelection(requireView().findViewById<EditText>(R.id.editTextMsg).text.toString().length)
            }
        }
        replyInfo?.let {
            sendReplyBean?.run {
                mid = it.mid
                // The uid is turned into a string because it is compared with the string from
                // getUUid.
                if ("${replyInfo.uid}" == LiangShiUser.getUUid()) {
                    sendReplyBean.to_uid = null
                    requireView().findViewById<LinearLayout>(R.id.replyTargetLayout).visibility = View.GONE
                } else {
                    sendReplyBean.to_uid = it.uid
                    requireView().findViewById<LinearLayout>(R.id.replyTargetLayout).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.replyTargetName).text = it.nickname
                }
                requireView().findViewById<EditText>(R.id.editTextMsg).setText(LiangShiUser.getComment("${sendReplyBean.cid}${sendReplyBean.mid}${sendReplyBean.to_uid}"))
                requireView().findViewById<EditText>(R.id.editTextMsg).setSelection(requireView().findViewById<EditText>(R.id.editTextMsg).text.toString().length)
            }
        }
        // The composer is shown and the keyboard opened only after the target and draft are in
        // place.
        requireView().findViewById<LinearLayout>(R.id.editTextLayout).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.editTextMsg).requestFocus()
        requireView().findViewById<EditText>(R.id.editTextMsg)?.apply {
            showKeyBoardExt()
        }
    }

    /**
     * Detects keyboard open and close from changes in the window's visible height, measured on
     * each layout pass.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            LogUtil.e(DynamicFragment.javaClass, "globalLayoutListener invoked")
            val r = Rect()
            // A change must exceed 200 px to count; smaller changes leave the baseline unchanged.
            val MINE_HEIGHT = 200// 这个是px
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return
            }
            if (rootViewVisibleHeight == visibleHeight) return

            // 根view显示高度变小超过MINE_HEIGHT，说明键盘打开了
            LogUtil.e(
                DynamicFragment.javaClass,
                "rootViewVisibleHeight - visibleHeight--->${rootViewVisibleHeight - visibleHeight}"
            )
            // E.g. baseline 1800 and visible 1000 give a drop of 800 > 200, so it reports open
            // with 800 and makes 1000 the new baseline; a later return to 1800 reports closed.
            if (rootViewVisibleHeight - visibleHeight > MINE_HEIGHT) {
                switchKeyboardStatus(true, rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
                return
            }
            // 根view显示高度变大超过MINE_HEIGHT，说明键盘关闭了
            LogUtil.e(
                DynamicFragment.javaClass,
                "visibleHeight - rootViewVisibleHeight-->${visibleHeight - rootViewVisibleHeight}"
            )
            if (visibleHeight - rootViewVisibleHeight > MINE_HEIGHT) {
                switchKeyboardStatus(false)
                rootViewVisibleHeight = visibleHeight
            }
        }
    }

    /**
     * Allows pull-to-refresh only while the app bar is fully expanded and cancels any running
     * spinner on every state change.
     */
    private val appBarLayoutListener = object : AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
            requireView().findViewById<MySwipeRefreshLayout>(R.id.swipeRefresh)?.apply {
                isEnabled = state == State.EXPANDED
            }
            requireView().findViewById<MySwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = false
            LogUtil.e(
                DynamicFragment::class.java,
                "swipeRefresh?.isEnabled--->${requireView().findViewById<MySwipeRefreshLayout>(R.id.swipeRefresh)?.isEnabled};isRefreshing---->${requireView().findViewById<MySwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing}"
            )
            mState = state
            when (state) {
                State.EXPANDED -> {

                }
                State.IDLE -> {

                }
                else -> {}
            }
        }
    }

    /**
     * Registered here and removed in onPause, so the same listener objects are never stacked
     * across resumes.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<LinearLayout>(R.id.editTextLayout)?.viewTreeObserver?.addOnGlobalLayoutListener(
            globalLayoutListener
        )
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            appBarLayoutListener
        )

        if (isHidden) {
        }
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<LinearLayout>(R.id.editTextLayout)?.viewTreeObserver?.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(
            appBarLayoutListener
        )
    }

    /**
     * Opening shows the composer and focuses it after 50 ms. Closing hides it, saves the text
     * under the current target key and then clears it; clearing first would save an empty draft.
     */
    private fun switchKeyboardStatus(status: Boolean, topMargin: Int = 0) {
        LogUtil.e(DynamicFragment::class.java, "topMargin---》${topMargin}")
        if (status) {
            requireView().findViewById<LinearLayout>(R.id.editTextLayout).visibility = View.VISIBLE
            postDelay(50) {
                requireView().findViewById<LinearLayout>(R.id.editTextLayout).requestFocus()
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.editTextLayout).visibility = View.GONE
            LiangShiUser.setComment(
                "${sendReplyBean.cid}${sendReplyBean.mid}${sendReplyBean.to_uid}",
                requireView().findViewById<EditText>(R.id.editTextMsg).text.toString()
            )
            requireView().findViewById<EditText>(R.id.editTextMsg).text.clear()
        }
    }

    private fun initClickListener() {
        // Send taps are handled by SendReplyClickListener.
        requireView().findViewById<TextView>(R.id.sendReply)?.setOnClickListener(
            SendReplyClickListener(
                this
            )
        )
    }

    /**
     *
     * 发表评论
     * mid：动态id
     * message：评论内容
     * to_uid：被回复的UID 可选
     */
    internal fun sendReplyNet(successListener: (CircleMsgReplyEntity) -> Unit) {
        // Returns without a request when the message is null or empty, or when a send is already
        // running.
        if (sendReplyBean?.message.isNullOrEmpty() || isloading) return
        isloading = true
        onRequest(
            LiangShiHttp.CLIENT.sendReply(
                sendReplyBean.mid,
                sendReplyBean.message!!,
                sendReplyBean.to_uid
            ),
            { question ->
                isloading = false
                // successListener runs only for a non-null response.
                question?.run {
                    successListener.invoke(this)
                }
            },
            {
                // The permission and muted errors hide the keyboard and the composer, each with
                // its own toast. Other errors only clear isloading.
                if (it.code == HttpErrorCode.NO_PERMISSION) {
                    requireView().findViewById<EditText>(R.id.editTextMsg)?.hideKeyBoardExt()
                    requireView().findViewById<LinearLayout>(R.id.editTextLayout).visibility = View.GONE
                    showToast("请先加入圈子，然后才能进行操作哦~")
                } else if (it.code == HttpErrorCode.YOU_ARE_MUTED) {
                    requireView().findViewById<EditText>(R.id.editTextMsg)?.hideKeyBoardExt()
                    requireView().findViewById<LinearLayout>(R.id.editTextLayout).visibility = View.GONE
                    showToast("你已被禁言，操作失败")
                }
                isloading = false
            })
    }

    /**
     * Gender 1 selects the male icon and default avatar, and any other value selects the female
     * ones. A blank avatar uses the default directly; otherwise Glide loads it circle-cropped,
     * with the default as placeholder, error and fallback.
     */
    private fun loadUserInfo() {
        userEntity?.let {
            val isMale = it.gender == 1
            requireView().findViewById<ImageView>(R.id.account_gender)?.setImageResource(if (isMale) R.mipmap.ic_gender_m else R.mipmap.ic_gender_w)
            val defImage = if (isMale) R.mipmap.ic_boy_default else R.mipmap.ic_girl_default

            if (it.avatar.isNullOrBlank()) {
                requireView().findViewById<ImageView>(R.id.account_profile).setImageResource(defImage)
            } else {
                Glide.with(requireContext())
                    .load(it.avatar)
                    .error(defImage)
                    .fallback(defImage)
                    .placeholder(defImage)
                    .apply(RequestOptions.circleCropTransform())
                    .into(requireView().findViewById<ImageView>(R.id.account_profile)!!)
            }
        }

    }

    /**
     * Toggles the replies panel: when shown, it is hidden and moved down by 800 dp; otherwise
     * replies for msgId are fetched and the panel slides back to 0.
     */
    internal fun showReplyDialog(msgId: Int) {
        if (requireView().findViewById<LinearLayout>(R.id.allReplyLayout).isShown) {
            requireView().findViewById<LinearLayout>(R.id.allReplyLayout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.allReplyLayout).animate().translationY(dp2px(800).toFloat()).start()
        } else {
            //打开全部回复列表
            getReplyList(msgId)
            requireView().findViewById<LinearLayout>(R.id.allReplyLayout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.allReplyLayout).animate().translationY(0f).start()
        }
    }

    /**
     * A null result titles the panel "0" replies and leaves setNewData with null. Each reply's
     * links are formatted before display, and the list scrolls back to the top.
     */
    private fun getReplyList(msgId: Int) {
        onRequest(LiangShiHttp.CLIENT.getReplyList(msgId), {
            requireView().findViewById<TextView>(R.id.title_reply).text = "共${it?.size ?: 0}条回复"
            it?.forEach { reply -> reply.message = formatUrl(reply.message) }
            replyAdapter.setNewData(it)
            requireView().findViewById<RecyclerView>(R.id.rv_reply).scrollToPosition(0)
        })
    }

    /**
     * Publish opens CreateDynamicFragment, and back pops this fragment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.publish_tv -> {
                present(CreateDynamicFragment.newInstance())
            }
            R.id.back_iv -> {
                pop()
            }
        }
    }


    /**
     * Builds a bottom sheet for a post: the author sees only delete, others see only report, and
     * the "top" entry is always hidden.
     */
    internal fun showCircleReplayPop(atView: View, bean: CircleMsgEntity) {
        val view: View = layoutInflater.inflate(R.layout.dialog_circle_del_msg, null)
        val deleteMsg = view.findViewById<TextView>(R.id.del_msg)
        val reportMsg = view.findViewById<TextView>(R.id.report_msg)
        if (bean.isSelf()) {
            deleteMsg.visibility = View.VISIBLE
            reportMsg.visibility = View.GONE
        } else {
            deleteMsg.visibility = View.GONE
            reportMsg.visibility = View.VISIBLE
        }

        val top = view.findViewById<TextView>(R.id.top)
        top.visibility = View.GONE
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        deleteMsg.setOnClickListener(DeleteMsgClickListener(this, dialog, bean))
        reportMsg.setOnClickListener {
            // Passes type 1 for a post, where deleteReply passes 2 for a reply.
            val params = ReportDynamicParams(bean.uid, bean.id, 1, null)
            StandAloneActivity.startReportDynamic(
                requireContext(),
                bean.nickname!!,
                bean.uid.toString()!!,
                1,
                params
            )
            dialog.dismiss()
        }
        // Makes the sheet container transparent so only the inflated layout's own background
        // shows.
        dialog.window?.let{
            it.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT);
        }
        dialog.show()
    }

    /**
     * Same bottom sheet as showCircleReplayPop, but for a reply: delete goes to
     * DeleteReplyClickListener and report uses type 2.
     */
    internal fun deleteReply(info: CircleMsgReplyEntity) {
        val view: View = layoutInflater.inflate(R.layout.dialog_circle_del_msg, null)
        val deleteMsg = view.findViewById<TextView>(R.id.del_msg)
        val reportMsg = view.findViewById<TextView>(R.id.report_msg)
        if (info.isSelf()) {
            deleteMsg.visibility = View.VISIBLE
            reportMsg.visibility = View.GONE
        } else {
            deleteMsg.visibility = View.GONE
            reportMsg.visibility = View.VISIBLE
        }
        val top = view.findViewById<TextView>(R.id.top)
        top.visibility = View.GONE
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        deleteMsg.setOnClickListener(DeleteReplyClickListener(this, dialog, info))
        reportMsg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val params = ReportDynamicParams(info.uid, info.id, 2, null)
                StandAloneActivity.startReportDynamic(
                    requireContext(),
                    info.nickname,
                    info.uid.toString(),
                    2,
                    params
                )
                dialog.dismiss()
            }

        })
        dialog.window?.let {
            it.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT);
        }
        dialog.show()
    }

    /**
     * Created lazily on first access, which is the setEmptyView call in initView.
     */
    internal val mCircleLeaveMsgAdapter by lazy {
        CircleDetailAdapter(null, this)
    }

    override fun getStatusBarColor(): Int = R.color.transparent

    override fun getStatusBarDarkFont(): Boolean = true
}
