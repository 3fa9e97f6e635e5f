/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout fragment_edit_teacher (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views EditeTeacherInfoFragment.kt uses, looked up by id.
 */
package kotlinx.android.synthetic.main.fragment_edit_teacher.view

import cn.pelrafen.app.R
import android.view.View

val View.addr_et: android.widget.EditText get() = findViewById(R.id.addr_et)
val View.as_teacher_tip: android.widget.TextView get() = findViewById(R.id.as_teacher_tip)
val View.back: android.widget.ImageView get() = findViewById(R.id.back)
val View.baseinfo_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.baseinfo_layout)
val View.birthday_tv: android.widget.TextView get() = findViewById(R.id.birthday_tv)
val View.brief_et: android.widget.EditText get() = findViewById(R.id.brief_et)
val View.briefroot_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.briefroot_layout)
val View.center_title: android.widget.TextView get() = findViewById(R.id.center_title)
val View.choose_addr: android.widget.TextView get() = findViewById(R.id.choose_addr)
val View.choose_position_tv: android.widget.TextView get() = findViewById(R.id.choose_position_tv)
val View.choose_pro_tv: android.widget.TextView get() = findViewById(R.id.choose_pro_tv)
val View.fee_detail: android.widget.EditText get() = findViewById(R.id.fee_detail)
val View.fee_et: android.widget.EditText get() = findViewById(R.id.fee_et)
val View.friends_tv: android.widget.TextView get() = findViewById(R.id.friends_tv)
val View.position_tv: android.widget.TextView get() = findViewById(R.id.position_tv)
val View.project_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.project_rv)
/**
 * Named publish_tv for the id publishTv, and save_tv below for saveTv, whereas the Kotlin Android
 * Extensions plugin names each accessor exactly after its id, so there they are publishTv and
 * saveTv.
 */
val View.publish_tv: android.widget.TextView get() = findViewById(R.id.publishTv)
val View.rv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv)
val View.save_tv: android.widget.TextView get() = findViewById(R.id.saveTv)
val View.schedule_et: android.widget.EditText get() = findViewById(R.id.schedule_et)
val View.xinzin_cankao: android.widget.TextView get() = findViewById(R.id.xinzin_cankao)
