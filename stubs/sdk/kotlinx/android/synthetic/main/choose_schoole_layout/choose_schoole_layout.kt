/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout choose_schoole_layout (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views ChooseSchoolFragment.kt uses, looked up by id.
 */
package kotlinx.android.synthetic.main.choose_schoole_layout

import cn.pelrafen.app.R
import androidx.fragment.app.Fragment

val Fragment.back: android.widget.ImageView get() = requireView().findViewById(R.id.back)
val Fragment.center_title: android.widget.TextView get() = requireView().findViewById(R.id.center_title)
val Fragment.leftTitle: android.widget.TextView get() = requireView().findViewById(R.id.leftTitle)
val Fragment.listView: android.widget.ListView get() = requireView().findViewById(R.id.listView)
val Fragment.letters_lv: cn.pelrafen.app.view.LetterListView get() = requireView().findViewById(R.id.letters_lv)
