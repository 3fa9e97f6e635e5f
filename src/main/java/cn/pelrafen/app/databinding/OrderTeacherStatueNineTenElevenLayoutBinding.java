/*
 * Inflates order_teacher_statue_nine_ten_eleven_layout and binds an included layout as an
 * OrderInfoLayoutBinding, plus three TextViews and a RatingBar. inflate builds the tree,
 * optionally attaches it, and calls bind. bind checks each ID in order and throws on the first
 * absent one. getRoot returns the root typed as ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrderTeacherStatueNineTenElevenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OrderInfoLayoutBinding orderInfoLayout;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final TextView rateTilte;

  @NonNull
  public final TextView rateTip;

  @NonNull
  public final RatingBar ratingbar;

  private OrderTeacherStatueNineTenElevenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderInfoLayoutBinding orderInfoLayout, @NonNull TextView rateLabel,
      @NonNull TextView rateTilte, @NonNull TextView rateTip, @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.orderInfoLayout = orderInfoLayout;
    this.rateLabel = rateLabel;
    this.rateTilte = rateTilte;
    this.rateTip = rateTip;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTeacherStatueNineTenElevenLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTeacherStatueNineTenElevenLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root. parent only supplies layout
    // params unless addView below attaches it.
    View root = inflater.inflate(R.layout.order_teacher_statue_nine_ten_eleven_layout, parent,
        false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTeacherStatueNineTenElevenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The included block is searched and bound first, so an exception from
    // OrderInfoLayoutBinding.bind comes before every TextView and RatingBar lookup.
    missingId: {
      id = R.id.order_info_layout;
      missingId = "orderInfoLayout";
      View orderInfoLayout = rootView.findViewById(id);
      if (orderInfoLayout == null) {
        break missingId;
      }
      OrderInfoLayoutBinding binding_orderInfoLayout = OrderInfoLayoutBinding.bind(orderInfoLayout);

      id = R.id.rate_label;
      missingId = "rateLabel";
      TextView rateLabel = rootView.findViewById(id);
      if (rateLabel == null) {
        break missingId;
      }

      // A miss here reports "rateTilte", the field name rather than the resource name rate_tilte.
      id = R.id.rate_tilte;
      missingId = "rateTilte";
      TextView rateTilte = rootView.findViewById(id);
      if (rateTilte == null) {
        break missingId;
      }

      id = R.id.rate_tip;
      missingId = "rateTip";
      TextView rateTip = rootView.findViewById(id);
      if (rateTip == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      missingId = "ratingbar";
      RatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type, after all
      // five lookups have passed.
      return new OrderTeacherStatueNineTenElevenLayoutBinding((ConstraintLayout) rootView,
          binding_orderInfoLayout, rateLabel, rateTilte, rateTip, ratingbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
