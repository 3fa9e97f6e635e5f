/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout fragment_my_teacherinfo (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views MyTeacherInfoFragment.kt uses, looked up by id.
 */
package kotlinx.android.synthetic.main.fragment_my_teacherinfo

import cn.pelrafen.app.R
import androidx.fragment.app.Fragment

val Fragment.back: android.widget.ImageView get() = requireView().findViewById(R.id.back)
val Fragment.center_title: android.widget.TextView get() = requireView().findViewById(R.id.center_title)
val Fragment.line: android.view.View get() = requireView().findViewById(R.id.line)
val Fragment.my_teacher_lv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.my_teacher_lv)
