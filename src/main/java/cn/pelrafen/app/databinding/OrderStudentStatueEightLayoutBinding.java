/*
 * Binds the order_student_statue_eight_layout tree: a ConstraintLayout root with an ImageView, a
 * TextView and an included sub-layout that is wrapped in its own OrderInfoLayoutBinding. bind
 * finds each child by id, turns the view found at order_info_layout into that nested binding, and
 * passes everything to the private constructor. The inflate overloads only create the view tree
 * and then call bind.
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

public final class OrderStudentStatueEightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot1;

  /**
   * Holds a binding object rather than a view, so the included layout's children are reached
   * through that nested binding.
   */
  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  @NonNull
  public final TextView resultTv;

  private OrderStudentStatueEightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dot1, @NonNull OrderInfoLayoutBinding orderInfoLayout,
      @NonNull TextView resultTv) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.orderInfoLayout = orderInfoLayout;
    this.resultTv = resultTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStudentStatueEightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStudentStatueEightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.order_student_statue_eight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStudentStatueEightLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The first missing id ends the block, and the throw below reports the field name stored just
    // before that lookup.
    missingId: {
      missingId = "dot1";
      ImageView dot1 = rootView.findViewById(R.id.dot1);
      if (dot1 == null) {
        break missingId;
      }

      // Here the view at order_info_layout is only checked for null. What it must contain is
      // checked by OrderInfoLayoutBinding.bind, which runs before result_tv is looked up.
      missingId = "orderInfoLayout";
      View orderInfoLayout = rootView.findViewById(R.id.order_info_layout);
      if (orderInfoLayout == null) {
        break missingId;
      }
      OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

      missingId = "resultTv";
      TextView resultTv = rootView.findViewById(R.id.result_tv);
      if (resultTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OrderStudentStatueEightLayoutBinding((ConstraintLayout) rootView, dot1,
          binding_orderInfoLayout, resultTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
