/**
 * Stand-in for the kotlinx.android.synthetic accessors of layout fragment_orderdetail (the Kotlin Android
 * Extensions plugin runs on no Kotlin here): the views OrderDetailFragment.kt uses, looked up by id
 * (the order panels by their layout ids, the title bar's views inside the included layout_setting_bar).
 */
package kotlinx.android.synthetic.main.fragment_orderdetail

import cn.pelrafen.app.R
import androidx.fragment.app.Fragment

/**
 * Each accessor calls requireView().findViewById on every use, so it throws once the fragment has
 * no view and caches nothing, unlike the plugin, which keeps a per-fragment view cache and gives
 * null without a view.
 */
val Fragment.student_layout: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.student_layout)
/**
 * Here and below, state accessors drop the id's digit underscores and lower-case its View
 * (student_state_1_View becomes student_state1_view), unlike the plugin, which names each accessor
 * exactly after its id.
 */
val Fragment.student_state1_view: cn.pelrafen.app.view.order.OrderStudentStatueOneView get() = requireView().findViewById(R.id.student_state_1_View)
val Fragment.student_state2_view: cn.pelrafen.app.view.order.OrderStudentStatueTwoView get() = requireView().findViewById(R.id.student_state_2_View)
val Fragment.student_state3_view: cn.pelrafen.app.view.order.OrderStudentStatueThreeView get() = requireView().findViewById(R.id.student_state_3_View)
val Fragment.student_state4_view: cn.pelrafen.app.view.order.OrderStudentStatueFourView get() = requireView().findViewById(R.id.student_state_4_View)
val Fragment.student_state5_view: cn.pelrafen.app.view.order.OrderStudentStatueFiveView get() = requireView().findViewById(R.id.student_state_5_View)
val Fragment.student_state6_view: cn.pelrafen.app.view.order.OrderStudentStatueSixView get() = requireView().findViewById(R.id.student_state_6_View)
val Fragment.student_state7_view: cn.pelrafen.app.view.order.OrderStudentStatueSevenView get() = requireView().findViewById(R.id.student_state_7_View)
val Fragment.student_state8_view: cn.pelrafen.app.view.order.OrderStudentStatueEightView get() = requireView().findViewById(R.id.student_state_8_View)
val Fragment.student_state9_10_11_view: cn.pelrafen.app.view.order.OrderStudentStatueNineTenElevenView get() = requireView().findViewById(R.id.student_state_9_10_11_View)
val Fragment.student_state12_13_view: cn.pelrafen.app.view.order.OrderStudentStatueTwelveThirteenView get() = requireView().findViewById(R.id.student_state_12_13_View)
val Fragment.student_state20_view: cn.pelrafen.app.view.order.OrderStudentStatueTwentyView get() = requireView().findViewById(R.id.student_state_20_View)
val Fragment.teacher_layout: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.teacher_layout)
val Fragment.teacher_confirm_acuturefee_view: cn.pelrafen.app.view.order.OrderTeacherConfirmActureFeeView get() = requireView().findViewById(R.id.teacher_confirm_acuturefee_View)
val Fragment.teacher_create_order_view: cn.pelrafen.app.view.order.OrderTeacherCreateOrderView get() = requireView().findViewById(R.id.teacher_create_order_view)
val Fragment.teacher_modify_acuturefee_view: cn.pelrafen.app.view.order.OrderTeacherModifyActureFeeView get() = requireView().findViewById(R.id.teacher_modify_acuturefee_view)
val Fragment.teacher_state1_view: cn.pelrafen.app.view.order.OrderTeacherStatueOneView get() = requireView().findViewById(R.id.teacher_state_1_View)
val Fragment.teacher_state2_view: cn.pelrafen.app.view.order.OrderTeacherStatueTwoView get() = requireView().findViewById(R.id.teacher_state_2_View)
val Fragment.teacher_state3_4_5_view: cn.pelrafen.app.view.order.OrderTeacherStatueThreeFourFiveView get() = requireView().findViewById(R.id.teacher_state_3_4_5_View)
val Fragment.teacher_state6_view: cn.pelrafen.app.view.order.OrderTeacherStatueSixView get() = requireView().findViewById(R.id.teacher_state_6_View)
val Fragment.teacher_state7_view: cn.pelrafen.app.view.order.OrderTeacherStatueSevenView get() = requireView().findViewById(R.id.teacher_state_7_View)
val Fragment.teacher_state8_view: cn.pelrafen.app.view.order.OrderTeacherStatueEightView get() = requireView().findViewById(R.id.teacher_state_8_View)
val Fragment.teacher_state9_10_11_view: cn.pelrafen.app.view.order.OrderTeacherStatueNineTenEleven get() = requireView().findViewById(R.id.teacher_state_9_10_11_View)
val Fragment.teacher_state12_13_view: cn.pelrafen.app.view.order.OrderTeacherStatueTwelveThirteen get() = requireView().findViewById(R.id.teacher_state_12_13_View)
val Fragment.teacher_state20_view: cn.pelrafen.app.view.order.OrderTeacherStatueTwentyView get() = requireView().findViewById(R.id.teacher_state_20_View)
val Fragment.back: android.widget.ImageView get() = requireView().findViewById(R.id.back)
val Fragment.center_title: android.widget.TextView get() = requireView().findViewById(R.id.center_title)
val Fragment.tv_additional_function: android.widget.TextView get() = requireView().findViewById(R.id.tv_additional_function)
