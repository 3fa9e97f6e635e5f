/*
 * Wraps the item_choose_indentify_item layout: a ConstraintLayout root holding the finish_iv image
 * and the pro_intur and pro_label texts. inflate creates the views and passes them to bind, which
 * resolves them by id in that order. It returns a binding only when all three exist; otherwise it
 * throws NullPointerException with the field name of the first one missing.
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

public final class ItemChooseIndentifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final TextView proIntur;

  @NonNull
  public final TextView proLabel;

  private ItemChooseIndentifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView finishIv, @NonNull TextView proIntur, @NonNull TextView proLabel) {
    this.rootView = rootView;
    this.finishIv = finishIv;
    this.proIntur = proIntur;
    this.proLabel = proLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseIndentifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseIndentifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The explicit addView that follows does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_indentify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseIndentifyItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is missing
    String missingId;
    // A break from this block skips the constructor and lands on the throw.
    missingId: {
      missingId = "finishIv";
      ImageView finishIv = rootView.findViewById(R.id.finish_iv);
      if (finishIv == null) {
        break missingId;
      }

      missingId = "proIntur";
      // If pro_intur is not found, the error reports proIntur.
      TextView proIntur = rootView.findViewById(R.id.pro_intur);
      if (proIntur == null) {
        break missingId;
      }

      missingId = "proLabel";
      TextView proLabel = rootView.findViewById(R.id.pro_label);
      if (proLabel == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new ItemChooseIndentifyItemBinding((ConstraintLayout) rootView, finishIv, proIntur,
          proLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
