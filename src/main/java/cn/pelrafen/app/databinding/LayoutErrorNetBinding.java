/*
 * Stores the typed views of the layout_error_net layout for data binding: an image, a retry text,
 * a summary text, a title text and the ConstraintLayout root. The overloads that take no component
 * look up DataBindingUtil.getDefaultComponent() and call the deprecated component-taking
 * overloads. Those overloads pass the layout id to ViewDataBinding's inflateInternal or bind. A
 * subclass supplies the five views through the protected constructor.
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

public abstract class LayoutErrorNetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorNet;

  @NonNull
  public final TextView errorRetry;

  @NonNull
  public final TextView errorSummary;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ConstraintLayout layoutErrorNet;

  /**
   * The parameter order differs from the field order used elsewhere, so a subclass must pass the
   * views exactly in this order: image, retry, summary, title, root.
   */
  protected LayoutErrorNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorNet, TextView errorRetry, TextView errorSummary, TextView errorTitle,
      ConstraintLayout layoutErrorNet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorNet = errorNet;
    this.errorRetry = errorRetry;
    this.errorSummary = errorSummary;
    this.errorTitle = errorTitle;
    this.layoutErrorNet = layoutErrorNet;
  }

  @NonNull
  public static LayoutErrorNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_error_net, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutErrorNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is hard-wired, so the result always comes from inflating layout_error_net.
    return ViewDataBinding.<LayoutErrorNetBinding>inflateInternal(inflater, R.layout.layout_error_net, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_error_net, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutErrorNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorNetBinding>inflateInternal(inflater, R.layout.layout_error_net, null, false, component);
  }

  @NonNull
  public static LayoutErrorNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutErrorNetBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind produces for layout_error_net.
    return (LayoutErrorNetBinding)bind(component, view, R.layout.layout_error_net);
  }
}
