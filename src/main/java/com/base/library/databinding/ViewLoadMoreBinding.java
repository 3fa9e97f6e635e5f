/*
 * Wraps the load-more layout and gives typed, non-null references to its complete, end, fail and
 * loading containers, the loading text, the progress bar and the prompt text. Both inflate
 * overloads end in inflate(inflater, parent, attach), which inflates the layout and passes the
 * root to bind. bind looks up each child once, so callers switch states through these fields
 * without searching the tree again.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final ConstraintLayout loadMoreLoadingView;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so bind is the only way to build one, and bind passes only references it has already
   * checked against null.
   */
  private ViewLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadCompleteView, @NonNull FrameLayout loadMoreLoadEndView,
      @NonNull FrameLayout loadMoreLoadFailView, @NonNull ConstraintLayout loadMoreLoadingView,
      @NonNull TextView loadingTv, @NonNull ProgressBar progressBar, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingTv = loadingTv;
    this.progressBar = progressBar;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachment stays false
    // and is done by hand below. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // Holds the name of the lookup being tried, so a break out of the labeled block reports the
    // first child found missing.
    String missingId;
    missingId: {
      missingId = "loadMoreLoadCompleteView";
      FrameLayout loadMoreLoadCompleteView = rootView.findViewById(R.id.loadMoreLoadCompleteView);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadEndView";
      FrameLayout loadMoreLoadEndView = rootView.findViewById(R.id.loadMoreLoadEndView);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadFailView";
      FrameLayout loadMoreLoadFailView = rootView.findViewById(R.id.loadMoreLoadFailView);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      missingId = "loadMoreLoadingView";
      ConstraintLayout loadMoreLoadingView = rootView.findViewById(R.id.loadMoreLoadingView);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      missingId = "loadingTv";
      TextView loadingTv = rootView.findViewById(R.id.loading_tv);
      if (loadingTv == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root and runs only after all seven lookups succeed, so a
      // wrong root type ends in ClassCastException, not the missing-view message.
      return new ViewLoadMoreBinding((FrameLayout) rootView, loadMoreLoadCompleteView,
          loadMoreLoadEndView, loadMoreLoadFailView, loadMoreLoadingView, loadingTv, progressBar,
          tvPrompt);
    }
    // Reached only through a break. For example, if the first four lookups succeed but
    // R.id.loading_tv is absent, the message ends with "loadingTv", the field name, not the
    // resource name loading_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
