/*
 * Binds one nearby customer demand row: gender picks the gender icon and the default avatar, the
 * user's avatar URL loads as a circle over that default, the remark or brief fills the
 * description, and up to three course icons are picked by course name. Rows are recycled views, so
 * each bind sets the avatar, texts and course visibilities again rather than keeping what the view
 * last showed. LoadMoreModule adds the adapter library's load-more support to the list.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.CustomerAppointEnity

import com.base.library.util.TimeFormat
import com.base.library.util.glide.progress.EasyGlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 当前继承的是BaseQuickAdapter
 * 其中泛型第一个是对象实体，第二个是ViewHolder，默认ViewHolder为BaseViewHolder
 * */
open class NearByDemandAdapter
    : BaseQuickAdapter<CustomerAppointEnity, BaseViewHolder>(R.layout.nearby_demand_item),
    LoadMoreModule {
    // The parameter is named searchTeacherEnity, but it holds the CustomerAppointEnity for this
    // row.
    override fun convert(holder: BaseViewHolder, searchTeacherEnity: CustomerAppointEnity) {
        val header = holder.getView<ImageView>(R.id.account_profile)
        val sexImg = holder.getView<ImageView>(R.id.gender_iv)
        val nickname = holder.getView<TextView>(R.id.nickname)
        val desc = holder.getView<TextView>(R.id.desc_tv)
        val kilosTv = holder.getView<TextView>(R.id.kilo_tv)
        val reTimesTv = holder.getView<TextView>(R.id.re_times_tv)
        val courseIv0 = holder.getView<ImageView>(R.id.iv0)
        val courseIv1 = holder.getView<ImageView>(R.id.iv1)
        val courseIv2 = holder.getView<ImageView>(R.id.iv2)

        // Only gender 1 counts as male; any other value, including 0 or an unknown code, takes the
        // female icon and the girl default avatar.
        val isMale = when (searchTeacherEnity.gender) {
            1 -> {
                true
            }
            else -> {
                false
            }
        }
        sexImg?.setImageResource(if (isMale)  R.mipmap.ic_gender_m else R.mipmap.ic_gender_w)
        val defaultImg = if (isMale) {
            /**应用男顾客的头像*/
            R.mipmap.ic_boy_default
        } else {
            /**应用女顾客的头像*/
            R.mipmap.ic_girl_default
        }
        // Clearing cancels any Glide request still bound to this recycled ImageView, so a slow
        // load started for an earlier row cannot replace this row's avatar; the default is then
        // set directly so rows without an avatar show it.
        EasyGlideApp.with(context).clear(header)
        header.setImageResource(defaultImg)
        // The network load runs only when both user and avatar are non-null; otherwise the default
        // set just above stays.
        searchTeacherEnity.user?.apply {
            avatar?.let { url ->
                header?.apply {
                    loadHeadImage(url, header, defaultImg)
                }
            }
        }
        nickname?.apply {
            text = searchTeacherEnity.user?.nickname
        }
        // The remark wins when it is non-null and non-empty; otherwise the user's brief is used,
        // which may itself be null, as may user.
        val  txt = if (!searchTeacherEnity.remark.isNullOrEmpty()) searchTeacherEnity.remark else searchTeacherEnity.user?.brief
        desc.apply {
            text = txt
            // The text is checked after it is set, so a null brief and an empty brief both end in
            // the placeholder text.
            if (TextUtils.isEmpty(getText())) {
                text = "暂无备注"
            }
        }
        kilosTv.apply {
            // The kilometre value is shown as given, with no formatting or unit added here.
            text = searchTeacherEnity.kilometre
        }
        reTimesTv.text = TimeFormat.formatTimeDemandList(searchTeacherEnity.created_at)

        // At most the first three courses are shown. A null list or an empty list
        // hides all three views.
        when(minOf(searchTeacherEnity.courses?.size ?: 0, 3)) {
            // Example: five courses give minOf(5, 3) = 3 and show the first three; two courses
            // hide iv2. The !! is reached only when the size is at least 1, so courses cannot be
            // null in these branches.
            1 ->    {
                courseIv0.visibility = View.VISIBLE
                courseIv1.visibility = View.GONE
                courseIv2.visibility = View.GONE
                setImageSrc(courseIv0, searchTeacherEnity.courses!![0])
            }
            2 ->    {
                courseIv0.visibility = View.VISIBLE
                courseIv1.visibility = View.VISIBLE
                courseIv2.visibility = View.GONE
                setImageSrc(courseIv0, searchTeacherEnity.courses!![0])
                setImageSrc(courseIv1, searchTeacherEnity.courses!![1])
            }
            3 ->    {
                courseIv0.visibility = View.VISIBLE
                courseIv1.visibility = View.VISIBLE
                courseIv2.visibility = View.VISIBLE
                setImageSrc(courseIv0, searchTeacherEnity.courses!![0])
                setImageSrc(courseIv1, searchTeacherEnity.courses!![1])
                setImageSrc(courseIv2, searchTeacherEnity.courses!![2])
            }
            else -> {
                courseIv0.visibility = View.GONE
                courseIv1.visibility = View.GONE
                courseIv2.visibility = View.GONE
            }
        }

    }
    private fun loadHeadImage(url: String, imageView: ImageView, defaultImag: Int) {
        // The gender default serves as both placeholder and error image, so a slow or failing URL
        // still shows the right avatar; DiskCacheStrategy.ALL caches both the source and the
        // transformed image, dontAnimate skips the fade-in, and circleCropTransform crops the
        // result round.
        EasyGlideApp.with(context)
            .load(url)
            .error(defaultImag)
            .placeholder(defaultImag)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(-1, -1)
            .dontAnimate()
            .apply(RequestOptions.circleCropTransform())
            .into(imageView)
    }

    private fun setImageSrc(img: ImageView, course:String) {
        // Names are matched exactly; a course not listed leaves the ImageView's current image in
        // place while the view stays visible.
        when (course) {
            "台球" -> {
                img.setImageResource(R.mipmap.taiqiu)
            }
            "排球" -> {
                img.setImageResource(R.mipmap.paiqiu)
            }
            "桌游" -> {
                img.setImageResource(R.mipmap.zuoyou)
            }
            "游泳" -> {
                img.setImageResource(R.mipmap.youyong)
            }
            "滑雪" -> {
                img.setImageResource(R.mipmap.huaxue)
            }
            "篮球" -> {
                img.setImageResource(R.mipmap.lanqiu)
            }
            "网球" -> {
                img.setImageResource(R.mipmap.wangqiu)
            }
            "足球" -> {
                img.setImageResource(R.mipmap.zuqiu)
            }
            "乒乓球" -> {
                img.setImageResource(R.mipmap.pingpang)
            }
            "保龄球" -> {
                img.setImageResource(R.mipmap.baoling)
            }
            "羽毛球" -> {
                img.setImageResource(R.mipmap.yumaoqiu)
            }
            "高尔夫" -> {
                img.setImageResource(R.mipmap.gaoerfu)
            }
        }
    }

}
