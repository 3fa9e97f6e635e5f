/*
 * Declares the data-binding type for view_here_empty_layout: three typed view fields plus static
 * factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the data binding library creates the subclass
 * registered for that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so the component-taking forms differ only when a caller
 * passes a component of its own.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public abstract class ViewHereEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * The layout's root element; the subclass fills it from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView hereEmptyImage;

  /**
   * _localFieldCount sizes the library's table of observed fields; ViewHereEmptyLayoutBindingImpl
   * passes 0.
   */
  protected ViewHereEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ConstraintLayout emptyView, ImageView hereEmptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyView = emptyView;
    this.hereEmptyImage = hereEmptyImage;
  }

  @NonNull
  public static ViewHereEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewHereEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, the parent and attach flag are handed to the library along
    // with the layout id.
    return ViewDataBinding.<ViewHereEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_here_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHereEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewHereEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the resulting view tree is detached.
    return ViewDataBinding.<ViewHereEmptyLayoutBinding>inflateInternal(inflater, R.layout.view_here_empty_layout, null, false, component);
  }

  public static ViewHereEmptyLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewHereEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for view_here_empty_layout.
    return (ViewHereEmptyLayoutBinding)bind(component, view, R.layout.view_here_empty_layout);
  }
}
