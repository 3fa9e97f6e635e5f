/*
 * Inflates order_teacher_statue_eight_layout and binds dot1, result_tv and an included layout as
 * an OrderInfoLayoutBinding, giving callers typed fields in place of repeated ID lookups. Both
 * inflate overloads finish in bind, which throws on the first view it cannot find.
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

public final class OrderTeacherStatueEightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  @NonNull
  public final TextView resultTv;

  private OrderTeacherStatueEightLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderTeacherStatueEightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params from a parent and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTeacherStatueEightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so inflate returns the layout's root;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.order_teacher_statue_eight_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTeacherStatueEightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each miss breaks out with missingId set to the field just searched for. A tree without
    // order_info_layout throws "Missing required view with ID: orderInfoLayout" before result_tv
    // is checked.
    missingId: {
      id = R.id.dot1;
      missingId = "dot1";
      ImageView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      missingId = "orderInfoLayout";
      View orderInfoLayout = rootView.findViewById(id);
      if (orderInfoLayout == null) {
        break missingId;
      }
      OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

      id = R.id.result_tv;
      missingId = "resultTv";
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new OrderTeacherStatueEightLayoutBinding((ConstraintLayout) rootView, dot1,
          binding_orderInfoLayout, resultTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
