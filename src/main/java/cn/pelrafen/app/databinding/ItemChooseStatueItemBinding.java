/*
 * Binds the item_choose_statue_item layout: a ConstraintLayout root with a single CheckedTextView
 * found under the pro_label id. bind returns the binding when that view exists and otherwise
 * throws NullPointerException naming proLabel.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ItemChooseStatueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckedTextView, unlike the plain TextView under the same id in the other choose
   * layouts, so its checked state can be read and set.
   */
  @NonNull
  public final CheckedTextView proLabel;

  private ItemChooseStatueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView proLabel) {
    this.rootView = rootView;
    this.proLabel = proLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseStatueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseStatueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_statue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseStatueItemBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, this block either returns or falls through to the throw with missingId
    // set to proLabel.
    missingId: {
      missingId = "proLabel";
      CheckedTextView proLabel = rootView.findViewById(R.id.pro_label);
      if (proLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemChooseStatueItemBinding((ConstraintLayout) rootView, proLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
