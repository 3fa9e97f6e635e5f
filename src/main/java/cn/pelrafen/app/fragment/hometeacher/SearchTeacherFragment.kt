/*
 * Runs a paged teacher search. initView reads the stored location and builds the adapter. Typed
 * keywords from the editor action or the search button reset the page and call the view model with
 * keyword, page, page size and coordinates. Results come back through liveDataTeacherSearchEnity,
 * whose observer appends rows and sets the load-more state. Scrolling to the end advances page and
 * asks for the next batch with the same stored keyword.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.App
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.fragment.chat.XLinearLayoutManager
import cn.pelrafen.app.fragment.mine.MineFragment
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.vm.SquareVM

import com.base.library.util.Utils
import com.base.library.util.hideInputMethod
import com.base.library.util.postDelay
import com.base.library.view.CustomLoadMoreView
import com.blankj.utilcode.util.ToastExt

class SearchTeacherFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener {

    /**
     * 1-based page index. Each new search resets it to 1, load-more raises it, and the observer
     * reads it to tell an empty first page from an exhausted later one.
     */
    var page = 1
    /**
     * Page size sent with every request and compared to each result's size: exactly 30 rows means
     * more may follow, fewer means the end.
     */
    var lenght = 30
    var teacherListAdapter : SearchTeacherListAdapter? = null
    /**
     * Last submitted keyword. Load-more requests reuse it, so editing the field without searching
     * does not change later pages.
     */
    var keywords = ""
    /**
     * These stay null when no location was stored, and are then passed to the request as null.
     */
    var longitude: Double? = null
    var latitude: Double? = null

    companion object {
        fun newInstance(): SearchTeacherFragment {
            val args = Bundle()
            val fragment = SearchTeacherFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.search_teacher_fragment
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Last known location is passed along with the search request
        if (App.golabelmap[App.KEY_LOCATION] != null) {
            val location = App.golabelmap[App.KEY_LOCATION] as NimLocation
            this.longitude = location.longitude
            this.latitude = location.latitude
        }
        // The adapter must exist before initLoadMore and the item listener below, because both
        // reach it through ?. and would silently do nothing if it were still null.
        teacherListAdapter = SearchTeacherListAdapter(true)

        initLoadMore()
        setTilteBar()
        setOnClickListener()
        registerOberser()
        requireView().findViewById<EditText>(R.id.keyword_et).clearFocus()
        Utils.showKeyboard(requireView().findViewById<EditText>(R.id.keyword_et))
        // The keyboard is shown at once, but focus is requested only after a 500 ms delay.
        postDelay(this, 500) { requireView().findViewById<EditText>(R.id.keyword_et).requestFocus() }
        teacherListAdapter?.setOnItemClickListener { adapter, view, i ->
            val searchTeacherEnity = teacherListAdapter?.data?.get(i)
            // published == 1 opens the teacher detail page for the uid; any other value opens
            // MineFragment with the uid and 0.
            if (searchTeacherEnity != null && searchTeacherEnity.published == 1) {
                present(TeacherDetailFragment.newInstance(searchTeacherEnity.uid))
            } else if (searchTeacherEnity != null) {
                present(MineFragment.newInstanceUid(searchTeacherEnity.uid, 0))
            }
        }
        val teacherListRv = requireView().findViewById<RecyclerView>(R.id.teacher_list_rv)
        teacherListRv.layoutManager = XLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        teacherListRv.adapter = teacherListAdapter
    }

    private fun registerOberser() {
        // Bound to the fragment's lifecycle. Every emission hides the keyboard and the search tip,
        // then takes one of three cases: a non-empty list is appended, an empty first page shows
        // the empty tip, and an empty later page ends load-more.
        this.viewModel.liveDataTeacherSearchEnity.observe(this, Observer {
                hideInputMethod(requireView().findViewById<EditText>(R.id.keyword_et))
                val searchTip = requireView().findViewById<TextView>(R.id.search_tip)
                searchTip.visibility = View.GONE
                if (it != null && it.size > 0) {
                    teacherListAdapter?.data?.addAll(it)
                    teacherListAdapter?.notifyItemRangeInserted(0,it.size)
                    // A full page means more results may follow
                    if (it.size == lenght) {
                        teacherListAdapter?.loadMoreModule?.loadMoreComplete()
                    } else {
                        teacherListAdapter?.loadMoreModule?.loadMoreEnd(false)
                    }
                    requireView().findViewById<TextView>(R.id.empty_tip).visibility =View.GONE
                    requireView().findViewById<RecyclerView>(R.id.teacher_list_rv).visibility =View.VISIBLE
                } else if (page == 1 && (it ==null || it.size == 0)) {
                    requireView().findViewById<TextView>(R.id.empty_tip).visibility =View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.teacher_list_rv).visibility =View.GONE
                }else {
                    teacherListAdapter?.loadMoreModule?.loadMoreEnd(false)
                    requireView().findViewById<TextView>(R.id.empty_tip).visibility =View.GONE
                    requireView().findViewById<RecyclerView>(R.id.teacher_list_rv).visibility =View.VISIBLE
                }
                // Rebinds every row after each emission, whichever branch ran.
                teacherListAdapter?.notifyDataSetChanged()
        })
    }

    private fun initLoadMore() {
        teacherListAdapter?.loadMoreModule?.apply {
            loadMoreView = CustomLoadMoreView()
            setOnLoadMoreListener {
                // page is raised before the request, so the observer compares against the page
                // just asked for.
                page++
                getTeacherList(page)
            }
            // Auto-load fires when the last row is reached, and the second flag lets it fire even
            // when the rows do not fill the screen.
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
        }
    }

    private fun getTeacherList(page: Int) {
        // A first-page request empties the adapter and reports the removal of the old count before
        // fetching, so a new search never mixes with earlier results. Later pages keep their rows
        // for the observer to append to.
        if (page==1) {
            val size = teacherListAdapter?.data?.size
            teacherListAdapter?.data?.clear()
            if (size!=null) {
                teacherListAdapter?.notifyItemRangeRemoved(0,size)
            }
        }
        this.viewModel.searchTeacherList(keywords,page,lenght,longitude,latitude)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setOnClickListener() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.search_tv).setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.keyword_et).setOnEditorActionListener() { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                val keywords = requireView().findViewById<EditText>(R.id.keyword_et).text.toString().trim()
                if (TextUtils.isEmpty(keywords)) {
                    Toast.makeText(requireContext(), "请输入搜索关键字", Toast.LENGTH_SHORT).show()
                    return@setOnEditorActionListener false
                }
                this.keywords = keywords
                page = 1
                getTeacherList(page)
                hideInputMethod(requireView().findViewById<EditText>(R.id.keyword_et))
                return@setOnEditorActionListener true
            }
             false
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.back -> {
                hideInputMethod(requireView().findViewById<EditText>(R.id.keyword_et))
                pop()
            }
            // The page is reset before the empty check, and the text is stored as typed, without
            // the trimming the editor path applies.
            R.id.search_tv -> {
                page = 1
                val keywordsEt = requireView().findViewById<EditText>(R.id.keyword_et)
                if (TextUtils.isEmpty(keywordsEt.text.toString())) {
                    ToastExt.showLong("请输入关键字")
                    return
                }
                this.keywords = requireView().findViewById<EditText>(R.id.keyword_et).text.toString()
                getTeacherList(page)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Hides the keyboard before the base class handles back.
        hideInputMethod(requireView().findViewById<EditText>(R.id.keyword_et))
        return super.onBackPressed()
    }

    private fun setTilteBar() {
    }

}
