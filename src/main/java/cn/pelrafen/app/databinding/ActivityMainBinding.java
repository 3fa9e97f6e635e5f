/*
 * Gives typed access to the main screen's root FrameLayout and two inner containers, root_content
 * and shuo_main_content, the second of the app's FitSystemWindowFrameLayout type. bind searches
 * the tree under the given root for each id in turn and fails fast with the first name it cannot
 * find. inflate is only the inflating front end, and it ends in bind.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.FitSystemWindowFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final FitSystemWindowFrameLayout shuoMainContent;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContent,
      @NonNull FitSystemWindowFrameLayout shuoMainContent) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.shuoMainContent = shuoMainContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent; addView then attaches the root explicitly when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      FrameLayout rootContent = rootView.findViewById(R.id.root_content);
      if (rootContent == null) {
        missingId = "rootContent";
        break missingId;
      }

      // findViewById infers the target type, so a view with this id that is not a
      // FitSystemWindowFrameLayout throws ClassCastException here rather than the missing-view
      // NullPointerException.
      FitSystemWindowFrameLayout shuoMainContent = rootView.findViewById(R.id.shuo_main_content);
      if (shuoMainContent == null) {
        missingId = "shuoMainContent";
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, rootContent, shuoMainContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
