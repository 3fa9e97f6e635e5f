/*
 * Shows a list of nearby demands for the stored location and opens a demand's detail on tap.
 * initView builds the adapter and its load-more settings before binding the RecyclerView, then
 * observes the view model's list. lazyLoadData later reads the location saved in App.golabelmap
 * and asks the view model for the list, which arrives through that observer. Each non-empty result
 * is appended to the adapter, while an empty or null result shows an empty view instead.
 */
package cn.pelrafen.app.fragment.square

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.fragment.chat.XLinearLayoutManager
import cn.pelrafen.app.fragment.hometeacher.DemandDetailFragment
import cn.pelrafen.app.fragment.hometeacher.NearByDemandAdapter
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.vm.SquareVM

import com.base.library.base.BaseFragment
import com.base.library.view.CustomLoadMoreView

class NearByDemandFrg : BaseFragment<SquareVM, ViewDataBinding>(), View.OnClickListener {

    companion object {
        fun newInstance() = NearByDemandFrg().apply {
            arguments = Bundle()
        }
    }

    var teacherListAdapter: NearByDemandAdapter? = null
    var page = 1
    /**
     * Batch size that counts as a full page: a result of exactly this size keeps load more open,
     * and any other size ends it.
     */
    var lenght = 10000

    private fun setTilteBar() {
        requireView().findViewById<TextView>(R.id.center_title)
            .text = "附近的需求"
        (requireView().findViewById<ImageView>(R.id.back))
            .setOnClickListener(this)
        requireView().findViewById<View>(R.id.line).visibility = View.GONE

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        teacherListAdapter = NearByDemandAdapter()
        // Must run after the adapter is created, since it reaches the adapter through a nullable
        // reference and does nothing on null.
        initLoadMore()

        setTilteBar()
        requireView().findViewById<RecyclerView>(R.id.teacher_list_rv).apply {
            layoutManager = XLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = teacherListAdapter
        }
        teacherListAdapter?.apply {
            setOnItemClickListener { _, _, position ->
                val item = teacherListAdapter?.data?.get(position)
                item?.id?.let {
                    val frg = DemandDetailFragment.newInstance(it.toInt())
                    frg?.let {
                        present(
                            frg
                        )
                    }
                }
            }
        }

        viewModel.liveDataCustomerAppointEnityList.observe(this, Observer {
            if (it != null && it.size > 0) {
                teacherListAdapter?.data?.addAll(it)
                teacherListAdapter?.notifyItemRangeInserted(0, it.size)
                // For example, with lenght at 10000, a result of 25 items calls
                // loadMoreEnd(false).
                if (it.size == lenght) {
                    teacherListAdapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    teacherListAdapter?.loadMoreModule?.loadMoreEnd(false)
                }
            } else {
                val view =
                    layoutInflater.inflate(R.layout.order_list_empty, null)
                view.findViewById<TextView>(R.id.no_data_tv).text = "附近没有合适数据！"
                teacherListAdapter?.setEmptyView(view)
                teacherListAdapter?.data?.clear()
            }
        })

    }

    private fun initLoadMore() {
        teacherListAdapter?.loadMoreModule?.apply {
            loadMoreView =
                CustomLoadMoreView()
            // Load more is not started automatically while scrolling, nor when the list does not
            // fill the screen.
            isAutoLoadMore = false
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    private var longitude: Double? = null
    private var latitude: Double? = null
    private var city: String? = null

    private var nimLocation: NimLocation? = null
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> pop()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // With no stored location nothing is requested, so the observer never fires and the list
        // stays as it was.
        if (App.golabelmap[App.KEY_LOCATION] != null) {
            nimLocation = App.golabelmap[App.KEY_LOCATION] as NimLocation
            city = nimLocation?.cityName
            longitude = nimLocation?.longitude
            latitude = nimLocation?.latitude
            viewModel.getNearDemandList(city, longitude, latitude)
        }
    }


    override fun getLayoutId() = R.layout.nearby_person_fragment
    override fun getStatusBarColor(): Int = R.color.white
    override fun getStatusBarDarkFont(): Boolean = true


}
