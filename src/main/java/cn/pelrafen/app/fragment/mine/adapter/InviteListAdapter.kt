/*
 * Binds invitation entries into the rows of a list that supports load-more. Each row shows a
 * circular avatar, a nickname and a role label. convert picks a gender-based fallback drawable and
 * passes it, with the avatar URL, to loadHeadImage, which starts one Glide request per bind.
 */
package cn.pelrafen.app.fragment.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.InviteItemEntity

import com.base.library.util.glide.progress.EasyGlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InviteListAdapter : BaseQuickAdapter<InviteItemEntity, BaseViewHolder>(R.layout.invite_list_item), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, inviteItemEntity: InviteItemEntity) {
        val account_profile = holder.getView<ImageView>(R.id.account_profile)
        val account_name = holder.getView<TextView>(R.id.account_name)
        val identifyname = holder.getView<TextView>(R.id.identifyname)
        val line = holder.getView<View>(R.id.line)
        // Gender 1 picks the boy default; any other value, such as 0 or 2, falls back to the girl
        // default.
        val default = if (inviteItemEntity.gender == 1) R.mipmap.ic_boy_default else R.mipmap.ic_girl_default
        loadHeadImage(inviteItemEntity.avatar, account_profile, default)
        account_name.setText(inviteItemEntity.nickname)
        // Identity 1 shows the teacher label; every other value, 0 included, shows the parent
        // label.
        identifyname.setText(if (inviteItemEntity.identity == 1) "老师" else "家长")

    }

    /**
     * The same fallback serves as placeholder and error image, so a failed load keeps the gender
     * default; loading into the view replaces any earlier request on a recycled row.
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
