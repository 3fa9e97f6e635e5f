/*
 * Declares the data-binding view holder for the peer-to-peer message screen: ten final fields for
 * the toolbar, its text and icon views, and the chat and root containers. The class is abstract;
 * the inflate and bind statics hand the layout id to ViewDataBinding, which creates the concrete
 * subclass for that layout and fills these fields through the protected constructor. Overloads
 * without a component argument use DataBindingUtil's default component, and the deprecated ones
 * let a caller pass a specific component.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public abstract class ActivityP2pMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView customTv;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout p2pChatContent;

  @NonNull
  public final ConstraintLayout p2pMessage;

  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final ImageView toolMore;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView userName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0. The view arguments are assigned one-to-one, so they must arrive in exactly this
   * parameter order.
   */
  protected ActivityP2pMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customTv, TextView identityTv, ImageView ivBack, FrameLayout p2pChatContent,
      ConstraintLayout p2pMessage, FrameLayout rootContent, ImageView toolMore,
      ConstraintLayout toolbar, TextView unreadCount, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTv = customTv;
    this.identityTv = identityTv;
    this.ivBack = ivBack;
    this.p2pChatContent = p2pChatContent;
    this.p2pMessage = p2pMessage;
    this.rootContent = rootContent;
    this.toolMore = toolMore;
    this.toolbar = toolbar;
    this.unreadCount = unreadCount;
    this.userName = userName;
  }

  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_p2p_message under root and returns the binding created for
    // it; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityP2pMessageBinding>inflateInternal(inflater, R.layout.activity_p2p_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP2pMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityP2pMessageBinding>inflateInternal(inflater, R.layout.activity_p2p_message, null, false, component);
  }

  @NonNull
  public static ActivityP2pMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityP2pMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this view and layout id; the cast narrows the
    // general ViewDataBinding it returns.
    return (ActivityP2pMessageBinding)bind(component, view, R.layout.activity_p2p_message);
  }
}
