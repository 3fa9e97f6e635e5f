/*
 * Declares typed fields and static inflate and bind entry points for a data-binding layout that
 * holds a refreshable message list under a title bar. The class is abstract, and each entry point
 * hands this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Those calls return a concrete subclass whose constructor fills these fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pelrafen.app.R;

public abstract class FragmentPrivateLetterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressBook;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final SwipeRefreshLayout refreshSession;

  @NonNull
  public final ConstraintLayout titleBarids;

  @NonNull
  public final TextView toolTitle;

  /**
   * Called by a concrete subclass with views it has already mapped; _bindingComponent, _root and
   * _localFieldCount go straight to ViewDataBinding.
   */
  protected FragmentPrivateLetterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressBook, View line, RecyclerView messageListView,
      SwipeRefreshLayout refreshSession, ConstraintLayout titleBarids, TextView toolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBook = addressBook;
    this.line = line;
    this.messageListView = messageListView;
    this.refreshSession = refreshSession;
    this.titleBarids = titleBarids;
    this.toolTitle = toolTitle;
  }

  @NonNull
  public static FragmentPrivateLetterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the overload above forwards here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivateLetterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the layout id selects which layout is
    // inflated with the given parent and attach flag.
    return ViewDataBinding.<FragmentPrivateLetterLayoutBinding>inflateInternal(inflater, R.layout.fragment_private_letter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivateLetterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivateLetterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and without attaching.
    return ViewDataBinding.<FragmentPrivateLetterLayoutBinding>inflateInternal(inflater, R.layout.fragment_private_letter_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentPrivateLetterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivateLetterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the view is bound as this layout; the result is then cast to this
    // type.
    return (FragmentPrivateLetterLayoutBinding)bind(component, view, R.layout.fragment_private_letter_layout);
  }
}
