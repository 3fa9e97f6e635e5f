/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. The view model is
 * asked for a page, and each list it publishes on orderDataListLiveData is appended to the
 * adapter; a null result rolls page back so the next load-more asks again. page, lenght and
 * isRefresh are shared by the load-more listener, refreshData and that observer, which also stops
 * the refresh spinner. Tapping an order opens its detail for the other party, and teachers also
 * get a withdraw button.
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
import cn.pelrafen.app.base.entity.OrderDataEnity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.getStringExtra
import cn.pelrafen.app.vm.OrderVm
import com.base.library.EventConstants
import com.base.library.base.BaseFragment
import com.base.library.navigation.FragmentHelper
import com.base.library.view.CustomLoadMoreView
import com.blankj.utilcode.util.ToastExt
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 订单列表
 */
class OrderListFragment :
    BaseFragment<OrderVm, ViewDataBinding>(), View.OnClickListener {

    companion object {
        const val KEY_FROM_ALONACT = "fromALonActivity"
        const val IS_FROM_ALON_ACT = 1
        /**
         * The flag is stored in the arguments and read back in onCreate; passing IS_FROM_ALON_ACT
         * makes the back button finish the host activity instead of popping.
         */
        fun newInstance(fromAloneActivity: Int): OrderListFragment {
            val fragment = OrderListFragment()
            FragmentHelper.getArguments(fragment).putInt(KEY_FROM_ALONACT, fromAloneActivity)

            return fragment
        }
    }

    /**
     * Set by refreshData and cleared by the list observer once it has stopped the spinner.
     */
    var isRefresh: Boolean = false//是否下拉刷新
    var orderListAdapter: OrderListAdapter? = null//列表适配器
    /**
     * Read once when the fragment is created; setTitle and the item click both use it.
     */
    var currentUser: UserEntity? = LiangShiUser.getUserInfo()
    /**
     * 1-based page number: load-more raises it, refresh resets it to 1, and a null result rolls it
     * back.
     */
    var page = 1
    /**
     * Page size, and also the end test: a page with fewer rows than this ends load-more.
     */
    var lenght = 30
    private var fromAloneActivity = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, fromAloneActivity stays 0, so back pops.
        arguments.apply {
            if (this != null) {
                fromAloneActivity = getInt(KEY_FROM_ALONACT, 0)
            }
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first request uses the initial page 1.
        viewModel.getOrderList(page, lenght)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitle()
        setOnClickListeners()
        // Must run before anything touches orderListAdapter, since it creates the adapter and then
        // configures its load-more module.
        registerObeserver()
        registerEventBus()

    }

    /**
     * 订阅事件
     *
     */
    private fun registerEventBus() {
        LiveEventBus.get<Any>(EventConstants.KEY_TO_MINE)
            .observe(this, Observer<Any> {
                // The payload is read as an Int through its string form, so both 3 and "3" give 3.
                StandAloneActivity.startMineFragment(requireContext(), it.toString().toInt())
            })
    }

    override fun onResume() {
        super.onResume()
    }

    private fun registerObeserver() {
        //列表数据
        orderListAdapter = OrderListAdapter()
        requireView().findViewById<RecyclerView>(R.id.order_list_rv).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderListAdapter
        }

        initLoadMore()
        viewModel.orderDataListLiveData.observe(this, Observer {
            if (it != null) {
                // Only an empty first page shows the empty view. An empty later page falls to the
                // else branch: 0 < lenght, so load-more ends and nothing is added.
                if (it.size == 0 && page == 1) {
                    orderListAdapter?.apply {
                        data?.clear()
                        setEmptyView(R.layout.order_list_empty)
                        notifyDataSetChanged()
                    }

                } else {
                    // With lenght 30, a page of 30 rows allows further loading, while a page of 12
                    // rows marks the end.
                    if (it.size < lenght) {
                        orderListAdapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        orderListAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                    orderListAdapter?.apply {
                        data?.addAll(it)
                        notifyDataSetChanged()
                    }

                }

            } else {
                // A failed page is asked again: page goes back to the last full page shown.
                page = maxOf(1, (orderListAdapter?.data?.size ?: 0) / lenght)
                // For example, 60 rows shown gives 60 / 30 = 2, so the next load-more asks for
                // page 3. With fewer than 30 rows shown, page is 1.
                orderListAdapter?.loadMoreModule?.loadMoreComplete()
            }

            // Only a refresh started by refreshData turns the spinner off here.
            if (isRefresh) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
                    isRefreshing = false
                }
                isRefresh = false
            }


            //刷新数据
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
                // Because this is set inside the observer, pull-to-refresh is wired only after the
                // first result arrives. Each emission replaces the earlier listener.
                setOnRefreshListener {
                    // Auto load-more is turned back on before reloading from page 1.
                    orderListAdapter?.loadMoreModule?.isAutoLoadMore = true
                    this@OrderListFragment.refreshData()
                }
            }

        })


        orderListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter is OrderListAdapter) {
                // Any exception thrown here, such as a row that is not an OrderDataEnity, is
                // swallowed and nothing opens.
                try {
                    val orderDataEnity = adapter.data.get(position) as OrderDataEnity
                    // A teacher opens the order with the guardian's id, and anyone else with the
                    // teacher's id. A null or -1 id shows the logged-out toast instead.
                    val currentUserId = if (LiangShiUser.isTeacher(
                            currentUser!!
                        )
                    ) {
                        orderDataEnity.guardian?.id
                    } else {
                        orderDataEnity.teacher?.id
                    }
                    if (currentUserId != -1 && currentUserId != null) present(
                        OrderDetailFragment.newInstance(
                            orderDataEnity,
                            currentUserId,
                            4
                        )
                    ) else {
                        ToastExt.showLong(getStringExtra(R.string.common_user_is_logout_tip))
                    }

                } catch (e: Exception) {
                }

            }

        }
    }

    /**
     * 刷新数据
     *
     */
    fun refreshData() {
        // The list is cleared before loading, so the observer's addAll starts from an empty list.
        page = 1
        //标记为下拉刷新
        isRefresh = true
        //清空原有数据
        orderListAdapter?.data?.clear()
        orderListAdapter?.notifyDataSetChanged()
        loadData(page, lenght)
    }

    private fun setOnClickListeners() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_additional_function).setOnClickListener(this)
    }

    /**
     * 初始化上拉加载
     */
    private fun initLoadMore() {
        orderListAdapter?.loadMoreModule?.apply {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // The page is advanced before the request; if the result is null, the observer
                    // rolls it back.
                    page = page.plus(1)
                    loadData(page, lenght)
                }

            })

            isAutoLoadMore = true
            // Lets load-more fire even when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = true
        }

    }

    private fun setTitle() {
        requireView().findViewById<TextView>(R.id.center_title).apply {
            text = "我的订单"
        }
        // Teachers get the withdraw button, which onClick routes to
        // WithDrawAuthenticationFragment.
        if (LiangShiUser.isTeacher(currentUser!!)) {
            requireView().findViewById<TextView>(R.id.tv_additional_function).apply {
                visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.tv_additional_function).apply {
                text = "提现"
            }
        }
    }

    /**
     * @param page 页码
     * @param length 每页长度
     */
    fun loadData(page: Int, length: Int) {
        viewModel.getOrderList(page, length)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                // When opened from the standalone activity, back closes that whole activity;
                // otherwise it only pops this fragment.
                if (fromAloneActivity == IS_FROM_ALON_ACT) {
                    requireActivity().finish()
                } else {
                    pop()
                }


            }
            R.id.tv_additional_function -> {

                present(WithDrawAuthenticationFragment.newInstance())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_orderlist
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }
}
