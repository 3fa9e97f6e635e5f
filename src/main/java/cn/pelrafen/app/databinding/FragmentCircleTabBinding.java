/*
 * Declares the data-binding contract for fragment_circle_tab: an app bar with a toolbar, tab strip
 * and view pager, a swipe-refresh container, three text views and an included top action layout. A
 * generated subclass supplies the views through the protected constructor. The static inflate and
 * bind overloads forward to ViewDataBinding with this layout's id, using the default component
 * when none is given.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.pelrafen.app.R;

import com.base.library.view.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCircleTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout circleTableAppBar;

  @NonNull
  public final SwipeRefreshLayout circleTableSwipe;

  /**
   * The included top action layout arrives as its own binding object, not a bare View.
   */
  @NonNull
  public final CircleTopActionLayoutBinding circleTopActionLayout;

  @NonNull
  public final TextView creat;

  @NonNull
  public final TextView inputContent;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final Toolbar tableFragmentBar;

  /**
   * This TabLayout is the one from com.base.library.view, not the Material components class.
   */
  @NonNull
  public final TabLayout tbTopLayout;

  @NonNull
  public final ViewPager vpFragmentPage;

  protected FragmentCircleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout circleTableAppBar, SwipeRefreshLayout circleTableSwipe,
      CircleTopActionLayoutBinding circleTopActionLayout, TextView creat, TextView inputContent,
      TextView roomName, Toolbar tableFragmentBar, TabLayout tbTopLayout, ViewPager vpFragmentPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTableAppBar = circleTableAppBar;
    this.circleTableSwipe = circleTableSwipe;
    this.circleTopActionLayout = circleTopActionLayout;
    // Registers the include as a contained binding so ViewDataBinding links it to this one as its
    // parent. The call must follow the field assignment, because it reads the field.
    setContainedBinding(this.circleTopActionLayout);
    this.creat = creat;
    this.inputContent = inputContent;
    this.roomName = roomName;
    this.tableFragmentBar = tableFragmentBar;
    this.tbTopLayout = tbTopLayout;
    this.vpFragmentPage = vpFragmentPage;
  }

  @NonNull
  public static FragmentCircleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; the default component comes from DataBindingUtil and is null
    // when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's id and returns the binding the runtime created for
    // it.
    return ViewDataBinding.<FragmentCircleTabBinding>inflateInternal(inflater, R.layout.fragment_circle_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCircleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot in a container itself.
    return ViewDataBinding.<FragmentCircleTabBinding>inflateInternal(inflater, R.layout.fragment_circle_tab, null, false, component);
  }

  public static FragmentCircleTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_circle_tab, because the runtime
    // picks the binding class from the layout id.
    return (FragmentCircleTabBinding)bind(component, view, R.layout.fragment_circle_tab);
  }
}
