/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout fragment_privacy (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views AccountPrivacyFragment.kt uses, looked up by id.
 */
package kotlinx.android.synthetic.main.fragment_privacy

import cn.pelrafen.app.R
import androidx.fragment.app.Fragment

val Fragment.back: android.widget.ImageView get() = requireView().findViewById(R.id.back)
val Fragment.center_title: android.widget.TextView get() = requireView().findViewById(R.id.center_title)
val Fragment.destory_logout: android.widget.TextView get() = requireView().findViewById(R.id.destory_logout)
val Fragment.line: android.view.View get() = requireView().findViewById(R.id.line)
val Fragment.name: android.widget.CheckedTextView get() = requireView().findViewById(R.id.name)
val Fragment.setting_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.setting_list)
