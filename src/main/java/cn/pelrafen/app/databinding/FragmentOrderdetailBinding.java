/*
 * Gives typed, non-null references to the views of the fragment_orderdetail layout. The inflate
 * methods inflate that layout, optionally add it to a parent, and pass its root to bind; bind can
 * also be called directly on a view inflated elsewhere. bind looks up twenty-six children by id in
 * a fixed order. It wraps the toolbar view in a LayoutSettingBarBinding and hands everything to
 * the private constructor. If any lookup comes back null, bind stops at that one and throws a
 * NullPointerException naming the field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.order.OrderStudentStatueEightView;
import cn.pelrafen.app.view.order.OrderStudentStatueFiveView;
import cn.pelrafen.app.view.order.OrderStudentStatueFourView;
import cn.pelrafen.app.view.order.OrderStudentStatueNineTenElevenView;
import cn.pelrafen.app.view.order.OrderStudentStatueOneView;
import cn.pelrafen.app.view.order.OrderStudentStatueSevenView;
import cn.pelrafen.app.view.order.OrderStudentStatueSixView;
import cn.pelrafen.app.view.order.OrderStudentStatueThreeView;
import cn.pelrafen.app.view.order.OrderStudentStatueTwelveThirteenView;
import cn.pelrafen.app.view.order.OrderStudentStatueTwentyView;
import cn.pelrafen.app.view.order.OrderStudentStatueTwoView;
import cn.pelrafen.app.view.order.OrderTeacherConfirmActureFeeView;
import cn.pelrafen.app.view.order.OrderTeacherCreateOrderView;
import cn.pelrafen.app.view.order.OrderTeacherModifyActureFeeView;
import cn.pelrafen.app.view.order.OrderTeacherStatueEightView;
import cn.pelrafen.app.view.order.OrderTeacherStatueNineTenEleven;
import cn.pelrafen.app.view.order.OrderTeacherStatueOneView;
import cn.pelrafen.app.view.order.OrderTeacherStatueSevenView;
import cn.pelrafen.app.view.order.OrderTeacherStatueSixView;
import cn.pelrafen.app.view.order.OrderTeacherStatueThreeFourFiveView;
import cn.pelrafen.app.view.order.OrderTeacherStatueTwelveThirteen;
import cn.pelrafen.app.view.order.OrderTeacherStatueTwentyView;
import cn.pelrafen.app.view.order.OrderTeacherStatueTwoView;

public final class FragmentOrderdetailBinding implements ViewBinding {
    /**
     * The same View object bind received, stored under the ConstraintLayout type; kept private and
     * read through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind only checks that a view with this id exists under the root; it does not check which
     * views sit inside it.
     */
    @NonNull
    public final ConstraintLayout studentLayout;

    @NonNull
    public final OrderStudentStatueTwelveThirteenView studentState1213View;

    @NonNull
    public final OrderStudentStatueOneView studentState1View;

    @NonNull
    public final OrderStudentStatueTwentyView studentState20View;

    @NonNull
    public final OrderStudentStatueTwoView studentState2View;

    @NonNull
    public final OrderStudentStatueThreeView studentState3View;

    @NonNull
    public final OrderStudentStatueFourView studentState4View;

    @NonNull
    public final OrderStudentStatueFiveView studentState5View;

    @NonNull
    public final OrderStudentStatueSixView studentState6View;

    @NonNull
    public final OrderStudentStatueSevenView studentState7View;

    @NonNull
    public final OrderStudentStatueEightView studentState8View;

    @NonNull
    public final OrderStudentStatueNineTenElevenView studentState91011View;

    @NonNull
    public final OrderTeacherConfirmActureFeeView teacherConfirmAcuturefeeView;

    @NonNull
    public final OrderTeacherCreateOrderView teacherCreateOrderView;

    /**
     * Required like every other field: bind fails if either the teacher or the student layout id
     * is absent, whichever views end up being used.
     */
    @NonNull
    public final ConstraintLayout teacherLayout;

    @NonNull
    public final OrderTeacherModifyActureFeeView teacherModifyAcuturefeeView;

    @NonNull
    public final OrderTeacherStatueTwelveThirteen teacherState1213View;

    @NonNull
    public final OrderTeacherStatueOneView teacherState1View;

    @NonNull
    public final OrderTeacherStatueTwentyView teacherState20View;

    @NonNull
    public final OrderTeacherStatueTwoView teacherState2View;

    @NonNull
    public final OrderTeacherStatueThreeFourFiveView teacherState345View;

    @NonNull
    public final OrderTeacherStatueSixView teacherState6View;

    @NonNull
    public final OrderTeacherStatueSevenView teacherState7View;

    @NonNull
    public final OrderTeacherStatueEightView teacherState8View;

    @NonNull
    public final OrderTeacherStatueNineTenEleven teacherState91011View;

    /**
     * Not a View but a nested binding: bind finds the view with id toolbar and stores the result
     * of LayoutSettingBarBinding.bind on it here.
     */
    @NonNull
    public final LayoutSettingBarBinding toolbar;

    /**
     * Stores its arguments without checks, in exactly this parameter order; bind is its only
     * caller and has already rejected every null before calling.
     */
    private FragmentOrderdetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout studentLayout,
            @NonNull OrderStudentStatueTwelveThirteenView studentState1213View,
            @NonNull OrderStudentStatueOneView studentState1View,
            @NonNull OrderStudentStatueTwentyView studentState20View,
            @NonNull OrderStudentStatueTwoView studentState2View,
            @NonNull OrderStudentStatueThreeView studentState3View,
            @NonNull OrderStudentStatueFourView studentState4View,
            @NonNull OrderStudentStatueFiveView studentState5View,
            @NonNull OrderStudentStatueSixView studentState6View,
            @NonNull OrderStudentStatueSevenView studentState7View,
            @NonNull OrderStudentStatueEightView studentState8View,
            @NonNull OrderStudentStatueNineTenElevenView studentState91011View,
            @NonNull OrderTeacherConfirmActureFeeView teacherConfirmAcuturefeeView,
            @NonNull OrderTeacherCreateOrderView teacherCreateOrderView,
            @NonNull ConstraintLayout teacherLayout,
            @NonNull OrderTeacherModifyActureFeeView teacherModifyAcuturefeeView,
            @NonNull OrderTeacherStatueTwelveThirteen teacherState1213View,
            @NonNull OrderTeacherStatueOneView teacherState1View,
            @NonNull OrderTeacherStatueTwentyView teacherState20View,
            @NonNull OrderTeacherStatueTwoView teacherState2View,
            @NonNull OrderTeacherStatueThreeFourFiveView teacherState345View,
            @NonNull OrderTeacherStatueSixView teacherState6View,
            @NonNull OrderTeacherStatueSevenView teacherState7View,
            @NonNull OrderTeacherStatueEightView teacherState8View,
            @NonNull OrderTeacherStatueNineTenEleven teacherState91011View,
            @NonNull LayoutSettingBarBinding toolbar) {
        this.rootView = rootView;
        this.studentLayout = studentLayout;
        this.studentState1213View = studentState1213View;
        this.studentState1View = studentState1View;
        this.studentState20View = studentState20View;
        this.studentState2View = studentState2View;
        this.studentState3View = studentState3View;
        this.studentState4View = studentState4View;
        this.studentState5View = studentState5View;
        this.studentState6View = studentState6View;
        this.studentState7View = studentState7View;
        this.studentState8View = studentState8View;
        this.studentState91011View = studentState91011View;
        this.teacherConfirmAcuturefeeView = teacherConfirmAcuturefeeView;
        this.teacherCreateOrderView = teacherCreateOrderView;
        this.teacherLayout = teacherLayout;
        this.teacherModifyAcuturefeeView = teacherModifyAcuturefeeView;
        this.teacherState1213View = teacherState1213View;
        this.teacherState1View = teacherState1View;
        this.teacherState20View = teacherState20View;
        this.teacherState2View = teacherState2View;
        this.teacherState345View = teacherState345View;
        this.teacherState6View = teacherState6View;
        this.teacherState7View = teacherState7View;
        this.teacherState8View = teacherState8View;
        this.teacherState91011View = teacherState91011View;
        this.toolbar = toolbar;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
     * allows as a covariant override; the value is the root bind cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached inflate. With no parent, the root's layout_ attributes are not
     * turned into LayoutParams, and the result is not added anywhere.
     */
    @NonNull
    public static FragmentOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attaching is wanted. Passing the parent still
        // lets the inflater build LayoutParams from it. With false, the call returns the layout's
        // own root instead of the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_orderdetail, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so if a required view is missing, the
        // exception comes with the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the required ids. Lookups run in a fixed order and the
     * first absent id decides the error. If a found view's class differs from the field type, the
     * assignment throws ClassCastException. A root that is not a ConstraintLayout fails the cast
     * just before construction.
     */
    @NonNull
    public static FragmentOrderdetailBinding bind(@NonNull View rootView) {
        // id and missingName are overwritten before each lookup, so after a break they describe
        // the lookup that failed; only missingName reaches the exception message.
        int id;
        String missingName;
        // Labeled block used as a jump target: each null check breaks out to the throw below,
        // while a full pass returns from inside, so the throw runs only after a break. Example: if
        // teacher_layout is absent, the fourteen earlier lookups succeed, the check on
        // teacherLayout breaks, and the message reads "Missing required view with ID:
        // teacherLayout".
        missingId: {
            // This id comes from com.pelrafen.chatim.R rather than this module's R. The lookup
            // still searches only under rootView.
            id = com.pelrafen.chatim.R.id.student_layout;
            missingName = "studentLayout";
            ConstraintLayout studentLayout = rootView.findViewById(id);
            if (studentLayout == null) {
                break missingId;
            }

            // Ids are visited in ASCII order of their names. That is why student_state_12_13
            // precedes student_state_1 and student_state_20 precedes student_state_2 ('2' and '0'
            // sort before '_'). So when several views are missing, the one reported follows this
            // order, not the state number.
            id = R.id.student_state_12_13_View;
            missingName = "studentState1213View";
            OrderStudentStatueTwelveThirteenView studentState1213View = rootView.findViewById(id);
            if (studentState1213View == null) {
                break missingId;
            }

            id = R.id.student_state_1_View;
            missingName = "studentState1View";
            OrderStudentStatueOneView studentState1View = rootView.findViewById(id);
            if (studentState1View == null) {
                break missingId;
            }

            id = R.id.student_state_20_View;
            missingName = "studentState20View";
            OrderStudentStatueTwentyView studentState20View = rootView.findViewById(id);
            if (studentState20View == null) {
                break missingId;
            }

            id = R.id.student_state_2_View;
            missingName = "studentState2View";
            OrderStudentStatueTwoView studentState2View = rootView.findViewById(id);
            if (studentState2View == null) {
                break missingId;
            }

            id = R.id.student_state_3_View;
            missingName = "studentState3View";
            OrderStudentStatueThreeView studentState3View = rootView.findViewById(id);
            if (studentState3View == null) {
                break missingId;
            }

            id = R.id.student_state_4_View;
            missingName = "studentState4View";
            OrderStudentStatueFourView studentState4View = rootView.findViewById(id);
            if (studentState4View == null) {
                break missingId;
            }

            id = R.id.student_state_5_View;
            missingName = "studentState5View";
            OrderStudentStatueFiveView studentState5View = rootView.findViewById(id);
            if (studentState5View == null) {
                break missingId;
            }

            id = R.id.student_state_6_View;
            missingName = "studentState6View";
            OrderStudentStatueSixView studentState6View = rootView.findViewById(id);
            if (studentState6View == null) {
                break missingId;
            }

            id = R.id.student_state_7_View;
            missingName = "studentState7View";
            OrderStudentStatueSevenView studentState7View = rootView.findViewById(id);
            if (studentState7View == null) {
                break missingId;
            }

            id = R.id.student_state_8_View;
            missingName = "studentState8View";
            OrderStudentStatueEightView studentState8View = rootView.findViewById(id);
            if (studentState8View == null) {
                break missingId;
            }

            id = R.id.student_state_9_10_11_View;
            missingName = "studentState91011View";
            OrderStudentStatueNineTenElevenView studentState91011View = rootView.findViewById(id);
            if (studentState91011View == null) {
                break missingId;
            }

            // The teacher lookups start here. A failure in any earlier student lookup means none
            // of these ids is checked, so one call reports at most one missing name.
            id = R.id.teacher_confirm_acuturefee_View;
            missingName = "teacherConfirmAcuturefeeView";
            OrderTeacherConfirmActureFeeView teacherConfirmAcuturefeeView = rootView.findViewById(id);
            if (teacherConfirmAcuturefeeView == null) {
                break missingId;
            }

            id = R.id.teacher_create_order_View;
            missingName = "teacherCreateOrderView";
            OrderTeacherCreateOrderView teacherCreateOrderView = rootView.findViewById(id);
            if (teacherCreateOrderView == null) {
                break missingId;
            }

            id = R.id.teacher_layout;
            missingName = "teacherLayout";
            ConstraintLayout teacherLayout = rootView.findViewById(id);
            if (teacherLayout == null) {
                break missingId;
            }

            id = R.id.teacher_modify_acuturefee_View;
            missingName = "teacherModifyAcuturefeeView";
            OrderTeacherModifyActureFeeView teacherModifyAcuturefeeView = rootView.findViewById(id);
            if (teacherModifyAcuturefeeView == null) {
                break missingId;
            }

            id = R.id.teacher_state_12_13_View;
            missingName = "teacherState1213View";
            OrderTeacherStatueTwelveThirteen teacherState1213View = rootView.findViewById(id);
            if (teacherState1213View == null) {
                break missingId;
            }

            id = R.id.teacher_state_1_View;
            missingName = "teacherState1View";
            OrderTeacherStatueOneView teacherState1View = rootView.findViewById(id);
            if (teacherState1View == null) {
                break missingId;
            }

            id = R.id.teacher_state_20_View;
            missingName = "teacherState20View";
            OrderTeacherStatueTwentyView teacherState20View = rootView.findViewById(id);
            if (teacherState20View == null) {
                break missingId;
            }

            id = R.id.teacher_state_2_View;
            missingName = "teacherState2View";
            OrderTeacherStatueTwoView teacherState2View = rootView.findViewById(id);
            if (teacherState2View == null) {
                break missingId;
            }

            id = R.id.teacher_state_3_4_5_View;
            missingName = "teacherState345View";
            OrderTeacherStatueThreeFourFiveView teacherState345View = rootView.findViewById(id);
            if (teacherState345View == null) {
                break missingId;
            }

            id = R.id.teacher_state_6_View;
            missingName = "teacherState6View";
            OrderTeacherStatueSixView teacherState6View = rootView.findViewById(id);
            if (teacherState6View == null) {
                break missingId;
            }

            id = R.id.teacher_state_7_View;
            missingName = "teacherState7View";
            OrderTeacherStatueSevenView teacherState7View = rootView.findViewById(id);
            if (teacherState7View == null) {
                break missingId;
            }

            id = R.id.teacher_state_8_View;
            missingName = "teacherState8View";
            OrderTeacherStatueEightView teacherState8View = rootView.findViewById(id);
            if (teacherState8View == null) {
                break missingId;
            }

            id = R.id.teacher_state_9_10_11_View;
            missingName = "teacherState91011View";
            OrderTeacherStatueNineTenEleven teacherState91011View = rootView.findViewById(id);
            if (teacherState91011View == null) {
                break missingId;
            }

            // Looked up as a plain View because the field keeps a binding built from it, not the
            // view itself.
            id = R.id.toolbar;
            missingName = "toolbar";
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Built only once the view is known to exist; whatever LayoutSettingBarBinding.bind
            // requires of that view is checked there, not here.
            LayoutSettingBarBinding binding_toolbar = LayoutSettingBarBinding.bind(toolbar);

            // rootView is cast only now, after every lookup, so a missing child is reported before
            // a root of the wrong type. The argument list must match the constructor's parameter
            // order.
            return new FragmentOrderdetailBinding((ConstraintLayout) rootView, studentLayout,
                    studentState1213View, studentState1View, studentState20View, studentState2View,
                    studentState3View, studentState4View, studentState5View, studentState6View,
                    studentState7View, studentState8View, studentState91011View,
                    teacherConfirmAcuturefeeView, teacherCreateOrderView, teacherLayout,
                    teacherModifyAcuturefeeView, teacherState1213View, teacherState1View,
                    teacherState20View, teacherState2View, teacherState345View, teacherState6View,
                    teacherState7View, teacherState8View, teacherState91011View, binding_toolbar);
        }
        // Reached only by a break, when missingName holds the field name set just before the
        // failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
