/*
 * Gives typed access to the adapter_item_vote_multiply_view layout, a ConstraintLayout root
 * holding one TextView, multiplyItem. Both inflate overloads end in bind, which callers may also
 * use directly on an existing root.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class AdapterItemVoteMultiplyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView multiplyItem;

  private AdapterItemVoteMultiplyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView multiplyItem) {
    this.rootView = rootView;
    this.multiplyItem = multiplyItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVoteMultiplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the result to a container
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVoteMultiplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.adapter_item_vote_multiply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVoteMultiplyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.multiplyItem;
      missingId = "multiplyItem";
      TextView multiplyItem = rootView.findViewById(id);
      if (multiplyItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new AdapterItemVoteMultiplyViewBinding((ConstraintLayout) rootView, multiplyItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
