/*
 * Declares the data-binding base type for item_circle_vote_create_view, with three public views
 * and static inflate and bind factories. The overloads that lack a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding helpers keyed by the layout id, which build ItemCircleVoteCreateViewBindingImpl,
 * whose constructor calls the protected one here.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public abstract class ItemCircleVoteCreateViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ConstraintLayout createLayout;

  @NonNull
  public final AppCompatTextView createVote;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, as nothing in the
   * layout is observed.
   */
  protected ItemCircleVoteCreateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImage, ConstraintLayout createLayout, AppCompatTextView createVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.createLayout = createLayout;
    this.createVote = createVote;
  }

  @NonNull
  public static ItemCircleVoteCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleVoteCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for its id; the type
    // argument only casts the result.
    return ViewDataBinding.<ItemCircleVoteCreateViewBinding>inflateInternal(inflater, R.layout.item_circle_vote_create_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleVoteCreateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleVoteCreateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleVoteCreateViewBinding>inflateInternal(inflater, R.layout.item_circle_vote_create_view, null, false, component);
  }

  public static ItemCircleVoteCreateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleVoteCreateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id passed here, which is why the result can be
    // cast to this type.
    return (ItemCircleVoteCreateViewBinding)bind(component, view, R.layout.item_circle_vote_create_view);
  }
}
