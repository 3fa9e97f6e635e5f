/*
 * Binds the views of order_student_statue_one_tip inside a container the caller supplies. inflate
 * adds the layout's children to that parent and then passes the parent itself to bind. bind either
 * returns a binding holding two ImageViews and two TextViews or throws on the first one it cannot
 * find. getRoot then returns that parent, not a view created from the layout file.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrderStudentStatueOneTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  private OrderStudentStatueOneTipBinding(@NonNull View rootView, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull TextView tip1, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStudentStatueOneTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is refused here, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload attaches the children to parent, and bind searches parent, so the
    // returned view is not kept.
    inflater.inflate(R.layout.order_student_statue_one_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderStudentStatueOneTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Each step records id and a field name before searching, so a break leaves missingId naming
    // the first absent view. For example, with dot1 and dot2 found but tip_1 absent, the message
    // ends in "tip1", the field name rather than the resource name.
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

      return new OrderStudentStatueOneTipBinding(rootView, dot1, dot2, tip1, tip2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
