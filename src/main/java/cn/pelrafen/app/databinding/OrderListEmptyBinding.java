/*
 * Binds the order_list_empty layout, exposing an ImageView and a TextView under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind, which requires both children and
 * throws, naming the first one missing.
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

public final class OrderListEmptyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView noDataTv;

  private OrderListEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToRoot false returns the layout root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.order_list_empty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "emptyIv";
      ImageView emptyIv = rootView.findViewById(R.id.empty_iv);
      if (emptyIv == null) {
        break missingId;
      }

      missingId = "noDataTv";
      TextView noDataTv = rootView.findViewById(R.id.no_data_tv);
      if (noDataTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new OrderListEmptyBinding((ConstraintLayout) rootView, emptyIv, noDataTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
