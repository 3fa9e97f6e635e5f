/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout choose_teacher_project_fragment (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views ChooseProjectFragment.kt uses, looked up by id.
 */
package kotlinx.android.synthetic.main.choose_teacher_project_fragment

import cn.pelrafen.app.R
import androidx.fragment.app.Fragment

val Fragment.back: android.widget.ImageView get() = requireView().findViewById(R.id.back)
val Fragment.center_title: android.widget.TextView get() = requireView().findViewById(R.id.center_title)
val Fragment.project_rv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.project_rv)
