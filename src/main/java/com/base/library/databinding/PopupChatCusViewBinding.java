/*
 * Data-binding base for the popup_chat_cus_view layout, exposing its root ConstraintLayout and a
 * bindable CusPopup.Presenter. The static inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with this layout id, so a concrete subclass instance is
 * created. That subclass supplies setPresenter, which stores the presenter and schedules a rebind.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;
import com.base.library.view.popwindow.CusPopup;

public abstract class PopupChatCusViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  protected CusPopup.Presenter mPresenter;

  protected PopupChatCusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and request a rebind in
   * one step.
   */
  public abstract void setPresenter(@Nullable CusPopup.Presenter presenter);

  @Nullable
  public CusPopup.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PopupChatCusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, so both paths produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChatCusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupChatCusViewBinding>inflateInternal(inflater, R.layout.popup_chat_cus_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChatCusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChatCusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, without parent layout
    // params.
    return ViewDataBinding.<PopupChatCusViewBinding>inflateInternal(inflater, R.layout.popup_chat_cus_view, null, false, component);
  }

  public static PopupChatCusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChatCusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while this layout id maps to a binding of this type.
    return (PopupChatCusViewBinding)bind(component, view, R.layout.popup_chat_cus_view);
  }
}
