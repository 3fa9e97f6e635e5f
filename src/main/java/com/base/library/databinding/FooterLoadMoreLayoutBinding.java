/*
 * Wraps the footer_load_more_layout view tree, holding its ConstraintLayout root along with the
 * loading TextView and ProgressBar it finds by id. Both inflate overloads end in bind, which looks
 * up each child in turn. bind then either builds the holder or throws NullPointerException naming
 * the first view it could not find, so a constructed holder never has a null field.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class FooterLoadMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar progressBar;

  private FooterLoadMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingTv, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params here and addView below does the attaching. A true flag with a null parent
    // therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.footer_load_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadMoreLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    // missingName is set before each lookup, so breaking out of the labelled block leaves the name
    // of the view that failed.
    missingView: {
      missingName = "loadingTv";
      TextView loadingTv = (TextView) rootView.findViewById(R.id.loading_tv);
      if (loadingTv == null) {
        break missingView;
      }

      missingName = "progressBar";
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingView;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FooterLoadMoreLayoutBinding((ConstraintLayout) rootView, loadingTv, progressBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
