/*
 * Shows a teacher's customer ratings: the teacher id comes in through the fragment arguments,
 * lazyLoadData asks SquareVM for that teacher's detail, and the observed result fills the average
 * star text and a three-column grid of comment labels with their counts. The id read in onCreate
 * is the one lazyLoadData sends, so the fragment has to be created through newInstance, or the id
 * stays -1.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.CommentsEnity
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import cn.pelrafen.app.vm.SquareVM

import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV

class CustomRatingFragment : BaseAppFragment<SquareVM, ViewDataBinding>(), View.OnClickListener {

    companion object {
        /**
         * Argument key for the teacher id; newInstance writes it and onCreate reads it under the
         * same key.
         */
        private const val KEY_TEACHER_UID = "key_teacher_id"

        fun newInstance(tuid: Int): CustomRatingFragment {
            val args = Bundle()
            val fragment = CustomRatingFragment()
            args.putInt(KEY_TEACHER_UID, tuid)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Teacher id used for the detail query; it stays -1 when arguments are absent or lack the key,
     * and is then sent as the string "-1".
     */
    var tuid = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tuid = it.getInt(KEY_TEACHER_UID, -1)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result is not returned here; it arrives through liveDataTeacherListItemEnity, which
        // initView observes.
        viewModel.queryTeacherDetail(tuid.toString())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val centerTitle = requireView().findViewById<TextView>(R.id.center_title)
        centerTitle.text = "客户评价"
        val back = requireView().findViewById<ImageView>(R.id.back)
        back.setOnClickListener(this)

        // Each teacher detail emitted refreshes both the star text and the comment grid, and the
        // fragment is the lifecycle owner of this subscription.
        viewModel.liveDataTeacherListItemEnity.observe(this, Observer<TeacherListItemEnity> { enity ->
            val startv = requireView().findViewById<TextView>(R.id.star_tv)
            startv.text = "${enity.avg_star}星"
            initCommentsData(enity)
        })
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.back -> {
                // The back icon is the only click id handled; any other view or a null view does
                // nothing.
                pop()
            }
        }
    }

    private fun initCommentsData(teacherListItemEnity: TeacherListItemEnity?) {
        // A null entity, a null comments list and an empty list all show the no-comments tip and
        // hide the grid; only a non-empty list shows the grid.
        if (teacherListItemEnity?.comments.isNullOrEmpty()) {
            val tipNoComments = requireView().findViewById<TextView>(R.id.comment_tip)
            tipNoComments.visibility = View.VISIBLE
            val ratv = requireView().findViewById<RecyclerView>(R.id.comment_rv)
            ratv.visibility = View.GONE
        } else {
            val tipNoComments = requireView().findViewById<TextView>(R.id.comment_tip)
            tipNoComments.visibility = View.GONE
            val ratv = requireView().findViewById<RecyclerView>(R.id.comment_rv)
            ratv.visibility = View.VISIBLE
        }
        // The adapter is rebuilt on both branches, possibly over a null list, so every emission
        // replaces the grid's adapter.
        val ratv = requireView().findViewById<RecyclerView>(R.id.comment_rv)
        ratv.layoutManager = GridLayoutManager(ratv.context, 3)
        val labelsAdapter = object : CommonAdapterRV<CommentsEnity>(requireContext(), teacherListItemEnity?.comments, R.layout.order_rate_label_item2) {
            override fun convert(holder: ViewHolderRV?, item: CommentsEnity?) {
                // The count goes through toString, so a null item gives "null" as the count text.
                val counts = item?.count.toString()
                val label = holder!!.itemView.findViewById<CheckedTextView>(R.id.login_label)
                val content = "${item?.label} $counts"
                val spannableStringBuilder = SpannableStringBuilder(content)
                // Trace: label "Patient" with count 3 gives content "Patient 3" and start 8;
                // searching from the end finds the trailing count even when the label itself
                // contains the same digits.
                val start = content.lastIndexOf(counts)// 起始位置
                // 设置色彩，输入开始位置start和结束位置end
                spannableStringBuilder.setSpan(ForegroundColorSpan(getComAppColor(R.color.color_black_333333)), 0, start - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // This span starts one before start so the separating space and the count share
                // the red colour; with the example, black covers 0 to 7 and red covers 7 to 9,
                // with end indexes exclusive.
                spannableStringBuilder.setSpan(ForegroundColorSpan(getComAppColor(R.color.red_teachlist)), start - 1, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                label.text = spannableStringBuilder
            }
        }
        ratv.adapter = labelsAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.custom_rating_fragment
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun getStatusBarDarkFont(): Boolean {
        return true
    }
}
