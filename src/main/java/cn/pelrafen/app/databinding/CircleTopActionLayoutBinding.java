/*
 * Declares the typed fields and static factories for circle_top_action_layout on top of the data
 * binding library's ViewDataBinding. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each pass DataBindingUtil's default component to a deprecated overload. Those
 * overloads call ViewDataBinding's inflateInternal or bind with this layout's id, and the library
 * constructs the concrete subclass. This class only casts the result to its own type.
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

import com.stx.xhb.androidx.XBanner;

public abstract class CircleTopActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final XBanner circleBanner;

  @NonNull
  public final ConstraintLayout circleTableBanner;

  /**
   * Typed as a plain View, so no widget-specific methods are available through it.
   */
  @NonNull
  public final View emptyView;

  protected CircleTopActionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner circleBanner, ConstraintLayout circleTableBanner, View emptyView) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // CircleTopActionLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBanner = circleBanner;
    this.circleTableBanner = circleTableBanner;
    this.emptyView = emptyView;
  }

  @NonNull
  public static CircleTopActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTopActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CircleTopActionLayoutBinding>inflateInternal(inflater, R.layout.circle_top_action_layout, parent, attachToParent, component);
  }

  @NonNull
  public static CircleTopActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleTopActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<CircleTopActionLayoutBinding>inflateInternal(inflater, R.layout.circle_top_action_layout, null, false, component);
  }

  public static CircleTopActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleTopActionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // circle_top_action_layout.
    return (CircleTopActionLayoutBinding)bind(component, view, R.layout.circle_top_action_layout);
  }
}
