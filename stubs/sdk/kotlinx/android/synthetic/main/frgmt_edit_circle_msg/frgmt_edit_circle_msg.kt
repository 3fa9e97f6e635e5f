/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout frgmt_edit_circle_msg (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views CreateDynamicFragment.kt uses, looked up by id.
 */
package kotlinx.android.synthetic.main.frgmt_edit_circle_msg

import cn.pelrafen.app.R
import androidx.fragment.app.Fragment

val Fragment.et_msg: android.widget.EditText get() = requireView().findViewById(R.id.et_msg)
val Fragment.rv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv)
val Fragment.save_btn: android.widget.TextView get() = requireView().findViewById(R.id.save_btn)
val Fragment.leftBtn: android.widget.Button get() = requireView().findViewById(R.id.left_btn)
val Fragment.tvNum: android.widget.TextView get() = requireView().findViewById(R.id.tv_num)
