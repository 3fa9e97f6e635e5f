/*
 * Binds each teacher list row from a TeacherListItemEnity in convert, which reads the row views
 * from the holder and fills them from the entity's fields. Course names go through setImageSrc to
 * pick icons, and the first picture goes through loadHeadImage, which reuses the single
 * cornerTrans instance for every row. LoadMoreModule adds the list library's load-more support.
 * isSimple is read on every bind, so changing it affects only rows bound after the change.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.TeacherListItemEnity
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.dp2px

import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.util.glide.transformation.RoundedCornersTransformation
import com.base.library.util.glide.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Calendar

class TeacherListAdapter(var isSimple: Boolean = true) :
    BaseQuickAdapter<TeacherListItemEnity, BaseViewHolder>(R.layout.teacher_list_item2), LoadMoreModule {

    /**
     * One rounded-corner transformation shared by all avatar loads, with radius dp2px(20), margin
     * 0 and all four corners rounded.
     */
    private val cornerTrans = RoundedCornersTransformation(
        dp2px(20),
        0,
        RoundedCornersTransformation.CornerType.ALL
    )

    override fun convert(holder: BaseViewHolder, teacherListItemEnity: TeacherListItemEnity) {
        val imageView = holder.getView<ImageView>(R.id.pic)
        val genderView = holder.getView<ImageView>(R.id.gender_iv)
        val nickname = holder.getView<TextView>(R.id.nickname_tv)
        val desc = holder.getView<TextView>(R.id.desc_tv)
        val far = holder.getView<TextView>(R.id.far_tv)
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        val course1 = holder.getView<ImageView>(R.id.iv0)
        val course2 = holder.getView<ImageView>(R.id.iv1)
        val course3 = holder.getView<ImageView>(R.id.iv2)
        val iv_tag = holder.getView<ImageView>(R.id.iv_tag)
        val tv_age = holder.getView<TextView>(R.id.tv_age)
        // isSimple only limits the description to 2 lines when true and to 5 when false.
        if (isSimple) {
            desc.maxLines = 2
        } else {
            desc.maxLines = 5
        }
        // Each branch sets the visibility of all three icons because holders are reused across
        // items. For example, a list of two shows iv0 and iv1 with the first two names and hides
        // iv2.
        teacherListItemEnity.courses?.let { courses ->
            when (courses.size) {
                3 -> {
                    course1.visibility = View.VISIBLE
                    course2.visibility = View.VISIBLE
                    course3.visibility = View.VISIBLE
                    setImageSrc(course1, courses[0])
                    setImageSrc(course2, courses[1])
                    setImageSrc(course3, courses[2])
                }
                2 -> {
                    course1.visibility = View.VISIBLE
                    course2.visibility = View.VISIBLE
                    course3.visibility = View.GONE
                    setImageSrc(course1, courses[0])
                    setImageSrc(course2, courses[1])
                }
                1 -> {
                    course1.visibility = View.VISIBLE
                    course2.visibility = View.GONE
                    course3.visibility = View.GONE
                    setImageSrc(course1, courses[0])
                }
                0 -> {
                    course1.visibility = View.GONE
                    course2.visibility = View.GONE
                    course3.visibility = View.GONE
                }
            }
        }
        // Only a gender of 1 selects ic_gender_m; any other value, or a null user, selects
        // ic_gender_w.
        val gender = teacherListItemEnity.user?.gender == 1
        genderView?.setImageResource(if (gender) R.mipmap.ic_gender_m else R.mipmap.ic_gender_w)
        // The first picture is the avatar. A null or empty list yields an empty URL, and
        // pic_default then serves as both placeholder and error image.
        val picUrl = if (teacherListItemEnity.pictures.isNullOrEmpty()) "" else teacherListItemEnity.pictures!![0]
        LogUtil.e(
            TeacherListAdapter::class.java, "picUrl--->" + picUrl
        )
        imageView?.let { loadHeadImage(picUrl, it, R.mipmap.pic_default) }
        nickname?.text = teacherListItemEnity.user?.nickname
        // A null or empty profile shows a fixed placeholder text instead.
        if (!TextUtils.isEmpty(teacherListItemEnity.profile)) {
            desc?.text = teacherListItemEnity.profile
        } else {
            desc?.text = "无个人简介"
        }
        // The distance is shown only when both coordinates are non-zero and kilometre is
        // non-empty. Every other case hides the view, though its text is still set.
        if (teacherListItemEnity.longitude != 0.0 && teacherListItemEnity.latitude != 0.0) {
            if (!TextUtils.isEmpty(teacherListItemEnity.kilometre)) {
                far.visibility = View.VISIBLE
                far.text = teacherListItemEnity.kilometre
            } else {
                far.visibility = View.GONE
                far.text = teacherListItemEnity.kilometre
            }
        } else {
            far.visibility = View.GONE
            far.text = teacherListItemEnity.kilometre
        }
        // The hourly fee is shown as its toString followed by a fixed unit suffix.
        tv_price?.text = teacherListItemEnity.fee_per_hour.toString() + "元/小时"
        // The new-user tag takes priority over the VIP tag. The !! throws when user or a flag is
        // null, and the empty catch then skips the rest, leaving iv_tag as it was.
        try {
            if (teacherListItemEnity.user?.is_new_user!!) {
                iv_tag.visibility = View.VISIBLE
                iv_tag.setImageResource(R.mipmap.new_ic)
            } else if (teacherListItemEnity.user?.is_vip!!) {
                iv_tag.visibility = View.VISIBLE
                iv_tag.setImageResource(R.mipmap.vip_ic)
            } else {
                iv_tag.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
        }

        // The age is the current calendar year minus the first four characters of birth_month read
        // as a number. A result of 0 or less shows "...". A value shorter than four characters, or
        // one that is not numeric, throws; the catch then leaves tv_age unchanged.
        try {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val substring = teacherListItemEnity.birth_month.toString().substring(0, 4)
            val age = year - substring.toInt()
            tv_age.text = if (age > 0) age.toString() else "..."
        } catch (e: Exception) {
        }
    }

    /**
     * Maps twelve fixed course names to their icons; any other name leaves the image as it was.
     */
    private fun setImageSrc(img: ImageView, course: String) {
        when (course) {
            "台球" -> img.setImageResource(R.mipmap.taiqiu)
            "排球" -> img.setImageResource(R.mipmap.paiqiu)
            "桌游" -> img.setImageResource(R.mipmap.zuoyou)
            "游泳" -> img.setImageResource(R.mipmap.youyong)
            "滑雪" -> img.setImageResource(R.mipmap.huaxue)
            "篮球" -> img.setImageResource(R.mipmap.lanqiu)
            "网球" -> img.setImageResource(R.mipmap.wangqiu)
            "足球" -> img.setImageResource(R.mipmap.zuqiu)
            "乒乓球" -> img.setImageResource(R.mipmap.pingpang)
            "保龄球" -> img.setImageResource(R.mipmap.baoling)
            "羽毛球" -> img.setImageResource(R.mipmap.yumaoqiu)
            "高尔夫" -> img.setImageResource(R.mipmap.gaoerfu)
        }
    }

    /**
     * Loads url into imageView resized to a 105dp square, with the memory cache on and
     * DiskCacheStrategy.ALL, and applies the shared rounded-corner transform. defaultImag is both
     * the placeholder and the error drawable.
     */
    private fun loadHeadImage(url: String, imageView: ImageView, defaultImag: Int) {
        EasyGlideApp.with(context)
            .load(url)
            .error(defaultImag)
            .placeholder(defaultImag)
            .skipMemoryCache(false)
            .override(Utils.dp2px(context, 105f), Utils.dp2px(context, 105f))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(cornerTrans)
            .into(imageView)
    }
}
