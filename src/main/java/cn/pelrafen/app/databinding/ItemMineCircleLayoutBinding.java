/*
 * Gives typed access to the views of item_mine_circle_layout: a ConstraintLayout root with a
 * CardView, two TextViews and an ImageView. Inflating or binding an existing tree both go through
 * bind, which resolves the four children in a fixed order and stops at the first one missing. The
 * private constructor is reached only after every lookup succeeds, so no field of an instance is
 * null.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ItemMineCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final TextView circleAvatar;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final ImageView imageAvatar;

  private ItemMineCircleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLayout, @NonNull TextView circleAvatar,
      @NonNull TextView circleName, @NonNull ImageView imageAvatar) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.circleAvatar = circleAvatar;
    this.circleName = circleName;
    this.imageAvatar = imageAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout params without attaching it. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mine_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCircleLayoutBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // Lookups run in the order cardViewLayout, circleAvatar, circleName, imageAvatar, and
    // missingId is updated before each one. If circleName is missing, the first two succeed, the
    // exception names circleName, and imageAvatar is never searched.
    missingId: {
      missingId = "cardViewLayout";
      CardView cardViewLayout = (CardView) rootView.findViewById(R.id.cardViewLayout);
      if (cardViewLayout == null) {
        break missingId;
      }

      missingId = "circleAvatar";
      TextView circleAvatar = (TextView) rootView.findViewById(R.id.circleAvatar);
      if (circleAvatar == null) {
        break missingId;
      }

      missingId = "circleName";
      TextView circleName = (TextView) rootView.findViewById(R.id.circleName);
      if (circleName == null) {
        break missingId;
      }

      missingId = "imageAvatar";
      ImageView imageAvatar = (ImageView) rootView.findViewById(R.id.imageAvatar);
      if (imageAvatar == null) {
        break missingId;
      }

      // circleAvatar and circleName are both TextViews, so swapping these two arguments would
      // still compile but would wire each field to the other view.
      return new ItemMineCircleLayoutBinding((ConstraintLayout) rootView, cardViewLayout,
          circleAvatar, circleName, imageAvatar);
    }
    // Reached only by a break from the block above, with missingId naming the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
