/*
 * Lists schools grouped under index letters, lets a side letter bar jump to a letter's first
 * school, and reports a tapped school through OnDataSelectCallBack. lazyLoadData asks SquareVM for
 * schools, and the LiveData observer set up in initView flattens each letter group into SchoolItem
 * rows in schoolItemList. The letter bar and the row click both index into that same list. The
 * back button only pops, so nothing is reported unless a row is tapped.
 */
package cn.pelrafen.app.fragment.teacher

import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.SchoolEnity
import cn.pelrafen.app.base.entity.model.SchoolItem
import cn.pelrafen.app.view.LetterListView
import cn.pelrafen.app.vm.SquareVM

import kotlinx.android.synthetic.main.choose_schoole_layout.*

import java.util.ArrayList

class ChooseSchoolFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener {

    /**
     * Flat list backing the ListView; positions in it match the adapter positions used for
     * selection and jumping.
     */
    var schoolItemList = ArrayList<SchoolItem>()
    var adapter: SchoolAdapter? = null
    var onDataSelectCallBack: OnDataSelectCallBack? = null


    companion object {
        fun newInstance(onDataSelectCallBack: OnDataSelectCallBack): ChooseSchoolFragment {
            val args = Bundle()
            val fragment = ChooseSchoolFragment()
            fragment.onDataSelectCallBack = onDataSelectCallBack
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                pop()
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.queryShcools()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setBarTitle()

        // Each group's letter is copied onto every school in it, so two groups of three schools
        // become six rows, each carrying its own letter.
        viewModel.liveDataSchoolEnity.observe(this, Observer {
            (it as List<SchoolEnity>).forEach {
                it.schools.forEach { school ->
                    val schoolItem = SchoolItem(it.letter, school)
                    schoolItemList.add(schoolItem)
                }
                adapter = SchoolAdapter(requireContext(), schoolItemList)
                listView.adapter = adapter
                adapter!!.notifyDataSetChanged()
            }
        })

        letters_lv.setOnTouchingLetterChangedListener(object : LetterListView.OnTouchingLetterChangedListener{
            override fun onTouchingLetterChanged(s: String?) {
                // Scrolls to the first row whose letter matches the touched letter.
                listView.setSelection(findIndexInSchoolItemList(s))
            }
        })

        setOnClickListener()
    }

    /**
     * Scans in order and returns the index of the first row with this letter, or -1 when no row
     * has it.
     */
    private fun findIndexInSchoolItemList(s: String?): Int {
        val iterator = schoolItemList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.letter == s) {
                return schoolItemList.indexOf(item)
            }
        }
        return -1
    }


    fun setOnClickListener() {
        back.setOnClickListener(this)

        // The tapped position indexes straight into schoolItemList; the fragment stays open after
        // the callback.
        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if (onDataSelectCallBack != null) {
                    onDataSelectCallBack?.also {
                        it.onDataSelectedCallBack(schoolItemList.get(position))
                    }
                }
            }
        }
    }

    private fun setBarTitle() {
        val leftTitle = "指定学校"
        center_title.text = leftTitle
    }

    override fun getLayoutId(): Int {
        return R.layout.choose_schoole_layout;
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }


}
