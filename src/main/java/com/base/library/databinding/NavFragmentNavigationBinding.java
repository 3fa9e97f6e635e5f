/*
 * Binds the nav_fragment_navigation layout: a FrameLayout root and a FrameLayout child with ID
 * navigation_content, reached through the public field. inflate produces the tree and bind
 * resolves the child, throwing when it is absent.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class NavFragmentNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout navigationContent;

  private NavFragmentNavigationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout navigationContent) {
    this.rootView = rootView;
    this.navigationContent = navigationContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; addView attaches it only when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nav_fragment_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFragmentNavigationBinding bind(@NonNull View rootView) {
    // This cast, and the cast of rootView in the constructor call, throw ClassCastException if
    // either view is not a FrameLayout.
    FrameLayout navigationContent = (FrameLayout) rootView.findViewById(R.id.navigation_content);
    if (navigationContent == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("navigationContent"));
    }

    return new NavFragmentNavigationBinding((FrameLayout) rootView, navigationContent);
  }
}
