/*
 * Shows a two-column grid of project names loaded by SquareVM and lets the user check several of
 * them, keeping the choices in one shared list that is handed back through OnDataSelectCallBack on
 * leaving. newInstance attaches the caller's list and callback and stores the mode flag in the
 * arguments, which onCreate reads back to set the selection limit. lazyLoadData requests the
 * projects, and initView observes the LiveData and rebuilds the grid on each non-null emission.
 * Taps add or remove names in the list, and onBackPressed reports it and pops.
 */
package cn.pelrafen.app.fragment.teacher

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.vm.SquareVM

import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.navigation.FragmentHelper
import com.stx.xhb.androidx.OnDoubleClickListener

import kotlinx.android.synthetic.main.choose_teacher_project_fragment.*

import java.util.concurrent.CopyOnWriteArrayList

class ChooseProjectFragment : BaseAppFragment<SquareVM, ViewDataBinding>() {

    /**
     * Mode flag read from the arguments in onCreate; only the value 1 changes behaviour, by
     * raising maxChoose.
     */
    var isTeacherList = 0
    /**
     * Holds the checked project names; rows are drawn checked exactly when their name is in here.
     */
    var selectedcourseChooseItemList = CopyOnWriteArrayList<String>()
    var onDataSelectCallBack: OnDataSelectCallBack? = null
    /**
     * Upper bound on how many names may be checked, 3 unless isTeacherList is 1, when it becomes
     * 1000.
     */
    var maxChoose = 3


    companion object {

        const val KEY_ISTEACHER_LIST = "KEY_ISTEACHER_LIST"

        /**
         * The list is stored by reference, not copied, so each add or remove made by the grid is
         * also seen in the caller's list.
         */
        fun newInstance(
            selectedcourseChooseItemList: CopyOnWriteArrayList<String>,
            onDataSelectCallBack: OnDataSelectCallBack, isTeacherList: Int
        ): ChooseProjectFragment {
            val args = Bundle()
            val fragment = ChooseProjectFragment()
            fragment.onDataSelectCallBack = onDataSelectCallBack
            fragment.selectedcourseChooseItemList = selectedcourseChooseItemList
            FragmentHelper.getArguments(fragment).putInt(KEY_ISTEACHER_LIST, isTeacherList)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            isTeacherList = it.getInt(KEY_ISTEACHER_LIST, 0)
            // Example: newInstance(list, cb, 1) stores 1, so maxChoose becomes 1000; any other
            // value keeps the default of 3.
            if (isTeacherList == 1) {
                maxChoose = 1000
            }
        }
    }

    /**
     * The title bar back button takes the same path as system back, so the callback fires in both
     * cases.
     */
    fun setOnClickListener() {
        back.setOnClickListener(object : OnDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                onBackPressed()
            }
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getCoursesProject();
    }

    /**
     * Hands the current selection to the callback before popping, then returns true to mark the
     * back press as handled.
     */
    override fun onBackPressed(): Boolean {
        onDataSelectCallBack?.onDataSelectedCallBack(selectedcourseChooseItemList)
        pop()
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Each non-null emission replaces the adapter, so the grid always shows the latest list
        // from the view model.
        viewModel.liveDataCourseProjectEnity.observe(this, Observer { it ->
            it?.also {
                showProjectList(it)
            }
        })

        initTitleBar()
        setOnClickListener()
    }

    fun initTitleBar() {
        center_title.text = "陪练项目"
    }


    /**
     * Binds the names to a two-column grid; the checked state and text colour of each label come
     * from selectedcourseChooseItemList.
     */
    fun showProjectList(list: CopyOnWriteArrayList<String>) {
        project_rv.layoutManager = GridLayoutManager(requireActivity(), 2)
        project_rv.adapter =
            object : CommonAdapterRV<String>(
                requireContext(),
                list,
                R.layout.item_project_label
            ) {
                // Runs on every bind, so the checked state and colour are reset from the list
                // rather than kept from a recycled view, and the click listener is attached again
                // each time.
                override fun convert(holder: ViewHolderRV?, projectname: String) {
                    val projectLabel =
                        holder?.getView<CheckedTextView>(R.id.login_label)
                    projectLabel?.text = projectname

                    // White text marks a selected label and dark grey text an unselected one; the
                    // click handler below applies the same colours.
                    if (selectedcourseChooseItemList.contains(projectname)) {
                        projectLabel?.isChecked = true
                        projectLabel?.setTextColor(getComAppColor(R.color.white))
                    } else {
                        projectLabel?.isChecked = false
                        projectLabel?.setTextColor(getComAppColor(R.color.color_black_333333))
                    }

                    projectLabel?.also {
                        projectLabel.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The label is flipped first, and the branches below then sync the
                                // list with the new state or flip it back.
                                projectLabel.isChecked = !projectLabel.isChecked
                                projectLabel?.also {
                                    if (projectLabel.isChecked) {
                                        if (!selectedcourseChooseItemList.contains(projectname)) {
                                            // Example: with maxChoose 3 and three names already
                                            // chosen, tapping a fourth label checks it, finds size
                                            // 3 >= 3, shows the toast and unchecks it again,
                                            // leaving the list unchanged.
                                            if (selectedcourseChooseItemList.size >= maxChoose) {
                                                showToast("最多选择${maxChoose}项！")
                                                projectLabel.isChecked = false
                                                return
                                            }
                                            selectedcourseChooseItemList.add(projectname)
                                            projectLabel.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.white
                                                )
                                            )
                                        }
                                    } else {
                                        // Unchecking removes the name only if it is present, so a
                                        // repeated tap cannot remove anything twice.
                                        if (selectedcourseChooseItemList.contains(projectname)) {
                                            selectedcourseChooseItemList.remove(projectname)
                                            projectLabel.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.color_black_333333
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        })
                    }
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.choose_teacher_project_fragment
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }
}
