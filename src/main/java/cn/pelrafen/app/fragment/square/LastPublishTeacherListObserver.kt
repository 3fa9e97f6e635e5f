/*
 * Rebuilds the latest-published teacher strip whenever the teacher list changes: it stops the
 * pull-to-refresh spinner, hides the whole section for logged-in teachers, switches between the
 * list and the empty state, and binds up to four teachers to a horizontal RecyclerView. Each row
 * shows a gender icon, avatar, up to three course icons and the distance text. A tap on a row
 * shows a loading dialog and asks the view model for that teacher's detail. The fragment's
 * showedNearList flag records whether a non-empty list was shown.
 */
package cn.pelrafen.app.fragment.square

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import cn.pelrafen.app.circle.view.RoundImageView
import cn.pelrafen.app.fragment.chat.XLinearLayoutManager
import cn.pelrafen.app.util.LiangShiUser

import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV

internal class LastPublishTeacherListObserver(val fragment: SquareFragment) : Observer<List<TeacherListItemEnity>?> {

    override fun onChanged(it: List<TeacherListItemEnity>?) {
        // The spinner is stopped on every update, including null and empty lists, so a
        // pull-to-refresh ends whenever any result arrives.
        fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        if (LiangShiUser.isLogin()) {
            // Logged-in teachers do not see the section; guests and other logged-in users do.
            val isTeacher = LiangShiUser.getUserEntity()?.let { user -> LiangShiUser.isTeacher(user) }
            if (isTeacher!!){
                fragment.view!!.findViewById<ConstraintLayout>(R.id.latestpublish).visibility = View.GONE
            }else{
                fragment.view!!.findViewById<ConstraintLayout>(R.id.latestpublish).visibility = View.VISIBLE
            }
        }else{
            fragment.view!!.findViewById<ConstraintLayout>(R.id.latestpublish).visibility = View.VISIBLE
        }
        if (it!=null&&it.size>0){
            fragment.showedNearList=true
            fragment.view!!.findViewById<TextView>(R.id.near_teacher_empty_tv).visibility =View.GONE
            fragment.view!!.findViewById<RecyclerView>(R.id.teacher_list).visibility =View.VISIBLE
        }else{
            fragment.showedNearList =false
            // The empty state is delegated to the fragment, yet the adapter below is still set,
            // with the null or empty list.
            fragment.showNoDataNearByTeacherList()
        }
        val teacherList = fragment.view!!.findViewById<RecyclerView>(R.id.teacher_list)
        var lists: List<TeacherListItemEnity>? = null
        // Show at most four teachers
        if ((it?.size ?: 0)>4){
            // subList gives a view of the first four entries; for example seven teachers give
            // indices 0 to 3.
            lists =it?.subList(0,4)
        }else{
            lists=it
        }
        // A fresh layout manager and adapter are created on each update instead of refreshing an
        // existing adapter.
        teacherList.layoutManager = XLinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
        teacherList.adapter = object :CommonAdapterRV<TeacherListItemEnity?>(fragment.requireContext(),lists ,R.layout.last_publish_teacher_item) {
            override fun convert(
                holder: ViewHolderRV?,
                teacher: TeacherListItemEnity?
            ) {
                // Gender code 1 selects male icons and the boy placeholder; any other value, or a
                // missing user, selects the female ones.
                val teacher_gender = teacher?.user?.gender == 1
                var teacher_far = holder?.getView<TextView>(R.id.far_tv)
                var tearcher_skills_1 = holder?.getView<ImageView>(R.id.iv0)
                var tearcher_skills_2 = holder?.getView<ImageView>(R.id.iv1)
                var tearcher_skills_3 = holder?.getView<ImageView>(R.id.iv2)
                var tearcher_gender = holder?.getView<ImageView>(R.id.gender)
                val drableId = if (teacher_gender)  R.mipmap.ic_boy_default else R.mipmap.ic_girl_default
                if (teacher_gender) tearcher_gender?.setImageResource(R.mipmap.ic_gender_m) else tearcher_gender?.setImageResource(
                    R.mipmap.ic_gender_w)
                val imageView = holder?.getView<RoundImageView>(R.id.pic)
                // The avatar loads only when a URL exists, with drableId passed as the
                // gender-matched default image.
                teacher?.user?.avatar?.let { imageView?.let { it1 -> fragment.loadPicImage(it, it1, drableId) } }
                val lesson_types = teacher?.courses
                // Course counts outside 1 to 3, such as zero, null or four and more, match no
                // branch and leave the three icon views as they are.
                when (teacher?.courses?.size) {
                    1 -> {
                        tearcher_skills_1?.visibility = View.VISIBLE
                        tearcher_skills_2?.visibility = View.GONE
                        tearcher_skills_3?.visibility = View.GONE
                        fragment.setImageSrc(tearcher_skills_1, lesson_types?.get(0))
                    }
                    2 -> {
                        tearcher_skills_1?.visibility = View.VISIBLE
                        tearcher_skills_2?.visibility = View.VISIBLE
                        tearcher_skills_3?.visibility = View.GONE
                        fragment.setImageSrc(tearcher_skills_1, lesson_types?.get(0))
                        fragment.setImageSrc(tearcher_skills_2, lesson_types?.get(1))
                    }
                    3 -> {
                        tearcher_skills_1?.visibility = View.VISIBLE
                        tearcher_skills_2?.visibility = View.VISIBLE
                        tearcher_skills_3?.visibility = View.VISIBLE
                        fragment.setImageSrc(tearcher_skills_1, lesson_types?.get(0))
                        fragment.setImageSrc(tearcher_skills_2, lesson_types?.get(1))
                        fragment.setImageSrc(tearcher_skills_3, lesson_types?.get(2))
                    }
                }


                teacher_far?.text = teacher?.kilometre
                holder?.itemView?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The loading dialog is shown first, then details are requested by the
                        // teacher's uid converted to a string.
                        fragment.showProgressDialog("正在加载")
                        fragment.viewModel.queryTeacherDetail(teacher?.uid.toString())
                    }

                })
            }


        }
    }
}
