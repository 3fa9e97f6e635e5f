/*
 * Binds order_student_statue_nine_ten_eleven_layout: a ConstraintLayout root with a RecyclerView,
 * a RatingBar, two TextViews and an included sub-layout wrapped as OrderInfoLayoutBinding. bind
 * resolves the five children in field order, building the nested binding as soon as its view is
 * found, and throws naming the first one missing. The inflate overloads only create the tree and
 * call bind. The holder then exposes every child through final fields.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrderStudentStatueNineTenElevenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView labelList;

  /**
   * Holds a nested binding. The included layout's views are reached through it, not through this
   * class.
   */
  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final TextView rateTilte;

  @NonNull
  public final RatingBar ratingbar;

  private OrderStudentStatueNineTenElevenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView labelList, @NonNull OrderInfoLayoutBinding orderInfoLayout,
      @NonNull TextView rateLabel, @NonNull TextView rateTilte, @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.labelList = labelList;
    this.orderInfoLayout = orderInfoLayout;
    this.rateLabel = rateLabel;
    this.rateTilte = rateTilte;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStudentStatueNineTenElevenLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStudentStatueNineTenElevenLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The view is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_student_statue_nine_ten_eleven_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStudentStatueNineTenElevenLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup stores its field name first. For example, if rate_tilte is absent, labelList,
    // orderInfoLayout and rateLabel resolve, the message ends with rateTilte, and ratingbar is
    // never searched.
    missingId: {
      missingId = "labelList";
      RecyclerView labelList = rootView.findViewById(R.id.label_list);
      if (labelList == null) {
        break missingId;
      }

      missingId = "orderInfoLayout";
      View orderInfoLayout = rootView.findViewById(R.id.order_info_layout);
      if (orderInfoLayout == null) {
        break missingId;
      }
      // Called only on a non-null view, before the remaining three lookups.
      OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

      missingId = "rateLabel";
      TextView rateLabel = rootView.findViewById(R.id.rate_label);
      if (rateLabel == null) {
        break missingId;
      }

      missingId = "rateTilte";
      TextView rateTilte = rootView.findViewById(R.id.rate_tilte);
      if (rateTilte == null) {
        break missingId;
      }

      missingId = "ratingbar";
      RatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OrderStudentStatueNineTenElevenLayoutBinding((ConstraintLayout) rootView, labelList,
          binding_orderInfoLayout, rateLabel, rateTilte, ratingbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
