/*
 * Gives typed access to the adapter_search_title_layout views: a ConstraintLayout root with the
 * TextViews centerTitle and clear. inflate creates the tree, and bind resolves both ids, first
 * center_title and then clear, throwing on the first one absent.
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

public final class AdapterSearchTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView clear;

  private AdapterSearchTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerTitle, @NonNull TextView clear) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.clear = clear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind gets the layout root. A true attachToParent is
    // then honored by addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.adapter_search_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.center_title;
      // The message uses the field-style name centerTitle, not the resource id name center_title.
      missingId = "centerTitle";
      TextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.clear;
      missingId = "clear";
      TextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type fails the cast.
      return new AdapterSearchTitleLayoutBinding((ConstraintLayout) rootView, centerTitle, clear);
    }
    // Example: a layout with center_title but no clear yields Missing required view with ID:
    // clear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
