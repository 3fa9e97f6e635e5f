/*
 * Shows a paged list of invited users in a RecyclerView, with pull-to-refresh and automatic
 * load-more. getInviteList sets page, either back to 1 or one higher, and asks
 * MineVM.getMyInvitedList for lenght items. The results come back through liveDataInviteItemList.
 * Its observer replaces or appends rows and decides whether more pages may exist. lazyLoadData
 * starts the first load, and isRefresh tells the observer to stop the swipe spinner once data
 * arrives.
 */
package cn.pelrafen.app.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.InviteItemEntity
import cn.pelrafen.app.fragment.chat.XLinearLayoutManager
import cn.pelrafen.app.fragment.mine.adapter.InviteListAdapter
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.vm.MineVM
import com.base.library.base.BaseFragment
import com.base.library.view.CustomLoadMoreView

class InviteListFragment : BaseFragment<MineVM, ViewDataBinding>() {

    var inviteListAdapter: InviteListAdapter? = null

    /**
     * Set by the swipe listener and cleared by the observer after it hides the refresh spinner.
     */
    var isRefresh = false

    private val userEntity = LiangShiUser.userEntity

    var page = 1

    /**
     * Page size sent with every request; the observer compares the returned count with it to
     * decide whether another page may follow.
     */
    var lenght = 30

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle()
        inviteListAdapter = InviteListAdapter()

        val empty = layoutInflater.inflate(R.layout.order_list_empty, null)
        val emptyTextView = empty.findViewById<TextView>(R.id.no_data_tv)
        emptyTextView.text = "没有数据！"
        inviteListAdapter?.setEmptyView(empty)
        initLoadMore()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.list_rv)
        recyclerView.layoutManager = XLinearLayoutManager(requireContext())
        recyclerView.adapter = inviteListAdapter

        // Only taps on the account_profile child open a profile: the listener casts the row at the
        // tapped position and presents MineFragment for its id.
        inviteListAdapter?.addChildClickViewIds(com.pelrafen.chatim.R.id.account_profile)
        inviteListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as InviteItemEntity
            present(
                MineFragment.newInstanceUid(
                    data.id,
                    0
                )
            )
        }

        viewModel.liveDataInviteItemList.observe(this, object : Observer<List<InviteItemEntity>?> {
            override fun onChanged(t: List<InviteItemEntity>?) {
                if (t != null && t.size > 0) {
                    // On page 1 the old rows are dropped, so a refresh replaces the list instead
                    // of appending to it.
                    if (page == 1) {
                        inviteListAdapter?.data?.clear()
                    }
                    inviteListAdapter?.addData(t)
                }

                // A full page (30 items when lenght is 30) keeps load-more enabled; a shorter or
                // null result ends paging.
                if (t != null && t.size == lenght) {
                    inviteListAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    inviteListAdapter?.loadMoreModule?.loadMoreEnd(false)
                }

                inviteListAdapter?.notifyDataSetChanged()

                if (isRefresh) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                        false
                    isRefresh = false
                }
                // The empty view is shown when the result is null or when the first page comes
                // back with no rows.
                if (t == null || (t.size == 0 && page == 1)) {
                    empty.visibility = View.VISIBLE
                    inviteListAdapter?.setEmptyView(empty)
                }
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                isRefresh = true
                getInviteList(true)
            }
        })
    }

    private fun initLoadMore() {
        inviteListAdapter?.loadMoreModule?.apply {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener { getInviteList(false) }
            isAutoLoadMore = true
            // Load-more may also fire when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = true
        }
    }

    /**
     * A reset returns to page 1, clears the current rows and notifies their removal before
     * requesting; otherwise the page is incremented to fetch the next batch.
     */
    private fun getInviteList(isReset: Boolean) {
        if (isReset) {
            page = 1
            val dataSize = inviteListAdapter?.data?.size
            inviteListAdapter?.data?.clear()
            if (dataSize != null) {
                inviteListAdapter?.notifyItemRangeRemoved(0, dataSize)
            }
        } else {
            page++
        }
        viewModel.getMyInvitedList(page, lenght)
    }

    /**
     * The first visible load always starts from page 1.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getInviteList(true)
    }

    private fun setTitle() {
        requireView().findViewById<TextView>(R.id.center_title).text = "我的渠道"

        requireView().findViewById<ImageView>(R.id.back).setOnClickListener { pop() }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_channel_fragment
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    companion object {
        /**
         * The bundle carries no arguments.
         */
        fun newInstance(): InviteListFragment {
            val bundle = Bundle()
            val fragment = InviteListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
