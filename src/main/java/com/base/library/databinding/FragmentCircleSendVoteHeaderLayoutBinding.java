/*
 * Abstract data-binding base for fragment_circle_send_vote_header_layout that exposes fifteen
 * child views as public final fields. Every inflate and bind overload picks a binding component
 * and passes it to ViewDataBinding with this layout id. When no component is given, the overloads
 * use DataBindingUtil's default. The subclass FragmentCircleSendVoteHeaderLayoutBindingImpl finds
 * the views and passes them up to the protected constructor, which fills the fields.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;

public abstract class FragmentCircleSendVoteHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkMultiple;

  @NonNull
  public final TextView clickEndTime;

  @NonNull
  public final TextView clickMultiple;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final View lineSecondView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View multiplyLine;

  @NonNull
  public final TextView multiplyOptions;

  @NonNull
  public final Group multiplyVote;

  @NonNull
  public final RecyclerView pictureRv;

  @NonNull
  public final TextView singleOptions;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final AppCompatEditText voteContent;

  /**
   * Only stores views that a subclass has already found in the inflated tree. _localFieldCount
   * goes straight to ViewDataBinding, and FragmentCircleSendVoteHeaderLayoutBindingImpl passes 0
   * for it because it observes no fields.
   */
  protected FragmentCircleSendVoteHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkMultiple, TextView clickEndTime, TextView clickMultiple,
      TextView endTime, ConstraintLayout inputLayout, View lineSecondView, View lineView,
      View multiplyLine, TextView multiplyOptions, Group multiplyVote, RecyclerView pictureRv,
      TextView singleOptions, TextView tipTextView, TextView tvNameNum,
      AppCompatEditText voteContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMultiple = checkMultiple;
    this.clickEndTime = clickEndTime;
    this.clickMultiple = clickMultiple;
    this.endTime = endTime;
    this.inputLayout = inputLayout;
    this.lineSecondView = lineSecondView;
    this.lineView = lineView;
    this.multiplyLine = multiplyLine;
    this.multiplyOptions = multiplyOptions;
    this.multiplyVote = multiplyVote;
    this.pictureRv = pictureRv;
    this.singleOptions = singleOptions;
    this.tipTextView = tipTextView;
    this.tvNameNum = tvNameNum;
    this.voteContent = voteContent;
  }

  @NonNull
  public static FragmentCircleSendVoteHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil, which stays null unless the
    // app has set one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleSendVoteHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes in this package, attachToRoot goes straight to the inflater
    // through inflateInternal instead of being applied with a separate addView call afterwards.
    return ViewDataBinding.<FragmentCircleSendVoteHeaderLayoutBinding>inflateInternal(inflater, R.layout.fragment_circle_send_vote_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleSendVoteHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleSendVoteHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and gets no layout params
    // from a container; the caller must attach it and set params itself.
    return ViewDataBinding.<FragmentCircleSendVoteHeaderLayoutBinding>inflateInternal(inflater, R.layout.fragment_circle_send_vote_header_layout, null, false, component);
  }

  public static FragmentCircleSendVoteHeaderLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component in the same way as the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleSendVoteHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, chooses which binding class ViewDataBinding builds, so the view
    // passed in should be the root of fragment_circle_send_vote_header_layout for the cast to
    // hold.
    return (FragmentCircleSendVoteHeaderLayoutBinding) bind(component, view, R.layout.fragment_circle_send_vote_header_layout);
  }
}
