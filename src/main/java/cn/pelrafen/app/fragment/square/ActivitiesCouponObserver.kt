/*
 * Watches activity data and turns its first coupon into a red-packet popup whose button asks the
 * fragment's view model to obtain that coupon. The coupon is stored on the fragment's couponEnity
 * field and the popup on hongBaoPop, and the click handler reads both back later instead of
 * capturing them.
 */
package cn.pelrafen.app.fragment.square

import android.view.View
import androidx.lifecycle.Observer

import cn.pelrafen.app.base.entity.AcitivitiesEnity
import cn.pelrafen.app.fragment.hometeacher.pop.DialogOnClick
import cn.pelrafen.app.fragment.hometeacher.pop.HongBaoPop

import com.lxj.xpopup.XPopup

internal class ActivitiesCouponObserver(val fragment: SquareFragment) : Observer<AcitivitiesEnity?> {
    override fun onChanged(acitivities: AcitivitiesEnity?) {
        if (acitivities!=null){
            if (acitivities.coupons!!.isNotEmpty()){
                // Only the first coupon is considered; the rest of the list is ignored.
                fragment.couponEnity = acitivities.coupons!![0]
                fragment.couponEnity?.let {
                    // Show the red packet only for an unreceived, still available coupon of UI type 1
                    if (it.received==0&&it?.use_out==0&&it?.ui_type==1){
                        fragment.hongBaoPop=HongBaoPop(fragment.requireContext(),it?.title,it?.brief,object : DialogOnClick {
                            override fun onClick(view: View?) {
                                // The coupon is read from the fragment at click time, so a newer
                                // update arriving before the click changes which id gets obtained.
                                fragment.couponEnity?.id?.let { fragment.viewModel.obtainCoupon(it) }
                                fragment.hongBaoPop?.dismiss()
                            }
                        })
                        // isDestroyOnDismiss(false) keeps the popup instance alive after
                        // dismissal.
                        XPopup.Builder(fragment.context)
                            .isDestroyOnDismiss(false)
                            .hasShadowBg(true)
                            .asCustom(fragment.hongBaoPop).show()
                    }
                }
            }
        }
    }
}
