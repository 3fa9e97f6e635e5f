/*
 * Binds the place_holder layout: a ConstraintLayout root, a ConstraintLayout child found by ID
 * llCFloatLayout and a view found by ID toolbar. inflate creates the tree and bind resolves both
 * children, throwing a NullPointerException naming the first absent one.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class PlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llCFloatLayout;

  /**
   * Typed as plain View, so bind needs no cast and any view class with ID toolbar is accepted.
   */
  @NonNull
  public final View toolbar;

  private PlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llCFloatLayout, @NonNull View toolbar) {
    this.rootView = rootView;
    this.llCFloatLayout = llCFloatLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent adds it via addView and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "llCFloatLayout";
      ConstraintLayout llCFloatLayout = (ConstraintLayout) rootView.findViewById(R.id.llCFloatLayout);
      if (llCFloatLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new PlaceHolderBinding((ConstraintLayout) rootView, llCFloatLayout, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
