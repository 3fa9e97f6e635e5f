/*
 * Wraps the view_dot_layout layout, exposing one ImageView under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind, which finds the view or throws a
 * NullPointerException naming dotBadge.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ViewDotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotBadge;

  /**
   * Private; only bind creates instances, after its null check.
   */
  private ViewDotLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotBadge) {
    this.rootView = rootView;
    this.dotBadge = dotBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind searches the new root; a parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotLayoutBinding bind(@NonNull View rootView) {
    // This id is spelled dotBadge in the resources, the same as the field name, unlike the
    // underscore ids of the other layouts.
    ImageView dotBadge = rootView.findViewById(R.id.dotBadge);
    if (dotBadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dotBadge"));
    }
    // Cast assumes the root element is a ConstraintLayout.
    return new ViewDotLayoutBinding((ConstraintLayout) rootView, dotBadge);
  }
}
