/*
 * Declares the abstract data-binding class for the item_add_image_empty2 layout, which has one
 * field, plusImage. Every inflate and bind entry point ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. The entry points without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is built by the data-binding library
 * for this layout id.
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

public abstract class ItemAddImageEmpty2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout plusImage;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding, and plusImage is supplied by
   * the subclass constructor, which passes 0 as the count.
   */
  protected ItemAddImageEmpty2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout plusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusImage = plusImage;
  }

  @NonNull
  public static ItemAddImageEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal through attachToRoot; there is no separate addView step
    // here.
    return ViewDataBinding.<ItemAddImageEmpty2Binding>inflateInternal(inflater, R.layout.item_add_image_empty2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddImageEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddImageEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddImageEmpty2Binding>inflateInternal(inflater, R.layout.item_add_image_empty2, null, false, component);
  }

  public static ItemAddImageEmpty2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddImageEmpty2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_add_image_empty2, the layout id
    // ViewDataBinding.bind is given.
    return (ItemAddImageEmpty2Binding)bind(component, view, R.layout.item_add_image_empty2);
  }
}
