/*
 * Lets the user pick courses from categories that the view model loads. It shows a left list of
 * categories, a right two-column grid of the chosen category's courses, and a horizontal strip of
 * what is picked so far. selectedcourseChooseItemList holds the selection. Grid taps add or remove
 * entries and post the list through liveDataCourseChooseItemList, which redraws the strip; strip
 * taps remove entries and rebuild the grid so its checks follow. Grid checks are recomputed from
 * that list on every grid build, and the list goes back through the callback when the user leaves
 * by the back icon or the back key.
 */
package cn.pelrafen.app.fragment.teacher

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.CourseEnity
import cn.pelrafen.app.base.entity.model.CourseChooseItem
import cn.pelrafen.app.vm.SquareVM
import com.base.library.base.ViewHolderRV
import com.base.library.navigation.FragmentHelper
import com.base.library.net.postSetValue
import java.util.concurrent.CopyOnWriteArrayList

/**
 * use:选择课程/项目（教师端）
 */
class ChooseCourseFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener {

    /**
     * Receives the selection on leaving; only newInstance sets it, and when it is null nothing is
     * handed back.
     */
    var onDataSelectCallBack: OnDataSelectCallBack? = null
    /**
     * The running selection. newInstance assigns the caller's own list object, so additions and
     * removals here also change the list the caller holds.
     */
    var selectedcourseChooseItemList: CopyOnWriteArrayList<CourseChooseItem> =
        CopyOnWriteArrayList()
    /**
     * Posted after each grid tap so the observer in initData redraws the selected strip.
     */
    val liveDataCourseChooseItemList: MutableLiveData<CopyOnWriteArrayList<CourseChooseItem>> =
        MutableLiveData()

    /**
     * Latest categories from the view model, kept so a strip tap can rebuild the grid without new
     * data.
     */
    var courseEnityList = CopyOnWriteArrayList<CourseEnity>()
    /**
     * Index of the category whose courses fill the grid. It starts at the second entry and changes
     * when a category is tapped.
     */
    var selectIndex = 1
    /**
     * 0 loads with getCourses; any other value loads with getCoursesByTeacherList.
     */
    var isTeacherList = 0

    override fun getLayoutId(): Int {
        return R.layout.choose_course_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave the flag at 0.
            isTeacherList = it.getInt(KEY_ISTEACHER_LIST, 0)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        if (isTeacherList == 0) {
            viewModel.getCourses()
        } else {
            viewModel.getCoursesByTeacherList()
        }
    }

    companion object {
        const val KEY_ISTEACHER_LIST = "KEY_ISTEACHER_LIST"

        /**
         * The list and callback go straight into fields. Only the teacher-list flag is written to
         * the arguments, under the key that onCreate reads.
         */
        fun newInstance(
            selectedcourseChooseItemList: CopyOnWriteArrayList<CourseChooseItem>,
            onDataSelectCallBack: OnDataSelectCallBack,
            isTeacherList: Int
        ): ChooseCourseFragment {
            val args = Bundle()

            val fragment = ChooseCourseFragment()
            fragment.onDataSelectCallBack = onDataSelectCallBack
            fragment.selectedcourseChooseItemList = selectedcourseChooseItemList

            val arguments = FragmentHelper.getArguments(fragment)
            arguments.putInt(KEY_ISTEACHER_LIST, isTeacherList)
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initTilte()
        setOnClickListener()
        initData()
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    fun initTilte() {
        requireView().findViewById<TextView>(R.id.center_title).text = "选择项目"
    }

    fun setOnClickListener() {
        requireView().findViewById<ImageView>(R.id.back).let {
            it.setOnClickListener(this)
        }
    }

    fun initData() {
        // Each new category list replaces the cache and redraws both panes at the current
        // selectIndex, so a reload keeps the chosen category.
        viewModel.liveDataCourseEnity.observe(this, Observer { courseEnities ->
            courseEnities?.let {
                courseEnityList = it
                showLeftList(courseEnities, selectIndex)
                showRightList(courseEnities, selectIndex)
            }
        })

        liveDataCourseChooseItemList.observe(this, Observer { courseChooseItems ->
            courseChooseItems?.let {
                showSelectedCourseList(it)
            }
        })

        // Draws the strip once from the caller's initial selection, before any grid tap posts.
        showSelectedCourseList(selectedcourseChooseItemList)
    }

    /**
     * Shows the empty view when nothing is picked. Otherwise it shows a horizontal list of the
     * picked items, each drawn checked.
     */
    private fun showSelectedCourseList(selectedList: CopyOnWriteArrayList<CourseChooseItem>) {
        if (selectedList.size == 0) {
            requireView().findViewById<RecyclerView>(R.id.selected_rv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.empty_view).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.selected_rv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.empty_view).visibility = View.GONE

            requireView().findViewById<RecyclerView>(R.id.selected_rv).apply {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = object :
                    com.base.library.base.CommonAdapterRV<CourseChooseItem>(
                        requireContext(),
                        selectedList,
                        R.layout.selected_course_item
                    ) {
                    override fun convert(holder: ViewHolderRV?, courseChooseItem: CourseChooseItem?) {
                        val nameText = holder?.getView<CheckedTextView>(R.id.name_tv)

                        nameText?.text = courseChooseItem?.name
                        nameText?.isChecked = true

                        holder?.itemView?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // Every shown caller passes the field itself, either directly or
                                // through the LiveData. Removing from the field therefore also
                                // shrinks the list this adapter shows.
                                if (selectedcourseChooseItemList.contains(courseChooseItem))
                                    selectedcourseChooseItemList.remove(courseChooseItem)

                                // Only the switch to empty needs handling here; a non-empty strip
                                // is just redrawn.
                                if (selectedcourseChooseItemList.size == 0) {
                                    requireView().findViewById<RecyclerView>(R.id.selected_rv).visibility =
                                        View.GONE
                                    requireView().findViewById<TextView>(R.id.empty_view).visibility =
                                        View.VISIBLE
                                }
                                notifyDataSetChanged()

                                // Rebuilding the grid recomputes each label's check from the
                                // selection, so the removed course shows unchecked.
                                showRightList(courseEnityList, selectIndex)
                            }
                        })
                    }
                }

                // Scrolls to the newest pick, which grid taps append at the end.
                scrollToPosition(if (selectedList.size != 0) selectedList.size - 1 else 0)
            }
        }
    }

    /**
     * isFirst is shared by all rows of this adapter and stays true until any row is tapped. Until
     * then, the row at selected is marked checked when it is bound.
     */
    fun showLeftList(
        list: CopyOnWriteArrayList<CourseEnity>,
        selected: Int
    ) {
        var isFirst = true
        requireView().findViewById<RecyclerView>(R.id.recycler_view_left).apply {
            layoutManager = LinearLayoutManager(requireContext())

            adapter = object : com.base.library.base.CommonAdapterRV<CourseEnity>(
                requireContext(),
                list,
                R.layout.course_cate_item
            ) {
                override fun convert(holder: ViewHolderRV?, item: CourseEnity?) {
                    holder?.let {
                        val checkBox = it.getView<CheckedTextView>(R.id.name)
                        checkBox.text = item?.course_cate
                        checkBox.setOnClickListener {
                            // From here on, only the stored isChecked flags decide which row is
                            // checked.
                            isFirst = false
                            selectIndex = list.indexOf(item)
                            showRightList(list, selectIndex)

                            // Clears every category flag so that only the tapped one is set when
                            // notifyDataSetChanged redraws.
                            list.forEach {
                                it?.isChecked = false
                            }

                            item?.isChecked = true
                            notifyDataSetChanged()
                        }

                        if (list.indexOf(item) == selected && isFirst) { //首次展示时默认选中传入的分类
                            item?.isChecked = true
                        }
                        // The flag lives on the entity, so a recycled row redraws with the right
                        // state.
                        checkBox.isChecked = item?.isChecked == true
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh two-column adapter on each call, for the category at index.
     */
    fun showRightList(list: CopyOnWriteArrayList<CourseEnity>, index: Int) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_right).apply {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            val courseChooseItemList = convertStringToCourseChooseItem(list, index)
            adapter = object : com.base.library.base.CommonAdapterRV<CourseChooseItem>(
                requireActivity(),
                courseChooseItemList,
                R.layout.item_course_label
            ) {
                override fun convert(holder: ViewHolderRV?, courseChooseItem: CourseChooseItem?) {
                    val label = holder?.getView<CheckedTextView>(R.id.login_label)
                    label?.text = courseChooseItem?.name
                    label?.isChecked = courseChooseItem != null && courseChooseItem.isChecked
                    label?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Flips the label first and copies its state into the item, so the
                            // item's isChecked chooses between adding and removing below.
                            label.isChecked = !label.isChecked
                            courseChooseItem?.isChecked = label.isChecked

                            if (courseChooseItem?.isChecked == true) { //选中
                                // The contains check keeps a course from being added twice.
                                if (!selectedcourseChooseItemList.contains(courseChooseItem)) {
                                    selectedcourseChooseItemList.add(courseChooseItem)
                                }
                            } else {    //不选中
                                // The item has just become unchecked. An equal entry stored in
                                // checked form, such as one from the caller's initial list, is
                                // matched by a copy with isChecked true. An entry that is this
                                // same object flipped along with it, so the check below finds it.
                                // Example: a selection holding a checked item for category A,
                                // course x, loses it here when the unchecked grid item for A/x is
                                // tapped.
                                if (selectedcourseChooseItemList.contains(
                                        courseChooseItem?.copy(
                                            isChecked = true
                                        )
                                    )
                                ) {
                                    selectedcourseChooseItemList.remove(
                                        courseChooseItem?.copy(
                                            isChecked = true
                                        )
                                    )
                                }

                                if (selectedcourseChooseItemList.contains(courseChooseItem)) {
                                    selectedcourseChooseItemList.remove(courseChooseItem)
                                }
                            }

                            // Posts the same list object; the observer then redraws the strip.
                            liveDataCourseChooseItemList.postSetValue(selectedcourseChooseItemList)
                        }
                    })
                }
            }
        }
    }

    /**
     * Turns one category's courses into grid items. Each item is checked when the selection holds
     * an equal item in checked form. Example: with a checked item for category A, course x
     * selected, category A with courses x and y yields x checked and y unchecked.
     */
    fun convertStringToCourseChooseItem(
        list: List<CourseEnity>,
        index: Int
    ): List<CourseChooseItem> {
        val itemList = mutableListOf<CourseChooseItem>()
        // An index outside the list, such as the default selectIndex of 1 with fewer than two
        // categories, gives an empty grid.
        if (index !in list.indices) return itemList
        list[index].course.forEach {
            val myCourseItem = CourseChooseItem(list[index].course_cate, it, false)
            if (selectedcourseChooseItemList.contains(myCourseItem.copy(isChecked = true))) {
                myCourseItem.isChecked = true
            }
            itemList.add(myCourseItem)
        }
        return itemList
    }

    /**
     * The back icon hands back the selection and then pops, as onBackPressed does.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                onDataSelectCallBack?.onDataSelectedCallBack(selectedcourseChooseItemList)  //回调选择的 内容
                pop()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        onDataSelectCallBack?.onDataSelectedCallBack(selectedcourseChooseItemList)  //回调选择的 内容
        pop()
        return true
    }
}
