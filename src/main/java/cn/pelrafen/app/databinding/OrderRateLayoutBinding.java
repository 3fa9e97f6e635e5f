/*
 * Binds the order_rate_layout tree: a RelativeLayout root holding images, a RecyclerView, a
 * RatingBar, several TextViews and nested containers. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves the eight children by id in a fixed order and
 * stops at the first one missing. The resulting holder exposes each child as a final field and the
 * root through getRoot, so code that fills the list or reads the rating works on these references
 * rather than doing its own lookups.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrderRateLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, and getRoot returns it with
   * the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final TextView rateConfirmTv;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final LinearLayout rateLl;

  @NonNull
  public final TextView rateTip;

  @NonNull
  public final TextView rateTipTv;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * Private. bind is its only caller and passes views it has already checked for null.
   */
  private OrderRateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView finishIv,
      @NonNull RecyclerView labelList, @NonNull TextView rateConfirmTv,
      @NonNull RelativeLayout rateLayout, @NonNull LinearLayout rateLl, @NonNull TextView rateTip,
      @NonNull TextView rateTipTv, @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.finishIv = finishIv;
    this.labelList = labelList;
    this.rateConfirmTv = rateConfirmTv;
    this.rateLayout = rateLayout;
    this.rateLl = rateLl;
    this.rateTip = rateTip;
    this.rateTipTv = rateTipTv;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. The explicit addView below
    // attaches it once, and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRateLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and each records its name first. For example, if rate_ll were
    // absent, the first four lookups succeed, missingId is rateLl at the break, and rate_tip,
    // rate_tip_tv and ratingbar are never searched.
    missingId: {
      missingId = "finishIv";
      ImageView finishIv = rootView.findViewById(R.id.finish_iv);
      if (finishIv == null) {
        break missingId;
      }

      missingId = "labelList";
      RecyclerView labelList = rootView.findViewById(R.id.label_list);
      if (labelList == null) {
        break missingId;
      }

      missingId = "rateConfirmTv";
      TextView rateConfirmTv = rootView.findViewById(R.id.rate_confirm_tv);
      if (rateConfirmTv == null) {
        break missingId;
      }

      missingId = "rateLayout";
      RelativeLayout rateLayout = rootView.findViewById(R.id.rate_layout);
      if (rateLayout == null) {
        break missingId;
      }

      missingId = "rateLl";
      LinearLayout rateLl = rootView.findViewById(R.id.rate_ll);
      if (rateLl == null) {
        break missingId;
      }

      missingId = "rateTip";
      TextView rateTip = rootView.findViewById(R.id.rate_tip);
      if (rateTip == null) {
        break missingId;
      }

      missingId = "rateTipTv";
      TextView rateTipTv = rootView.findViewById(R.id.rate_tip_tv);
      if (rateTipTv == null) {
        break missingId;
      }

      missingId = "ratingbar";
      RatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
      if (ratingbar == null) {
        break missingId;
      }

      // All eight views were found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new OrderRateLayoutBinding((RelativeLayout) rootView, finishIv, labelList,
          rateConfirmTv, rateLayout, rateLl, rateTip, rateTipTv, ratingbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
