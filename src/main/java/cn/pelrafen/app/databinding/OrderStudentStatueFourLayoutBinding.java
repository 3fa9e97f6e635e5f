/*
 * Binds order_student_statue_four_layout, whose ConstraintLayout root has two bound children, both
 * of them included sub-layouts. One is wrapped as OrderInfoLayoutBinding and the other as
 * StudentchooseDisparitypayTypeBinding. bind finds each include by id and passes the view to that
 * class's own bind, so this holder is a thin composition of two nested bindings.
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

public final class OrderStudentStatueFourLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  /**
   * Found by the same id, pay_type_layout, as in the one-layout binding, but wrapped in
   * StudentchooseDisparitypayTypeBinding. The two classes therefore expose different nested types
   * under the same field name.
   */
  @NonNull
  public final StudentchooseDisparitypayTypeBinding payTypeLayout;

  private OrderStudentStatueFourLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderInfoLayoutBinding orderInfoLayout,
      @NonNull StudentchooseDisparitypayTypeBinding payTypeLayout) {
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
  public static OrderStudentStatueFourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStudentStatueFourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens here, once and only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.order_student_statue_four_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStudentStatueFourLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // If order_info_layout is absent, the block breaks before pay_type_layout is searched, so only
    // the first missing include is reported.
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
      // The null check above guarantees this nested bind gets a real view.
      StudentchooseDisparitypayTypeBinding binding_payTypeLayout = StudentchooseDisparitypayTypeBinding.bind(payTypeLayout);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OrderStudentStatueFourLayoutBinding((ConstraintLayout) rootView,
          binding_orderInfoLayout, binding_payTypeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
