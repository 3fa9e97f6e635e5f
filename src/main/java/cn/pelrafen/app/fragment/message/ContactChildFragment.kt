/*
 * Shows one of four member lists, chosen by the index argument. Pages are requested through
 * ContactVm and shown with a CommonMemberAdapter inside a swipe-to-refresh RecyclerView.
 * newInstance stores the index and the origin in the arguments. onCreate maps the index to a
 * FragmentType before initView wires the click handlers, load-more and the LiveData observers.
 * refreshData sets page to 1 and empties the adapter, and the list observer uses page to decide
 * whether a result replaces the rows or is appended. Each click stores the tapped entity and its
 * position, which the follow observer later uses to update that row's relation.
 */
package cn.pelrafen.app.fragment.message

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.ChatUserInfoEntity
import cn.pelrafen.app.base.entity.FollowResultEntity
import cn.pelrafen.app.fragment.common.CommonMemberFragment
import cn.pelrafen.app.fragment.common.adapter.CommonMemberAdapter
import cn.pelrafen.app.fragment.common.diffdata.CommonMemberDiff
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.ContactVm
import com.base.library.base.BaseFragment
import com.base.library.navigation.FragmentHelper
import com.base.library.view.CustomLoadMoreView
import com.blankj.utilcode.util.ToastExt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContactChildFragment : BaseFragment<ContactVm, ViewDataBinding>(), View.OnClickListener {
    companion object {
        const val KEY_INDEX = "index"
        const val FROM_MSGLIST = 1

        const val FROM_MINE = 2

        const val KEY_WHERE_FROM = "wherefrom"
        /**
         * from is FROM_MSGLIST or FROM_MINE; only FROM_MINE shows the title bar.
         */
        fun newInstance(pagerPosition: Int, from: Int): ContactChildFragment {
            // The arguments are written onto the new instance before it is returned, so onCreate
            // can read them back; pagerPosition is meant to be 1 to 4, matching the when blocks
            // below.
            return ContactChildFragment().apply {
                FragmentHelper.getArguments(this).run {
                    putInt(KEY_INDEX, pagerPosition)
                    putInt(KEY_WHERE_FROM, from)
                }
            }
        }
    }

    /**
     * Set by refreshData and cleared by the list observer once it stops the swipe spinner.
     */
    var isRefresh = false
    var fragmentType: CommonMemberFragment.FragmentType? = null
    private var mUserInfoEntity: ChatUserInfoEntity? = null
    private var index = -1
    /**
     * Page size sent with every ContactVm request; the list observer also compares each result's
     * size against it.
     */
    private var length = 1000
    private val mTitles = arrayOf("我的关注", "我的粉丝", "最近联系", "访客")
    private var page = 1
    /**
     * Row index of the last tapped item; the follow observer falls back to it when the stored
     * entity is no longer found in the adapter data.
     */
    var clickPosition: Int? = -1
    private val memberAdapter by lazy { CommonMemberAdapter() }
    var whereFrom = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            index = getInt(KEY_INDEX, -1)
            whereFrom = getInt(KEY_WHERE_FROM, -1)
            // Index 1 maps to FOLLOWED, 2 to FOLLOWER, 3 to CONTACT and 4 to VISTOR. Any other
            // value keeps the current fragmentType, which is null on a fresh instance, so the
            // adapter then receives a null type.
            fragmentType = when (index) {
                1 -> CommonMemberFragment.FragmentType.FOLLOWED
                2 -> CommonMemberFragment.FragmentType.FOLLOWER
                3 -> CommonMemberFragment.FragmentType.CONTACT
                4 -> CommonMemberFragment.FragmentType.VISTOR
                else -> fragmentType
            }
            memberAdapter.setFragmentType(fragmentType?.VALUE)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        refreshData()
    }

    /**
     * Picks the view-model request that matches index, sending the length field as the page size.
     * Results arrive later through liveDataChatUserInfoList. An index outside 1 to 4 sends no
     * request.
     */
    private fun loadData(page: Int, length: Int) {
        when (index) {
            1 -> viewModel.getFollowedList(page, this.length)            //我关注的
            2 -> viewModel.getFollowerList(page, this.length)            //我的粉丝
            3 -> viewModel.getContactRecentList(page, this.length)          //最近联系
            4 -> viewModel.getVistorRecentList(page, this.length)           //访客
            else -> {
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitleBarByIndex()
        initLoadMore()
        // Child clicks are reported only for these view ids; of them, only memberAvatar and
        // buttonBg are handled below.
        memberAdapter.addChildClickViewIds(R.id.currentRomm, R.id.buttonBg, R.id.menuIcon, R.id.memberAvatar)
        memberAdapter.setDiffCallback(CommonMemberDiff())
        memberAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                LogUtil.e(ContactChildFragment.Companion.javaClass, "点击item--->$i")
                clickPosition = i
                // The entity is kept in a field because the follow result arrives later in
                // followLiveData and must update this same row.
                mUserInfoEntity = baseQuickAdapter.data[i] as ChatUserInfoEntity
                if (mUserInfoEntity == null) return
                when (view.id) {
                    R.id.memberAvatar -> {
                        // When fragmentType is null, VALUE is null and matches no case, so tapping
                        // the avatar does nothing.
                        fragmentType?.VALUE.also {
                            if (it == CommonMemberFragment.FragmentType.FOLLOWED.VALUE ||
                                it == CommonMemberFragment.FragmentType.FOLLOWER.VALUE ||
                                it == CommonMemberFragment.FragmentType.CONTACT.VALUE ||
                                it == CommonMemberFragment.FragmentType.VISTOR.VALUE ||
                                it == CommonMemberFragment.FragmentType.PRIVATE_MEMBER.VALUE) {
                                // Tapping your own entry does nothing. A null id produces the
                                // toast instead of opening a profile.
                                if (mUserInfoEntity!!.isSelf()) {
                                    return
                                }
                                if (mUserInfoEntity?.id == null) {
                                    ToastExt.showLong("用户已注销！")
                                    return
                                } else {
                                    StandAloneActivity.startMineFragment(
                                        requireContext(),
                                        mUserInfoEntity?.id!!.toInt()
                                    )
                                }
                            }
                        }
                    }
                    R.id.buttonBg -> {
                        if (mUserInfoEntity?.id != null) {
                            // Sends the follow request; the new relation comes back through
                            // followLiveData, where the row is updated.
                            viewModel.onFollowUser(mUserInfoEntity?.id.toString())
                        } else {
                            ToastExt.showLong("用户已注销！")
                        }
                    }
                    else -> {
                    }
                }
            }
        })
        memberAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                clickPosition = i
                mUserInfoEntity = baseQuickAdapter.data[i] as ChatUserInfoEntity
                // A tap on the whole row opens the same profile as the avatar, skipping your own
                // entry and showing the toast when there is no id.
                if (mUserInfoEntity == null || mUserInfoEntity!!.isSelf() == true) return
                if (mUserInfoEntity?.id != null) {
                    StandAloneActivity.startMineFragment(requireContext(), mUserInfoEntity?.id!!)
                } else {
                    ToastExt.showLong("用户已注销！")
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.memberList).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = memberAdapter
        }
        registerObeserver()
        // Pull-to-refresh turns back on the auto load-more that initLoadMore switched off, then
        // reloads from page one.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            memberAdapter?.loadMoreModule?.isAutoLoadMore = true
            refreshData()
        }
    }

    private fun setTitleBarByIndex() {
        // The title comes from mTitles[index - 1], so index 1 shows the first entry. The back icon
        // is routed to onClick.
        if (whereFrom == FROM_MINE) {
            requireView().findViewById<View>(R.id.titleBarLayout).visibility = View.VISIBLE
            var mTitle = requireView().findViewById<TextView>(R.id.center_title)
            var mLeftIv = requireView().findViewById<ImageView>(R.id.back)
            mTitle!!.text = mTitles[index - 1]
            mLeftIv?.setOnClickListener(this)
        } else {
            requireView().findViewById<View>(R.id.titleBarLayout).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume while the fragment is visible, so returning from a profile
        // page shows current data.
        if (!isHidden) {
            refreshData()
        }
    }

    private fun registerObeserver() {
        viewModel.liveDataChatUserInfoList.observe(this, object : Observer<List<ChatUserInfoEntity>?> {
            override fun onChanged(list: List<ChatUserInfoEntity>?) {
                if (list != null) {
                    // An empty first page clears the rows and shows the empty layout with its
                    // no-data text hidden. An empty later page goes to the else branch and appends
                    // nothing.
                    if (list?.size == 0 && page == 1) {
                        memberAdapter.data?.clear()
                        val view = layoutInflater.inflate(R.layout.order_list_empty, null)
                        view.findViewById<TextView>(R.id.no_data_tv).visibility = View.GONE
                        memberAdapter?.setEmptyView(view)
                        memberAdapter?.notifyDataSetChanged()
                    } else {
                        if (list?.size!! >= length) {
                            memberAdapter!!.loadMoreModule!!.loadMoreEnd()
                        } else {
                            memberAdapter!!.loadMoreModule!!.loadMoreEnd()
                        }
                        // Page 1 replaces the rows and later pages append. For example, after two
                        // load-mores page is 3 and the third batch is added below the existing
                        // rows.
                        if (page == 1){
                            memberAdapter.data!!.clear()
                            memberAdapter.addData(list!!)
                        }else{
                            memberAdapter.addData(list!!)
                        }
                        memberAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // A null result only marks loading as complete and leaves the current rows
                    // unchanged.
                    memberAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // The spinner is stopped only for a result that follows refreshData, not for
                // load-more results.
                if (isRefresh) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
                    isRefresh = false
                }
            }
        })
        viewModel.followLiveData.observe(this, object : Observer<FollowResultEntity?> {
            override fun onChanged(entity: FollowResultEntity?) {
                entity?.let {
                    // Looks up the stored entity by equality and swaps in a copy carrying the new
                    // relation. When no equal entity is found (indexOf returns -1), the row at
                    // clickPosition is overwritten instead. A null result changes nothing.
                    var indexOf = memberAdapter.data!!.indexOf(mUserInfoEntity)
                    mUserInfoEntity = mUserInfoEntity!!.copy(relation = entity!!.relation)
                    if (indexOf == -1) {
                        indexOf = clickPosition!!
                    }
                    memberAdapter.data!![indexOf] = mUserInfoEntity!!
                    memberAdapter.notifyItemChanged(indexOf)
                }
            }
        })
    }

    /**
     * Resetting page to 1 makes the observer replace rows instead of appending. The clear here
     * is reported to the adapter at once; the next result redraws it.
     */
    private fun refreshData() {
        page = 1
        isRefresh = true
        memberAdapter!!.data!!.clear()
        memberAdapter.notifyDataSetChanged()
        loadData(page, length)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_child
    }

    /**
     * Each load-more request raises page before fetching, so the observer appends the result. Auto
     * load-more starts disabled and does not fire while the list is shorter than the screen.
     */
    private fun initLoadMore() {
        memberAdapter?.loadMoreModule?.run {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    page++
                    loadData(page, length)
                }
            })
            isAutoLoadMore = false
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * A white status bar is paired with the dark status-bar font below so the icons stay readable.
     */
    override fun getStatusBarColor(): Int = R.color.white

    override fun getStatusBarDarkFont(): Boolean = true

    /**
     * Only the back icon in the title bar is registered with this listener; it pops the fragment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> pop()
        }
    }

    /**
     * Adds nothing beyond the base class; the observers were registered with this fragment as
     * lifecycle owner.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
