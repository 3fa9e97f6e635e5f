/*
 * Inflates order_student_statue_two_layout and binds eight views: the backfee TextView, three
 * ImageViews, three tip TextViews and an included layout wrapped as an OrderInfoLayoutBinding.
 * inflate produces the root, adds it to parent only on request, and passes it to bind. bind checks
 * each ID in a fixed order and returns a binding with every field non-null; otherwise it throws
 * naming the first absent view.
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

public final class OrderStudentStatueTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backfee;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  private OrderStudentStatueTwoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backfee, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull OrderInfoLayoutBinding orderInfoLayout,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3) {
    this.rootView = rootView;
    this.backfee = backfee;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.orderInfoLayout = orderInfoLayout;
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
  public static OrderStudentStatueTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built without layout params from a
    // parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStudentStatueTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind needs.
    // parent, when given, only shapes layout params.
    View root = inflater.inflate(R.layout.order_student_statue_two_layout, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStudentStatueTwoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The order is backfee, dot1, dot2, dot3, order_info_layout, tip_1, tip_2, tip_3. A tree
    // lacking both dot2 and tip_3 throws with "dot2", since the first break ends the block.
    missingId: {
      id = R.id.backfee;
      missingId = "backfee";
      TextView backfee = rootView.findViewById(id);
      if (backfee == null) {
        break missingId;
      }

      id = R.id.dot1;
      missingId = "dot1";
      ImageView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      missingId = "dot2";
      ImageView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      missingId = "dot3";
      ImageView dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.order_info_layout;
      missingId = "orderInfoLayout";
      View orderInfoLayout = rootView.findViewById(id);
      if (orderInfoLayout == null) {
        break missingId;
      }
      // The view is bound right after it is found, so an exception from
      // OrderInfoLayoutBinding.bind comes before the three tip lookups.
      OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

      id = R.id.tip_1;
      missingId = "tip1";
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      missingId = "tip2";
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip_3;
      missingId = "tip3";
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every view is
      // present.
      return new OrderStudentStatueTwoLayoutBinding((ConstraintLayout) rootView, backfee, dot1, dot2,
          dot3, binding_orderInfoLayout, tip1, tip2, tip3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
