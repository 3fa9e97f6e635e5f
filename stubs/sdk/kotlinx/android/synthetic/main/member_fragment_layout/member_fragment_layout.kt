/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout member_fragment_layout (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views MemberFragment.kt uses, looked up by id.
 */
package kotlinx.android.synthetic.main.member_fragment_layout

import cn.pelrafen.app.R
import androidx.fragment.app.Fragment

val Fragment.avarimg: android.widget.ImageView get() = requireView().findViewById(R.id.avarimg)
val Fragment.back: android.widget.ImageView get() = requireView().findViewById(R.id.back)
val Fragment.buy_member: android.widget.TextView get() = requireView().findViewById(R.id.buy_member)
val Fragment.center_title: android.widget.TextView get() = requireView().findViewById(R.id.center_title)
val Fragment.coupon_tv: android.widget.TextView get() = requireView().findViewById(R.id.coupon_tv)
val Fragment.date_tv: android.widget.TextView get() = requireView().findViewById(R.id.date_tv)
val Fragment.line: android.view.View get() = requireView().findViewById(R.id.line)
val Fragment.member_coupon_layout: android.widget.LinearLayout get() = requireView().findViewById(R.id.member_coupon_layout)
val Fragment.member_layout: android.widget.FrameLayout get() = requireView().findViewById(R.id.member_layout)
val Fragment.nickname: android.widget.TextView get() = requireView().findViewById(R.id.nickname)
val Fragment.text: android.widget.TextView get() = requireView().findViewById(R.id.text)
