/*
 * Declares the typed handle for the vote-entry row layout: three public view fields plus static
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.item_circle_vote_view, and both bind overloads end in the framework bind with the same
 * layout id, so the concrete instance returned is chosen by the data-binding framework. The forms
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take one.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.R;

public abstract class ItemCircleVoteViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView removeVote;

  @NonNull
  public final AppCompatEditText voteInput;

  @NonNull
  public final ConstraintLayout voteInputLayout;

  /**
   * Only subclasses construct this; they resolve the three views and pass them in, and because the
   * fields are final the references never change after construction.
   */
  protected ItemCircleVoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView removeVote, AppCompatEditText voteInput, ConstraintLayout voteInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeVote = removeVote;
    this.voteInput = voteInput;
    this.voteInputLayout = voteInputLayout;
  }

  @NonNull
  public static ItemCircleVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated row, and attachToRoot decides whether the
    // row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleVoteViewBinding>inflateInternal(inflater, R.layout.item_circle_vote_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleVoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and receives no layout parameters from
    // a container.
    return ViewDataBinding.<ItemCircleVoteViewBinding>inflateInternal(inflater, R.layout.item_circle_vote_view, null, false, component);
  }

  public static ItemCircleVoteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleVoteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id so it can pick the matching binding; the cast holds only for a
    // view inflated from item_circle_vote_view.
    return (ItemCircleVoteViewBinding)bind(component, view, R.layout.item_circle_vote_view);
  }
}
