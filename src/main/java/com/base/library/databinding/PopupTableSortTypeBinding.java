package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

/**
 * A view binding class for the layout resource popup_table_sort_type.xml.
 */
public final class PopupTableSortTypeBinding implements ViewBinding {

  /**
   * The root view of this binding. See {@link #getRoot()} for more details.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A non-null view named chatCreateTime.
   */
  @NonNull
  public final TextView chatCreateTime;

  /**
   * A non-null view named chatHot.
   */
  @NonNull
  public final TextView chatHot;

  /**
   * Private constructor. Only bind creates instances, after both TextViews are found.
   */
  private PopupTableSortTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatCreateTime, @NonNull TextView chatHot) {
    this.rootView = rootView;
    this.chatCreateTime = chatCreateTime;
    this.chatHot = chatHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class from the {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object to inflate this view with.
   *
   * @return A new instance of this binding class.
   */
  @NonNull
  public static PopupTableSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding class from the {@link LayoutInflater} and, if
   * {@code attachToRoot} is set, adds it to {@code root}.
   *
   * @param inflater The LayoutInflater object to inflate this view with.
   * @param root The parent {@link ViewGroup} used to resolve layout parameters.
   * @param attachToRoot Whether the inflated view is added as a child of {@code root}.
   *
   * @return A new instance of this binding class.
   */
  @NonNull
  public static PopupTableSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching, so the returned view is the layout's root. The parent only
    // resolves its params.
    View view = inflater.inflate(R.layout.popup_table_sort_type, root, false);
    // Attaching separately means bind always works on the layout root.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a new instance of this binding class to the passed {@code rootView}.
   *
   * <p>The binding does not inflate the layout, and instead performs a view lookup on the
   * provided rootView and initializes the views.
   *
   * @param rootView The root view to bind to.
   *
   * @return A new instance of this binding class.
   */
  @NonNull
  public static PopupTableSortTypeBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // chatCreateTime is checked first. With both views absent, only "chatCreateTime" appears in
    // the error.
    missingId: {
      missingId = "chatCreateTime";
      TextView chatCreateTime = rootView.findViewById(R.id.chatCreateTime);
      if (chatCreateTime == null) {
        break missingId;
      }

      missingId = "chatHot";
      TextView chatHot = rootView.findViewById(R.id.chatHot);
      if (chatHot == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException.
      return new PopupTableSortTypeBinding((ConstraintLayout) rootView, chatCreateTime, chatHot);
    }
    // Example message: "Missing required view with ID: chatHot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
