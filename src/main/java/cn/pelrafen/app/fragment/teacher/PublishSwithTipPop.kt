/*
 * A partial-shadow popup with a tip layout whose close icon, once tapped, stores a shown flag in
 * shared preferences and dismisses the popup. The click listener is wired in onCreate, so the icon
 * responds only after the popup is created.
 */
package cn.pelrafen.app.fragment.teacher

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.pelrafen.app.R
import com.base.library.util.putString
import com.base.library.util.sp
import com.lxj.xpopup.impl.PartShadowPopupView

class PublishSwithTipPop(context: Context) : PartShadowPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int =R.layout.publish_swith_tip_pop

    private var colseIv: ImageView? = null

    override fun onCreate() {
        super.onCreate()
        colseIv = findViewById(R.id.colse_iv)
        colseIv?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.colse_iv -> {
                sp().putString("isshowedTip", "isShowed")
                dismiss()
            }
        }
    }

}
