/*
 * Declares the data-binding type for the dialog_hongbao_view layout, exposing one ImageView and
 * three TextViews as final fields set once by the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Those hand the layout ID to ViewDataBinding's inflateInternal or bind and cast the
 * returned binding to this type.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public abstract class DialogHongbaoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView hongBaoTitle;

  @NonNull
  public final TextView hongbaoOpen;

  @NonNull
  public final TextView hongbaoTip;

  /**
   * Subclasses pass the views they resolved; _localFieldCount is passed on to ViewDataBinding, and
   * DialogHongbaoViewBindingImpl passes 0 because it observes no fields.
   */
  protected DialogHongbaoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBg, TextView hongBaoTitle, TextView hongbaoOpen, TextView hongbaoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.hongBaoTitle = hongBaoTitle;
    this.hongbaoOpen = hongbaoOpen;
    this.hongbaoTip = hongbaoTip;
  }

  @NonNull
  public static DialogHongbaoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the default binding component, so callers who never set one get the same
    // result as passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHongbaoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding produced for dialog_hongbao_view is a DialogHongbaoViewBinding;
    // inflateInternal receives attachToRoot unchanged.
    return (DialogHongbaoViewBinding)ViewDataBinding.<DialogHongbaoViewBinding>inflateInternal(inflater, R.layout.dialog_hongbao_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHongbaoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHongbaoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root stands alone until the caller
    // adds it.
    return (DialogHongbaoViewBinding)ViewDataBinding.<DialogHongbaoViewBinding>inflateInternal(inflater, R.layout.dialog_hongbao_view, null, false, component);
  }

  public static DialogHongbaoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHongbaoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout ID, so the view must be a root inflated
    // from dialog_hongbao_view for the cast to hold.
    return (DialogHongbaoViewBinding)bind(component, view, R.layout.dialog_hongbao_view);
  }
}
