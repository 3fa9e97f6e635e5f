/*
 * Abstract data-binding base for the fragment_login layout, exposing its controls, an inner notice
 * container and four guidelines as final fields. FragmentLoginBindingImpl fills these fields
 * through the protected constructor. Callers get instances from the static inflate and bind
 * methods, all of which pass R.layout.fragment_login to ViewDataBinding. The non-deprecated
 * overloads supply DataBindingUtil's default component.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final Guideline loginLine30;

  @NonNull
  public final Guideline loginLine6;

  @NonNull
  public final Guideline loginLine70;

  @NonNull
  public final Guideline loginLineV50;

  /**
   * Refers to an inner container, not the layout root; the implementation keeps the root
   * separately as mboundView0.
   */
  @NonNull
  public final ConstraintLayout loginNoticeLayout;

  @NonNull
  public final TextView loginNoticeUser;

  @NonNull
  public final TextView loginOther;

  @NonNull
  public final TextView loginTelBtn;

  @NonNull
  public final CheckBox mycheckBox;

  /**
   * _root is the inflated layout's root and is passed straight to ViewDataBinding along with the
   * component.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginBack, Guideline loginLine30, Guideline loginLine6, Guideline loginLine70,
      Guideline loginLineV50, ConstraintLayout loginNoticeLayout, TextView loginNoticeUser,
      TextView loginOther, TextView loginTelBtn, CheckBox mycheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBack = loginBack;
    this.loginLine30 = loginLine30;
    this.loginLine6 = loginLine6;
    this.loginLine70 = loginLine70;
    this.loginLineV50 = loginLineV50;
    this.loginNoticeLayout = loginNoticeLayout;
    this.loginNoticeUser = loginNoticeUser;
    this.loginOther = loginOther;
    this.loginTelBtn = loginTelBtn;
    this.mycheckBox = mycheckBox;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call, so a component set later through DataBindingUtil
    // affects only later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; when the caller needs the view attached, it must attach the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; no inflation happens here.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from fragment_login, since the layout ID decides
    // which binding class is returned.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
