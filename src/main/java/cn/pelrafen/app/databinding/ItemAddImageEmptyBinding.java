/*
 * Declares the data-binding type for the item_add_image_empty layout and exposes that layout's
 * root ConstraintLayout as plusImage. Every inflate and bind overload ends in a ViewDataBinding
 * helper keyed by the same layout id. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public abstract class ItemAddImageEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout plusImage;

  /**
   * Subclass constructors pass in the root view they have already found, and the field count goes
   * to ViewDataBinding unchanged.
   */
  protected ItemAddImageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout plusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusImage = plusImage;
  }

  @NonNull
  public static ItemAddImageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemAddImageEmptyBinding>inflateInternal(inflater, R.layout.item_add_image_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddImageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the view comes back detached.
    return ViewDataBinding.<ItemAddImageEmptyBinding>inflateInternal(inflater, R.layout.item_add_image_empty, null, false, component);
  }

  public static ItemAddImageEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddImageEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_add_image_empty, since the lookup is keyed
    // by that layout id.
    return (ItemAddImageEmptyBinding)bind(component, view, R.layout.item_add_image_empty);
  }
}
