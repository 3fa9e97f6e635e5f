/*
 * Declares the data-binding holder for the circle_vote_add_image_empty layout, whose only exposed
 * view is a ConstraintLayout named plusImage. The static inflate and bind overloads all resolve to
 * ViewDataBinding calls with this layout id. Overloads without a component argument fill in
 * DataBindingUtil's default component. The concrete instance returned by these calls is created by
 * the data-binding runtime.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

public abstract class CircleVoteAddImageEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout plusImage;

  /**
   * Subclasses supply plusImage after mapping the view tree, along with the count of observable
   * fields they track.
   */
  protected CircleVoteAddImageEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout plusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusImage = plusImage;
  }

  @NonNull
  public static CircleVoteAddImageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleVoteAddImageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides both which layout is inflated and which binding type the
    // runtime produces.
    return ViewDataBinding.<CircleVoteAddImageEmptyBinding>inflateInternal(inflater, R.layout.circle_vote_add_image_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CircleVoteAddImageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleVoteAddImageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the returned root has no parent.
    return ViewDataBinding.<CircleVoteAddImageEmptyBinding>inflateInternal(inflater, R.layout.circle_vote_add_image_empty, null, false, component);
  }

  public static CircleVoteAddImageEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleVoteAddImageEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for a view that is already inflated. The cast narrows ViewDataBinding to
    // this type.
    return (CircleVoteAddImageEmptyBinding)bind(component, view, R.layout.circle_vote_add_image_empty);
  }
}
