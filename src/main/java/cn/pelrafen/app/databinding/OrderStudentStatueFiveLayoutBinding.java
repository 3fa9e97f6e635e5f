/*
 * Binds the order_student_statue_five_layout tree: a ConstraintLayout root with three ImageViews,
 * four TextViews and an included sub-layout wrapped as OrderInfoLayoutBinding. bind looks up the
 * eight children in a fixed order, converting the included view into its nested binding as soon as
 * it is found. It builds the holder only if every lookup succeeded. The inflate overloads create
 * the tree from the layout resource and then defer to bind.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrderStudentStatueFiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  /**
   * A nested binding, not a view. The included layout's own children are reached through it.
   */
  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  @NonNull
  public final TextView studentConfirm5;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  private OrderStudentStatueFiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull OrderInfoLayoutBinding orderInfoLayout, @NonNull TextView studentConfirm5,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.orderInfoLayout = orderInfoLayout;
    this.studentConfirm5 = studentConfirm5;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStudentStatueFiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStudentStatueFiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only if attachToParent is true. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.order_student_statue_five_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStudentStatueFiveLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // There are eight lookups in all. For example, with tip_2 missing, the first six succeed,
    // missingId is tip2 at the break, and tip_3 is never searched.
    missingId: {
      missingId = "dot1";
      ImageView dot1 = rootView.findViewById(R.id.dot1);
      if (dot1 == null) {
        break missingId;
      }

      missingId = "dot2";
      ImageView dot2 = rootView.findViewById(R.id.dot2);
      if (dot2 == null) {
        break missingId;
      }

      missingId = "dot3";
      ImageView dot3 = rootView.findViewById(R.id.dot3);
      if (dot3 == null) {
        break missingId;
      }

      missingId = "orderInfoLayout";
      View orderInfoLayout = rootView.findViewById(R.id.order_info_layout);
      if (orderInfoLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

      missingId = "studentConfirm5";
      TextView studentConfirm5 = rootView.findViewById(R.id.student_confirm5);
      if (studentConfirm5 == null) {
        break missingId;
      }

      missingId = "tip1";
      // The XML id has an underscore (tip_1) while the field and the reported name do not (tip1),
      // so an exception message names the field rather than the id.
      TextView tip1 = rootView.findViewById(R.id.tip_1);
      if (tip1 == null) {
        break missingId;
      }

      missingId = "tip2";
      TextView tip2 = rootView.findViewById(R.id.tip_2);
      if (tip2 == null) {
        break missingId;
      }

      missingId = "tip3";
      TextView tip3 = rootView.findViewById(R.id.tip_3);
      if (tip3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OrderStudentStatueFiveLayoutBinding((ConstraintLayout) rootView, dot1, dot2, dot3,
          binding_orderInfoLayout, studentConfirm5, tip1, tip2, tip3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
