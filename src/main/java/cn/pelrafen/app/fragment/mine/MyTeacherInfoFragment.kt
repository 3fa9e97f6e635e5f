/*
 * Shows the "my teacher info" page as a fixed three-row menu: edit teacher info, my orders and
 * custom rating. The rows are SettingBean items bound through CommonAdapterRV. Each row's click
 * handler switches on the bean's name string resource to open the matching screen. The title bar
 * sets the title text and pops this fragment on back.
 */
package cn.pelrafen.app.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.SettingBean
import cn.pelrafen.app.fragment.hometeacher.CustomRatingFragment
import cn.pelrafen.app.fragment.order.OrderListFragment
import cn.pelrafen.app.fragment.square.StandAloneActivity
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.vm.MineVM
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import kotlinx.android.synthetic.main.fragment_my_teacherinfo.*

/**
 * @description 我的陪练信息
 */
class MyTeacherInfoFragment : BaseAppFragment<MineVM, ViewDataBinding>(), View.OnClickListener {
    companion object {
        fun newInstance(): MyTeacherInfoFragment {
            return MyTeacherInfoFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_teacherinfo
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTitleBar()
        initMyTeacherList()
    }

    private fun initMyTeacherList() {
        // Each row's label and its click target both come from the name resource. Adding a row
        // needs both a list entry and a matching branch in the click when.
        val list = arrayListOf<SettingBean>()
        list.add(SettingBean(-1, R.string.edit_teacher_info))
        list.add(SettingBean(-1, R.string.my_order))
        list.add(SettingBean(-1, R.string.custom_rate))
        // Set before the adapter, with the default vertical orientation, so the rows stack as a
        // list.
        my_teacher_lv.layoutManager = LinearLayoutManager(context)
        my_teacher_lv?.run {
            adapter = object : CommonAdapterRV<SettingBean>(this@MyTeacherInfoFragment.context, list, R.layout.item_my_teacher_info_item) {
                override fun convert(holder: ViewHolderRV?, bean: SettingBean?) {
                    // The icon view is hidden on every row because none of these entries uses one.
                    val iconIv = holder?.getView(R.id.setting_icon) as ImageView?
                    iconIv?.visibility = View.GONE
                    val desTv = holder?.getView(R.id.setting_text_des) as TextView?
                    val nameTv = holder?.getView(R.id.setting_text) as TextView?
                    bean?.name?.let { nameTv?.setText(it) }
                    val itemLayout = holder?.getView<View>(R.id.setting_item)
                    val subTextTv = holder?.getView<View>(R.id.sub_text)
                    subTextTv?.visibility = View.GONE
                    // indexOf compares with equals and returns the first match, so only the row
                    // equal to the last bean hides its divider. Here that is custom_rate.
                    if (list.indexOf(bean) == list.size - 1) {
                        holder?.getView<View>(R.id.setting_line)?.visibility = View.INVISIBLE
                    }
                    // des is treated as a string resource id when positive, and any value ≤ 0
                    // hides the description. The !! throws if the bean or its des is null.
                    if (bean?.des!! <= 0) {
                        desTv?.visibility = View.GONE
                    } else {
                        desTv?.visibility = View.VISIBLE
                        desTv?.setText(bean.des)
                    }

                    // The edit row launches StandAloneActivity. The order row presents
                    // OrderListFragment with 0. The rating row presents CustomRatingFragment for
                    // the current user's id.
                    itemLayout?.setOnClickListener {
                        when (bean?.name) {
                            R.string.edit_teacher_info -> {
                                // 编辑陪练信息
                                StandAloneActivity.startEditeTeacherInfoFragment(requireContext())
                            }

                            R.string.my_order -> {
                                present(OrderListFragment.newInstance(0))
                            }
                            R.string.custom_rate -> {
                                // If getUserEntity() returns null, or newInstance returns null,
                                // the click does nothing.
                                LiangShiUser.getUserEntity()?.run {
                                    CustomRatingFragment.newInstance(id)?.run {
                                        this@MyTeacherInfoFragment.present(this)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initTitleBar() {
        center_title.text = "我的陪练信息"

        back.setOnClickListener(this)
    }

    // Only the back button is registered with this listener, so other ids fall through without
    // effect.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                pop()
            }

        }
    }
}
