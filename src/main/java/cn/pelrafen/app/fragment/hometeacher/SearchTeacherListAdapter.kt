/*
 * Binds each SearchTeacherEnity to a searchteacher_list_item row and supplies the loadMoreModule
 * the search fragment pages with. convert maps gender to icons and a default avatar, picks a
 * description from profile, brief or a fixed text, and toggles the verification, school and chat
 * views from status fields. Avatars go through loadHeadImage as circle-cropped Glide loads.
 */
package cn.pelrafen.app.fragment.hometeacher

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.SearchTeacherEnity

import com.base.library.util.glide.progress.EasyGlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * isSimple is read on every bind, so changing it affects rows bound afterwards.
 */
open class SearchTeacherListAdapter(var isSimple: Boolean) : BaseQuickAdapter<SearchTeacherEnity, BaseViewHolder>(R.layout.searchteacher_list_item) , LoadMoreModule{

    override fun convert(holder: BaseViewHolder, searchTeacherEnity: SearchTeacherEnity) {
        // The avatar view id comes from the R class of another module.
        val accountProfile = holder.getView<ImageView>(com.pelrafen.chatim.R.id.account_profile)
        val sex_iv = holder.getView<ImageView>(R.id.sex_iv)
        val nickname_tv = holder.getView<TextView>(R.id.nickname_tv)
        val school_tv = holder.getView<TextView>(R.id.school_tv)
        val renzheng_iv = holder.getView<ImageView>(R.id.renzheng_iv)
        val desc_tv = holder.getView<TextView>(R.id.desc_tv)
        val startnum_tv = holder.getView<TextView>(R.id.startnum_tv)
        val ordernum_tv = holder.getView<TextView>(R.id.ordernum_tv)
        val active_tv = holder.getView<TextView>(R.id.active_tv)
        val far_tv = holder.getView<TextView>(R.id.far_tv)
        val distance_tv = holder.getView<TextView>(R.id.distance_tv)
        val teach_form_tv = holder.getView<TextView>(R.id.teach_form_tv)
        val chat_tv = holder.getView<TextView>(R.id.chat_tv)
        val shengfen_iv = holder.getView<TextView>(R.id.shengfen_iv)
        // When set, the description is capped at two lines and the teaching-form view is hidden.
        // No branch shows it again.
        if(isSimple) {
            desc_tv.maxLines = 2
            teach_form_tv.visibility = View.GONE
        }
        // Only gender 1 counts as male. Any other value gets the female icon and girl default
        // avatar.
        val man = searchTeacherEnity.gender == 1
        if (sex_iv != null) {
            sex_iv.setImageResource(if (man) R.mipmap.ic_gender_m else R.mipmap.ic_gender_w)
        }
        val defaultImage = if (man) R.mipmap.ic_boy_default else R.mipmap.ic_girl_default
        val avatar = searchTeacherEnity.avatar
        // With no avatar, the view's pending Glide request is cleared first, so a load started for
        // a recycled row cannot overwrite the default set next.
        if (avatar != null && accountProfile != null) {
            loadHeadImage(avatar, accountProfile, defaultImage)
        } else if (accountProfile != null) {
            EasyGlideApp.with(context).clear(accountProfile)
            accountProfile.setImageResource(defaultImage)
        }
        nickname_tv?.text = searchTeacherEnity.nickname
        // Falls back from profile to brief to the fixed placeholder text; TextUtils.isEmpty treats
        // null and "" alike.
        if (!TextUtils.isEmpty(searchTeacherEnity.profile)) {
            desc_tv?.text = searchTeacherEnity.profile
        } else if (!TextUtils.isEmpty(searchTeacherEnity.brief)) {
            desc_tv?.text = searchTeacherEnity.brief
        } else {
            desc_tv?.text = "无个人简介"
        }
        if (searchTeacherEnity.identify_status == 1) {
            renzheng_iv.visibility = View.VISIBLE
        } else {
            renzheng_iv.visibility = View.GONE
        }
        // The school text is set and shown only when school_identified is 1.
        if (searchTeacherEnity.school_identified == 1) {
            school_tv?.text = searchTeacherEnity.school
            school_tv.visibility = View.VISIBLE
        } else {
            school_tv.visibility = View.GONE
        }

        // Badge 3 swaps the chat view for shengfen_iv. Otherwise chat_tv shows a label by
        // identity: 1 is disabled, 2 is enabled. Other identity values leave its text and enabled
        // state as they were.
        if (searchTeacherEnity.badge == 3) {
            chat_tv.visibility = View.GONE
            shengfen_iv.visibility = View.VISIBLE
        } else {
            chat_tv.visibility = View.VISIBLE
            shengfen_iv.visibility = View.GONE
            if (searchTeacherEnity.identity ==1) {
                chat_tv.text = "陪练"
                chat_tv.isEnabled = false
            } else if(searchTeacherEnity.identity ==2) {
                chat_tv.text = "用户"
                chat_tv.isEnabled = true
            }
        }
    }



    /**
     * defaultImag serves as both placeholder and error image. Results may come from memory or disk
     * cache, and the image is circle-cropped with no fade animation.
     */
    private fun loadHeadImage(url: String, imageView: ImageView, defaultImag: Int) {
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
}
