/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout frament_personal_brief (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views PersonalsBriefFragment.kt uses, looked up by id.
 */
package kotlinx.android.synthetic.main.frament_personal_brief

import cn.pelrafen.app.R
import androidx.fragment.app.Fragment

val Fragment.back: android.widget.ImageView get() = requireView().findViewById(R.id.back)
val Fragment.brief_ed: android.widget.EditText get() = requireView().findViewById(R.id.brief_ed)
val Fragment.center_title: android.widget.TextView get() = requireView().findViewById(R.id.center_title)
val Fragment.finish_tv: android.widget.TextView get() = requireView().findViewById(R.id.finish_tv)
val Fragment.line: android.view.View get() = requireView().findViewById(R.id.line)
val Fragment.rootView: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.rootView)
val Fragment.titlebar_layouts: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.titlebar_layouts)
