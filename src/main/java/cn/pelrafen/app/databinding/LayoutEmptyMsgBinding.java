/*
 * Holds the typed views of the layout_empty_msg layout for data binding: the ConstraintLayout
 * root, an image and a title text. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those overloads hand the fixed layout id to ViewDataBinding's inflateInternal or bind. The class
 * is abstract and only stores the view fields that a subclass supplies through the constructor.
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

public abstract class LayoutEmptyMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ConstraintLayout layoutEmptyMsg;

  @NonNull
  public final ImageView msgEmpty;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The three views are assigned after super returns.
   */
  protected LayoutEmptyMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTitle, ConstraintLayout layoutEmptyMsg, ImageView msgEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTitle = errorTitle;
    this.layoutEmptyMsg = layoutEmptyMsg;
    this.msgEmpty = msgEmpty;
  }

  @NonNull
  public static LayoutEmptyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component, so this and the four-argument overload
    // behave the same when no default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_empty_msg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class always inflates layout_empty_msg and cannot bind
    // any other layout.
    return ViewDataBinding.<LayoutEmptyMsgBinding>inflateInternal(inflater, R.layout.layout_empty_msg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, then goes through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_empty_msg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyMsgBinding>inflateInternal(inflater, R.layout.layout_empty_msg, null, false, component);
  }

  @NonNull
  public static LayoutEmptyMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id
    // and view.
    return (LayoutEmptyMsgBinding)bind(component, view, R.layout.layout_empty_msg);
  }
}
