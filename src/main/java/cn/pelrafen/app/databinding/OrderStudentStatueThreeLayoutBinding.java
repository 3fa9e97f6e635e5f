/*
 * Inflates order_student_statue_three_layout and binds two TextViews named backfee and
 * cofirmFinish, one dot, one tip and an included layout held as an OrderInfoLayoutBinding. The
 * inflate overloads differ only in whether a parent supplies layout params and receives the view;
 * both finish in bind. bind checks each view in turn and stops at the first one that is missing.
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

public final class OrderStudentStatueThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backfee;

  @NonNull
  public final TextView cofirmFinish;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  @NonNull
  public final TextView tip1;

  private OrderStudentStatueThreeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backfee, @NonNull TextView cofirmFinish, @NonNull ImageView dot1,
      @NonNull OrderInfoLayoutBinding orderInfoLayout, @NonNull TextView tip1) {
    this.rootView = rootView;
    this.backfee = backfee;
    this.cofirmFinish = cofirmFinish;
    this.dot1 = dot1;
    this.orderInfoLayout = orderInfoLayout;
    this.tip1 = tip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStudentStatueThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStudentStatueThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root even when parent is given, so bind
    // receives the layout rather than its container.
    View root = inflater.inflate(R.layout.order_student_statue_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStudentStatueThreeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The search order is backfee, cofirm_finish, dot1, order_info_layout, tip_1. If both
    // cofirm_finish and tip_1 are absent, the message names only "cofirmFinish", the first
    // failure.
    missingId: {
      id = R.id.backfee;
      missingId = "backfee";
      TextView backfee = rootView.findViewById(id);
      if (backfee == null) {
        break missingId;
      }

      id = R.id.cofirm_finish;
      missingId = "cofirmFinish";
      TextView cofirmFinish = rootView.findViewById(id);
      if (cofirmFinish == null) {
        break missingId;
      }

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
      // Any exception from this call propagates before tip_1 is searched.
      OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

      id = R.id.tip_1;
      missingId = "tip1";
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new OrderStudentStatueThreeLayoutBinding((ConstraintLayout) rootView, backfee,
          cofirmFinish, dot1, binding_orderInfoLayout, tip1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
