/*
 * Declares the data-binding holder for the circle_vote_add_image layout and exposes its two
 * ImageViews as fields. Every static factory ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. When no component is given, DataBindingUtil's default component is used.
 * The data-binding runtime creates the concrete subclass instance that fills the fields.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

public abstract class CircleVoteAddImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeImage;

  /**
   * Subclasses pass in the views they located. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected CircleVoteAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView removeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.removeImage = removeImage;
  }

  @NonNull
  public static CircleVoteAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleVoteAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated and which binding the runtime
    // returns.
    return ViewDataBinding.<CircleVoteAddImageBinding>inflateInternal(inflater, R.layout.circle_vote_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static CircleVoteAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleVoteAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent or attachment.
    return ViewDataBinding.<CircleVoteAddImageBinding>inflateInternal(inflater, R.layout.circle_vote_add_image, null, false, component);
  }

  public static CircleVoteAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleVoteAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id to obtain the binding for an existing
    // view. The cast narrows the general result to this type.
    return (CircleVoteAddImageBinding)bind(component, view, R.layout.circle_vote_add_image);
  }
}
