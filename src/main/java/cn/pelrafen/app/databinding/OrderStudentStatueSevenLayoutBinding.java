/*
 * Inflates order_student_statue_seven_layout and binds its views by ID: two dots, two tips and an
 * included block wrapped in its own OrderInfoLayoutBinding. Both inflate overloads end in bind,
 * which may also be called on a view inflated elsewhere and throws on the first required view it
 * cannot find. The root must be a ConstraintLayout, which getRoot returns typed as such.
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

public final class OrderStudentStatueSevenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  private OrderStudentStatueSevenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull OrderInfoLayoutBinding orderInfoLayout, @NonNull TextView tip1,
      @NonNull TextView tip2) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.orderInfoLayout = orderInfoLayout;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStudentStatueSevenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStudentStatueSevenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Attaching, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_student_statue_seven_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStudentStatueSevenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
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

      id = R.id.order_info_layout;
      missingId = "orderInfoLayout";
      View orderInfoLayout = rootView.findViewById(id);
      if (orderInfoLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so any exception from
      // OrderInfoLayoutBinding.bind is thrown before tip_1 and tip_2 are looked up.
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

      // A root that contains every view but is not a ConstraintLayout passes all lookups and then
      // fails here with ClassCastException.
      return new OrderStudentStatueSevenLayoutBinding((ConstraintLayout) rootView, dot1, dot2,
          binding_orderInfoLayout, tip1, tip2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
