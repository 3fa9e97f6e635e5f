package cn.pelrafen.app.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.databinding.FragmentMainBinding
import cn.pelrafen.app.fragment.hometeacher.TeacherListFragment
import cn.pelrafen.app.fragment.message.ChatP2PTableFragment
import cn.pelrafen.app.fragment.mine.MineFragment
import cn.pelrafen.app.fragment.square.SquareFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.util.showUpdateDialog
import cn.pelrafen.app.vm.MineVM
import com.base.library.base.BaseFragment
import com.base.library.util.sp
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * <p>
 *      主页: 底部导航 广场 / 找陪练 / 消息 / 我的
 * </p>
 * Tabs are switched by the bottom navigation or by posting one of the FRAGMENT_* names on
 * EVENT_POST_NAVIGATION_CHANGE. The current index is kept in App.selectTagindex.
 */
class MainFragment : BaseFragment<MineVM, ViewDataBinding>() {

    companion object {
        const val FRAGMENT_SQUARE = "FRAGMENT_SQUARE"
        const val FRAGMENT_TEACHER = "FRAGMENT_TEACHER"
        const val FRAGMENT_MESSAGE = "FRAGMENT_MESSAGE"
        const val FRAGMENT_MINE = "FRAGMENT_MINE"
        private val TABS = arrayOf(FRAGMENT_SQUARE, FRAGMENT_TEACHER, FRAGMENT_MESSAGE, FRAGMENT_MINE)

        /** sp key: the "complete your teacher profile" tip was closed. */
        fun isShowedTeacherEdite() = "key_showed_teacher_edite"
    }

    private lateinit var binding: FragmentMainBinding

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentMainBinding.bind(view)
        binding.navigation.setOnNavigationItemSelectedListener { item ->
            showTab(binding.navigation.menu.children().indexOf(item))
            true
        }
        binding.editTipLayout.visibility = View.GONE
        binding.couponObtainlayout.visibility = View.GONE
        binding.tip2.text = getString(R.string.main_teacher_edit_tip)
        binding.editTipLayout.setOnClickListener { StandAloneActivity.startEditeTeacherInfoFragment(requireContext()) }
        binding.closeIv.setOnClickListener {
            binding.editTipLayout.visibility = View.GONE
            sp().edit().putBoolean(isShowedTeacherEdite(), true).apply()
        }
        binding.couponObtainlayout.setOnClickListener { it.visibility = View.GONE }

        LiveEventBus.get<String>("EVENT_POST_NAVIGATION_CHANGE").observe(this, Observer {
            val index = TABS.indexOf(it)
            if (index >= 0) binding.navigation.currentItem = index
        })
        LiveEventBus.get<Any>("KEY_OBTAIN_TEACHER_EDITE_SUCC").observe(this, Observer {
            binding.editTipLayout.visibility = View.VISIBLE
        })
        LiveEventBus.get<Any>("KEY_OBTAIN_TEACHER_EDITE_CLOSE").observe(this, Observer {
            binding.editTipLayout.visibility = View.GONE
        })
        LiveEventBus.get<Any>("obtain_hongbao_suc").observe(this, Observer {
            binding.couponObtainlayout.visibility = View.VISIBLE
        })
        // Logged out: back to the square; the old user's Mine root goes and is made anew when next opened.
        LiveEventBus.get<Any>("CATEGORY_USER").observe(this, Observer {
            if (it != "EVENT_USER_LOGOUT") return@Observer
            childFragmentManager.findFragmentByTag(FRAGMENT_MINE)?.let { childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            binding.navigation.currentItem = 0
        })
        showTab(if (App.selectTagindex in TABS.indices) App.selectTagindex else 0)
        // 首页检测更新, once at start; a failed check (当前已是最新版本 too) stays silent here
        viewModel.checkUpdate().observe(this, Observer { showUpdateDialog(it, true) })
    }

    /** The activity hands its results to its own fragments only; the tab roots (Mine's cover picker) get them from here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    private fun android.view.Menu.children() = (0 until size()).map { getItem(it) }

    /** Shows the tab root of [index], creating it the first time, and hides the others. */
    private fun showTab(index: Int) {
        App.selectTagindex = index
        val transaction = childFragmentManager.beginTransaction()
        TABS.forEachIndexed { i, tag ->
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (i == index) {
                if (fragment == null) transaction.add(R.id.container, createTab(i), tag) else transaction.show(fragment)
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    private fun createTab(index: Int): Fragment = when (index) {
        0 -> SquareFragment.newInstance(binding.navigation)
        1 -> TeacherListFragment.newInstance()
        2 -> ChatP2PTableFragment.newInstance()
        else -> MineFragment.newInstanceUid(null, 0)
    }
}
