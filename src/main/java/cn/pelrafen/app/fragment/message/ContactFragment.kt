/*
 * Builds a contacts screen with four tabs: a CommonTabLayout above a ViewPager, each tab backed by
 * a ContactChildFragment. initView fills the tab entities and child pages in parallel from mTitles
 * before handing them to the tab bar and the pager adapter. The two widgets keep each other in
 * sync: selecting a tab moves the pager, and selecting a page moves the tab. The back button pops
 * this fragment.
 */
package cn.pelrafen.app.fragment.message

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.model.TabEntity
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.vm.ContactVm
import com.base.library.base.BaseFragment
import com.base.library.navigation.FragmentHelper
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class ContactFragment : BaseFragment<ContactVm,ViewDataBinding>(), View.OnClickListener {

    /**
     * The length of this array sets the number of tabs and pages. Each index i is also used to
     * read mIconSelectIds[i] and mIconUnselectIds[i], so both icon arrays must be at least this
     * long.
     */
    private val mTitles= arrayOf("我的关注", "我的粉丝", "最近联系", "访客")

    /**
     * initData fills this list in the same order as mTitles. MyPagerAdapter returns its entries
     * directly as the pager's pages.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mIconUnselectIds = intArrayOf(R.drawable.shape_black_dot, R.drawable.shape_black_dot,
        R.drawable.shape_black_dot, R.drawable.shape_black_dot)
    private val mIconSelectIds = intArrayOf(R.drawable.shape_black_dot, R.drawable.shape_black_dot,
        R.drawable.shape_black_dot, R.drawable.shape_black_dot)

    /**
     * Only a view whose id is R.id.back does anything. A null view or any other id is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.back->pop()
        }
    }

    companion object {
        /**
         * Builds the fragment and passes it to FragmentHelper.getArguments before returning it.
         * The value that call returns is not used here.
         */
        fun newInstance(): ContactFragment {
            val fragment = ContactFragment()
            FragmentHelper.getArguments(fragment)
            return fragment
        }
    }

    /**
     * Order matters here: initData must run before setTabData and before the adapter is attached,
     * because both read the lists it fills.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTilteBar()
        setOnClickListener()
        initData()
        requireView().findViewById<CommonTabLayout>(R.id.filterTableLayout).setTabData(mTabEntities)
        // Tapping a tab logs the position and sets the pager to the same index. Re-tapping the
        // current tab does nothing.
        requireView().findViewById<CommonTabLayout>(R.id.filterTableLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                LogUtil.e(ContactFragment.Companion.javaClass,"position--->$position")
                requireView().findViewById<ViewPager>(R.id.vp).currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // childFragmentManager nests the pages in this fragment's own manager rather than the
        // activity's.
        requireView().findViewById<ViewPager>(R.id.vp).adapter = MyPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.vp).offscreenPageLimit = 0
        // Swiping to a page selects the matching tab. This closes the loop with the tab listener
        // above.
        requireView().findViewById<ViewPager>(R.id.vp).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<CommonTabLayout>(R.id.filterTableLayout).setCurrentTab(position)
            }
        })
        requireView().findViewById<CommonTabLayout>(R.id.filterTableLayout).currentTab = 0
    }

    private fun initData() {
        // For example, i = 0 pairs the first title with ContactChildFragment.newInstance(1, 1),
        // and i = 3 pairs the fourth with newInstance(4, 1). The first argument is the 1-based tab
        // number, and the second is always 1.
        for (i in mTitles.indices){
            mTabEntities.add(TabEntity(mTitles[i],mIconSelectIds[i],mIconUnselectIds[i]))
            mFragments.add(ContactChildFragment.newInstance(i+1, 1))
        }
    }

    /**
     * An inner class, so it reads the outer fragment's mFragments and mTitles. The fm!! throws if
     * a null manager is passed. getCount equals mTitles.size once initData has run, so
     * getPageTitle stays in range.
     */
    inner class MyPagerAdapter(fm: FragmentManager?):FragmentPagerAdapter(fm!!){
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
              return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
           return mFragments[position]
        }

    }

    private fun setOnClickListener() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
    }

    /**
     * Sets the centred header text and removes the divider line under the header.
     */
    private fun setTilteBar() {
        requireView().findViewById<TextView>(R.id.center_title).text= "联系人"
        requireView().findViewById<View>(R.id.line).visibility= View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_layout
    }

    override fun getStatusBarColor(): Int {
        return android.R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }
}
