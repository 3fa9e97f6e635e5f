/*
 * Binds one nearby demand per card: a gender icon, the avatar, up to three course images and the
 * distance text. A gender value of 1 selects the male icon and default avatar, and any other value
 * selects the female ones. Images are loaded through the fragment's loadHeadImage and setImageSrc,
 * reached via observer. Tapping a card asks the fragment's viewModel for the appointment detail
 * instead of navigating from here.
 */
package cn.pelrafen.app.fragment.square

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.pelrafen.app.base.entity.CustomerAppointEnity

import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV
import com.base.library.util.glide.progress.EasyGlideApp
import com.pelrafen.chatim.R

class NearDemandAdapter(
    context: Context,
    list: List<CustomerAppointEnity>?,
    layoutId: Int, private val observer: DemandObserver,
    private val showList: List<CustomerAppointEnity>?
) : CommonAdapterRV<CustomerAppointEnity>(context, list, layoutId) {
    override fun convert(holder: ViewHolderRV?, customerAppointEnity: CustomerAppointEnity) {
        val isMan = customerAppointEnity.gender == 1
        val itemView =
            holder?.itemView
        // account_profile resolves against the imported com.pelrafen.chatim.R, while the other ids
        // use the fully-qualified cn.pelrafen.app.R.
        val imgHead = holder?.getView(R.id.account_profile) as ImageView?
        val imgGrend = holder?.getView(cn.pelrafen.app.R.id.grend_img) as ImageView?
        val farText = holder?.getView(cn.pelrafen.app.R.id.far_tv) as TextView?
        val courseImg0 = holder?.getView(cn.pelrafen.app.R.id.iv0) as ImageView?
        val courseImg1 = holder?.getView(cn.pelrafen.app.R.id.iv1) as ImageView?
        val courseImg2 = holder?.getView(cn.pelrafen.app.R.id.iv2) as ImageView?
        val defaultRes = if (isMan) {
            cn.pelrafen.app.R.mipmap.ic_boy_default
        } else {
            cn.pelrafen.app.R.mipmap.ic_girl_default
        }
        // The icon is set on every bind, replacing whatever a recycled card showed.
        if (isMan) {
            imgGrend?.setImageResource(cn.pelrafen.app.R.mipmap.ic_gender_m)
        } else {
            imgGrend?.setImageResource(cn.pelrafen.app.R.mipmap.ic_gender_w)
        }
        // The avatar is loaded only when user, avatar and the image view are all non-null;
        // defaultRes is passed so the loader has a gender fallback. Without an avatar a
        // recycled row drops its earlier load and shows defaultRes.
        customerAppointEnity.user?.avatar?.let {
            if (imgHead != null) {
                observer.fragment.loadHeadImage(it, imgHead, defaultRes)
            }
        } ?: imgHead?.let {
            EasyGlideApp.with(it).clear(it)
            it.setImageResource(defaultRes)
        }
        // A null course list, or a size outside 1..3, falls to the else branch, which hides
        // all three course images.
        val size = customerAppointEnity.courses?.size
        // Every branch sets all three visibilities, so a recycled card drops its earlier state.
        // For example, two courses show iv0 and iv1 and hide iv2.
        when (size) {
            1 -> {
                courseImg0?.visibility = View.VISIBLE
                courseImg1?.visibility = View.GONE
                courseImg2?.visibility = View.GONE
                // setImageSrc receives the course name at the same index as the image view.
                observer.fragment.setImageSrc(courseImg0, customerAppointEnity.courses?.get(0))
            }
            2 -> {
                courseImg0?.visibility = View.VISIBLE
                courseImg1?.visibility = View.VISIBLE
                courseImg2?.visibility = View.GONE
                observer.fragment.setImageSrc(courseImg0, customerAppointEnity.courses?.get(0))
                observer.fragment.setImageSrc(courseImg1, customerAppointEnity.courses?.get(1))
            }
            3 -> {
                courseImg0?.visibility = View.VISIBLE
                courseImg1?.visibility = View.VISIBLE
                courseImg2?.visibility = View.VISIBLE
                observer.fragment.setImageSrc(courseImg0, customerAppointEnity.courses?.get(0))
                observer.fragment.setImageSrc(courseImg1, customerAppointEnity.courses?.get(1))
                observer.fragment.setImageSrc(courseImg2, customerAppointEnity.courses?.get(2))
            }
            else -> {
                courseImg0?.visibility = View.GONE
                courseImg1?.visibility = View.GONE
                courseImg2?.visibility = View.GONE
            }
        }
        // kilometre is shown as stored, with no unit or formatting added here.
        farText?.text = customerAppointEnity.kilometre
        itemView?.setOnClickListener {
            // A null id makes the tap do nothing. Any detail result arrives through the view
            // model, not from this call.
            customerAppointEnity.id?.let {
                observer.fragment.viewModel.getAppointDetail(it)
            }
        }
    }

}
