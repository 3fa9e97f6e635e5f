/*
 * Shows one user's details, fetched by a uid taken from the fragment arguments. `onCreate` reads
 * the uid into `guardUid` before `lazyLoadData` passes it to `getLastestStudentInfoByTeacher`. The
 * observer set up in `initView` formats the returned entity into one multi-line text block.
 */
package cn.pelrafen.app.fragment.order

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.StudentInfoEnity
import cn.pelrafen.app.vm.SquareVM

import com.base.library.base.BaseFragment

//用户用户信息
class StudentInfoFragment(var otherSizeUid: Int = -1) : BaseFragment<SquareVM, ViewDataBinding>(), View.OnClickListener {

    companion object {
        const val KEY_GUARDID = "guardUid"

        /**
         * The uid goes both to the constructor and into the arguments, but only the argument value
         * is read back, in `onCreate`.
         */
        fun newInstance(guardUid: Int): StudentInfoFragment {
            val args = Bundle()
            val fragment = StudentInfoFragment(guardUid)
            args.putInt(KEY_GUARDID, guardUid)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays -1 if the arguments are missing or lack `KEY_GUARDID`, and that -1 is what gets
     * requested.
     */
    private var guardUid = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
            guardUid = it.getInt(KEY_GUARDID, -1)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        viewModel.getLastestStudentInfoByTeacher(guardUid)
    }

    /**
     * The report icon is also routed here, but only the back button has a branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                pop()
            }

        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTitile()
        setOnClickListener()
        viewModel.liveDataStudentInfoEnity.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // A null emission (a failed fetch) leaves the view empty; a non-null value of another
                // type throws ClassCastException.
                val enity = t as StudentInfoEnity? ?: return
                // Courses are joined with "、", so ["数学", "英语"] shows as 数学、英语.
                requireView().findViewById<TextView>(R.id.student_info).text =
                    "姓名：${enity.name}\n电话：${enity.phone}\n地址：${enity.addr}\n课程：${enity.courses?.joinToString("、")}\n课时费：${enity.fee_per_hour}元/小时"
            }
        })
    }

    private fun setOnClickListener() {
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.report).setOnClickListener(this)
    }

    /**
     * Besides setting the title, this turns the normally unused report slot in the title bar into
     * a visible icon.
     */
    private fun setTitile() {
        val centerTitle = requireView().findViewById<TextView>(R.id.center_title)
        centerTitle.text = "用户信息"
        val report = requireView().findViewById<ImageView>(R.id.report)
        report.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.report).setImageResource(R.drawable.icon_jiaoxuedizhi)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_student_info
    }

}
