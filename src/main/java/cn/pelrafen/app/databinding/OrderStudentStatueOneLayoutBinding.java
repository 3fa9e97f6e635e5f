/*
 * Binds order_student_statue_one_layout, whose ConstraintLayout root has two bound children, both
 * included sub-layouts. One is wrapped as OrderInfoLayoutBinding and the other as
 * StudentchooseDespositpayTypeBinding. bind finds each include by id and delegates to that class's
 * bind, so this holder is made of two nested bindings plus the root.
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

public final class OrderStudentStatueOneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  /**
   * Found by id pay_type_layout, as in the four-layout binding, but wrapped in
   * StudentchooseDespositpayTypeBinding instead.
   */
  @NonNull
  public final StudentchooseDespositpayTypeBinding payTypeLayout;

  private OrderStudentStatueOneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderInfoLayoutBinding orderInfoLayout,
      @NonNull StudentchooseDespositpayTypeBinding payTypeLayout) {
    this.rootView = rootView;
    this.orderInfoLayout = orderInfoLayout;
    this.payTypeLayout = payTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStudentStatueOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStudentStatueOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when requested. A null parent works
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.order_student_statue_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStudentStatueOneLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Only two lookups run. The first null one ends the block, and missingId names it in the
    // exception.
    missingId: {
      missingId = "orderInfoLayout";
      View orderInfoLayout = rootView.findViewById(R.id.order_info_layout);
      if (orderInfoLayout == null) {
        break missingId;
      }
      OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

      missingId = "payTypeLayout";
      View payTypeLayout = rootView.findViewById(R.id.pay_type_layout);
      if (payTypeLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null from this
      // method.
      StudentchooseDespositpayTypeBinding binding_payTypeLayout = StudentchooseDespositpayTypeBinding.bind(payTypeLayout);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OrderStudentStatueOneLayoutBinding((ConstraintLayout) rootView,
          binding_orderInfoLayout, binding_payTypeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
