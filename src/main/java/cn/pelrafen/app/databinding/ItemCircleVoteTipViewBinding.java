/*
 * Declares the data-binding base type for item_circle_vote_tip_view, exposing its single voteTip
 * view plus static inflate and bind factories. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload asks
 * ViewDataBinding to inflate or bind by layout id, which yields ItemCircleVoteTipViewBindingImpl,
 * which in turn calls the protected constructor.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public abstract class ItemCircleVoteTipViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView voteTip;

  /**
   * The root is not a field here; the subclass keeps it privately.
   */
  protected ItemCircleVoteTipViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView voteTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteTip = voteTip;
  }

  @NonNull
  public static ItemCircleVoteTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleVoteTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts what inflateInternal builds for this layout id.
    return ViewDataBinding.<ItemCircleVoteTipViewBinding>inflateInternal(inflater, R.layout.item_circle_vote_tip_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleVoteTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleVoteTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleVoteTipViewBinding>inflateInternal(inflater, R.layout.item_circle_vote_tip_view, null, false, component);
  }

  public static ItemCircleVoteTipViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleVoteTipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked from the layout id passed, which is what makes the cast hold.
    return (ItemCircleVoteTipViewBinding)bind(component, view, R.layout.item_circle_vote_tip_view);
  }
}
