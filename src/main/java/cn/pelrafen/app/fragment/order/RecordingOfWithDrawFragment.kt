/*
 * Shows a paged list of withdrawal records. `lazyLoadData` asks the view model for page 1, and one
 * observer on `liveDataWithDrawRecordList` handles every page that comes back: it appends rows,
 * shows an empty view, or sets the load-more footer state. Load-more and swipe-refresh both go
 * through `loadData` and share the `page`, `lenght` and `isRefresh` fields. `initView` must create
 * the adapter before the first list arrives, and the pull-to-refresh listener is only attached
 * once the first result has been handled.
 */
package cn.pelrafen.app.fragment.order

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
import cn.pelrafen.app.base.entity.WithDrawRecordEnity
import cn.pelrafen.app.vm.WithDrawVm

import com.base.library.base.BaseFragment
import com.base.library.navigation.FragmentHelper
import com.base.library.view.CustomLoadMoreView
import com.chad.library.adapter.base.listener.OnLoadMoreListener

//提现记录
class RecordingOfWithDrawFragment : BaseFragment<WithDrawVm, ViewDataBinding>(), View.OnClickListener {

    companion object {

        fun newInstance(): RecordingOfWithDrawFragment {

            val fragment = RecordingOfWithDrawFragment()
            val bundle: Bundle = FragmentHelper.getArguments(fragment)

            return fragment
        }
    }

    /**
     * Set by `refreshData` and cleared after the next emission, so the refresh spinner is stopped
     * once for each pull.
     */
    var isRefresh: Boolean = false//是否刷新

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first request uses the field defaults: page 1 with 30 rows.
        viewModel.getWithDrawRecordList(page, lenght)
    }

    var withDrawAdapter: WithDrawRecordAdapter? = null


    /**
     * Clears the adapter before asking for page 1 again, so the reloaded rows are not appended
     * after the old ones.
     */
    internal fun refreshData() {
        //刷新
        page = 1
        isRefresh = true
        withDrawAdapter?.data?.clear()
        withDrawAdapter?.notifyDataSetChanged()
        loadData(page, lenght)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle()
        setOnClickListeners()
        registerObeserver()
    }

    private fun registerObeserver() {
        //初始化adapter
        withDrawAdapter = WithDrawRecordAdapter()

        val rvList = requireView().findViewById<RecyclerView>(R.id.withdraw_list_rv)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        rvList.layoutManager = linearLayoutManager
        rvList.adapter = withDrawAdapter

        initLoadMore()


        // Every page request, whether the first load, a load-more or a refresh, ends up here,
        // because all of them write to the same live data.
        viewModel.liveDataWithDrawRecordList.observe(this, object : Observer<List<WithDrawRecordEnity>?> {
            override fun onChanged(list: List<WithDrawRecordEnity>?) {

                if (list != null) {
                    // An empty page after the first one falls through to the else branch instead:
                    // 0 rows is fewer than `lenght`, so loading ends and nothing is added.
                    if (list.size == 0 && page == 1) {//第一页 没数据
                        withDrawAdapter?.data?.clear()

                        val rootView1 = layoutInflater.inflate(R.layout.order_list_empty, null)
                        val noDataTv = rootView1.findViewById<TextView>(R.id.no_data_tv)
                        noDataTv.visibility = View.VISIBLE
                        noDataTv.text = "没有提现记录！"
                        withDrawAdapter?.setEmptyView(rootView1)
                        withDrawAdapter?.notifyDataSetChanged()
                    } else {
                        // With `lenght` 30, a page of 12 rows ends loading; a page of exactly 30
                        // marks the load complete, so the next scroll asks for page + 1.
                        if (list.size < lenght) {//小于一页就停止加载
                            withDrawAdapter?.loadMoreModule?.loadMoreEnd()
                        } else {
                            withDrawAdapter?.loadMoreModule?.loadMoreComplete()
                        }
                        withDrawAdapter?.data?.addAll(list)
                        withDrawAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // A null list leaves the shown data untouched, steps page back to the last full
                    // page shown, so a failed page is requested again, and resets the load-more footer.
                    page = maxOf(1, (withDrawAdapter?.data?.size ?: 0) / lenght)
                    // With 75 rows shown, 75 / 30 steps `page` back to 2, so the next load-more
                    // increments it to 3 and asks for page 3 again.
                    withDrawAdapter?.loadMoreModule?.loadMoreComplete()
                }


                // Only a pull-to-refresh started a spinner, so only that path needs to stop it.
                if (isRefresh) {
                    val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    swipeRefreshLayout.isRefreshing = false
                    isRefresh = false
                }

                // The listener is attached again on each emission, replacing the previous one, so
                // pulling does nothing until the first result has arrived.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        //刷新
                        withDrawAdapter?.loadMoreModule?.isAutoLoadMore = true
                        refreshData()
                    }
                })

            }
        })


    }

    /**
     * The footer only increments `page` before each request; whether more rows exist is decided
     * afterwards by the observer's size check.
     */
    private fun initLoadMore() {
        //绑定加载更多
        withDrawAdapter?.loadMoreModule?.let {
            it.loadMoreView = CustomLoadMoreView()
            it.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    page++;
                    loadData(page, lenght)
                }

            })
            it.isAutoLoadMore = true
            // Lets load-more trigger even when the rows do not fill the screen.
            it.isEnableLoadMoreIfNotFullPage = true
        }

    }

    /**
     * The parameters shadow the fields of the same names; callers pass `page` and `lenght`
     * explicitly.
     */
    fun loadData(page: Int, length: Int) {
        viewModel.getWithDrawRecordList(page, length)
    }

    /**
     * Pages are 1-based; `lenght` is both the requested page size and the threshold that tells a
     * full page from the last one.
     */
    var page = 1
    var lenght = 30

    private fun setOnClickListeners() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
    }

    private fun setTitle() {
        val centerTitle = requireView().findViewById<TextView>(R.id.center_title)
        centerTitle.text = "提现记录"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_recording
    }

    /**
     * Only the back button is handled; any other view id does nothing.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.back -> {
                pop()
            }

        }

    }


    override fun onResume() {
        super.onResume()
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

}
