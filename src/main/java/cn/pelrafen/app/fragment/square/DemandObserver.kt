/*
 * Rebuilds the demand section of the fragment's view each time the observed list of
 * CustomerAppointEnity changes. LiangShiUser.isLogin and isTeacher pick one of three layouts: the
 * section hidden when logged out, a horizontal NearDemandAdapter of at most four entries for a
 * teacher, or a vertical MyDemandAdapter over the whole list otherwise. Every view is found
 * through fragment.requireView(), which throws IllegalStateException when the fragment has no
 * view, so changes must arrive while the view exists. Both adapters get this observer and reach
 * the fragment through it for colours, images, navigation and the view model.
 */
package cn.pelrafen.app.fragment.square

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CustomerAppointEnity
import cn.pelrafen.app.fragment.chat.XLinearLayoutManager
import cn.pelrafen.app.util.LiangShiUser

/**
 * fragment is public because both adapters read it through the observer they are given.
 */
class DemandObserver(val fragment: SquareFragment) :
    Observer<List<CustomerAppointEnity>?> {
    override fun onChanged(t: List<CustomerAppointEnity>?) {
        if (LiangShiUser.isLogin()) {
            // The !! throws NullPointerException if userEntity is null even after isLogin returned
            // true.
            val isTeacher = LiangShiUser.isTeacher(LiangShiUser.userEntity!!)
            if (isTeacher) {
                val constraintLayout =
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.demand_layout)
                // The teacher branch shows and enables the section before it looks at the list. An
                // empty list is then handed to setNoDataNearDemandTeacher.
                constraintLayout.visibility = View.VISIBLE
                val demand_layout = fragment.requireView().findViewById<ConstraintLayout>(R.id.demand_layout)
                demand_layout.isEnabled = true
                fragment.requireView().findViewById<TextView>(R.id.demand_label).apply {
                    text = "附近的需求"
                }
                //教师身份
                if (!t.isNullOrEmpty()) {
                    fragment.requireView().findViewById<TextView>(R.id.demand_more).apply {
                        visibility = View.VISIBLE
                    }
                    var showList: List<CustomerAppointEnity>? = null
                    // Caps the teacher view at four cards. Seven entries give subList(0, 4), which
                    // is indices 0 to 3 as a view backed by t. Four or fewer entries are shown
                    // whole.
                    if (t.size > 4) {
                        showList = t.subList(0, 4)
                    } else {
                        showList = t
                    }
                    fragment.requireView().findViewById<RecyclerView>(R.id.demand_list).apply {
                        visibility = View.VISIBLE
                        fragment.requireView()
                            .findViewById<TextView>(R.id.near_demand_empty_tv).visibility =
                            View.GONE
                        // Each emission builds a new layout manager and adapter instead of
                        // updating the existing ones.
                        layoutManager = XLinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL,false)
                        adapter = NearDemandAdapter(
                            fragment.requireContext(),
                            showList,
                            R.layout.my_demand_item2_layout,
                            this@DemandObserver, showList
                        )
                    }
                } else {
                    //无附近的需求
                    fragment.setNoDataNearDemandTeacher()
                }
            } else {
                // For a non-teacher, demand_more is hidden and demand_layout is disabled whatever
                // the list holds.
                fragment.requireView().findViewById<TextView>(R.id.demand_more).apply {
                    visibility = View.GONE
                }
                fragment.requireView().findViewById<TextView>(R.id.demand_label).apply {
                    text = "我发布的需求"
                }
                fragment.requireView().findViewById<TextView>(R.id.demand_more).apply {
                    visibility = View.GONE
                }
                fragment.requireView().findViewById<ConstraintLayout>(R.id.demand_layout).apply {
                    isEnabled = false
                }
                if (!t.isNullOrEmpty()) {
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.demand_layout).apply {
                        visibility = View.VISIBLE
                    }
                    fragment.requireView().findViewById<RecyclerView>(R.id.demand_list).apply {
                        visibility = View.VISIBLE
                        fragment.requireView().findViewById<ConstraintLayout>(R.id.demand_layout)
                            .setBackgroundResource(R.drawable.shape_demand_list_selected)
                        fragment.requireView()
                            .findViewById<TextView>(R.id.near_demand_empty_tv).visibility =
                            View.GONE
                        // Vertical, and given the full list t with no four-entry cap.
                        layoutManager = XLinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL,false)
                        adapter = MyDemandAdapter(
                            fragment.requireContext(),
                            t,
                            R.layout.my_demand_item_layout,
                            this@DemandObserver, t
                        )
                    }
                } else {
                    //无我发布的需求
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.demand_layout).apply {
                        // An empty list keeps the section visible, shows the empty-state text with
                        // its own message and hides the list.
                        visibility = View.VISIBLE
                    }
                    //无我发布的需求
                    fragment.requireView().findViewById<TextView>(R.id.near_demand_empty_tv).apply {
                        visibility = View.VISIBLE
                    }
                    fragment.requireView().findViewById<RecyclerView>(R.id.demand_list).apply {
                        visibility = View.GONE
                    }
                    fragment.requireView().findViewById<TextView>(R.id.near_demand_empty_tv).apply {
                        text = "您还没有发布新的需求。"
                    }
                }
                //学生身份
            }
        } else {
            // When logged out, demand_layout is hidden and no other view is changed here.
            fragment.requireView().findViewById<ConstraintLayout>(R.id.demand_layout).apply {
                visibility = View.GONE
            }
        }

    }

}
