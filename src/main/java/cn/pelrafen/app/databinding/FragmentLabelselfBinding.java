/*
 * Declares the data-binding base for the fragment_labelself layout, exposing its views and layout
 * guidelines as public final fields. The class is abstract; FragmentLabelselfBindingImpl supplies
 * the view instances through the protected constructor. Callers get instances only through the
 * static inflate and bind methods, each of which passes R.layout.fragment_labelself to
 * ViewDataBinding's inflateInternal or bind. The overloads without a component argument delegate
 * to the deprecated ones, passing DataBindingUtil's default component.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelrafen.app.R;

public abstract class FragmentLabelselfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Guideline loginHoriLine13;

  @NonNull
  public final Guideline loginHoriLine85;

  @NonNull
  public final TextView loginLabelFinish;

  @NonNull
  public final RecyclerView loginLabelList;

  @NonNull
  public final TextView loginLabelSkip;

  @NonNull
  public final TextView loginLabelSummary;

  @NonNull
  public final TextView loginLabelTitle;

  @NonNull
  public final Guideline loginVertLine17;

  @NonNull
  public final Guideline loginVertLine2;

  @NonNull
  public final Guideline loginVertLine5;

  @NonNull
  public final Guideline loginVertLine83;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks; FragmentLabelselfBindingImpl passes 0.
   */
  protected FragmentLabelselfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, Guideline loginHoriLine13, Guideline loginHoriLine85,
      TextView loginLabelFinish, RecyclerView loginLabelList, TextView loginLabelSkip,
      TextView loginLabelSummary, TextView loginLabelTitle, Guideline loginVertLine17,
      Guideline loginVertLine2, Guideline loginVertLine5, Guideline loginVertLine83) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.loginHoriLine13 = loginHoriLine13;
    this.loginHoriLine85 = loginHoriLine85;
    this.loginLabelFinish = loginLabelFinish;
    this.loginLabelList = loginLabelList;
    this.loginLabelSkip = loginLabelSkip;
    this.loginLabelSummary = loginLabelSummary;
    this.loginLabelTitle = loginLabelTitle;
    this.loginVertLine17 = loginVertLine17;
    this.loginVertLine2 = loginVertLine2;
    this.loginVertLine5 = loginVertLine5;
    this.loginVertLine83 = loginVertLine83;
  }

  @NonNull
  public static FragmentLabelselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component afresh on each call; it may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path funnels into inflateInternal with the same layout ID, so the result is
    // the binding for fragment_labelself whichever overload was used.
    return ViewDataBinding.<FragmentLabelselfBinding>inflateInternal(inflater, R.layout.fragment_labelself, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLabelselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLabelselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, as with the single-argument overload.
    return ViewDataBinding.<FragmentLabelselfBinding>inflateInternal(inflater, R.layout.fragment_labelself, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; nothing is inflated here.
   */
  public static FragmentLabelselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLabelselfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID, not the view, decides which binding comes back, so the cast holds only if the
    // view was inflated from fragment_labelself.
    return (FragmentLabelselfBinding)bind(component, view, R.layout.fragment_labelself);
  }
}
