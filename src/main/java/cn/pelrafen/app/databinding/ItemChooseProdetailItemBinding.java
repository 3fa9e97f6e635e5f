/*
 * Binds item_choose_prodetail_item, whose ConstraintLayout root contains a finish_iv ImageView and
 * a pro_label TextView. bind looks up both ids in order and throws, naming the first one not
 * found. Both inflate overloads end in bind, so callers get either a complete binding or an
 * exception.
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

public final class ItemChooseProdetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final TextView proLabel;

  private ItemChooseProdetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finishIv, @NonNull TextView proLabel) {
    this.rootView = rootView;
    this.finishIv = finishIv;
    this.proLabel = proLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseProdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseProdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is added by addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_choose_prodetail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseProdetailItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is missing
    String missingId;
    // Each lookup records its field name first so that a failure names it; for example, an absent
    // finish_iv yields finishIv in the message.
    missingId: {
      missingId = "finishIv";
      ImageView finishIv = rootView.findViewById(R.id.finish_iv);
      if (finishIv == null) {
        break missingId;
      }

      missingId = "proLabel";
      TextView proLabel = rootView.findViewById(R.id.pro_label);
      if (proLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemChooseProdetailItemBinding((ConstraintLayout) rootView, finishIv, proLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
