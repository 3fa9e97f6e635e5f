/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout fragment_about (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views AboutFragment.kt uses, looked up by id.
 */
package kotlinx.android.synthetic.main.fragment_about

import cn.pelrafen.app.R
import androidx.fragment.app.Fragment

val Fragment.about_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.about_list)
val Fragment.about_version: android.widget.TextView get() = requireView().findViewById(R.id.about_version)
val Fragment.back: android.widget.ImageView get() = requireView().findViewById(R.id.back)
val Fragment.center_title: android.widget.TextView get() = requireView().findViewById(R.id.center_title)
