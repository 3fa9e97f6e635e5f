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
 * A view binding class for the layout resource popup_square_circle_action_view.xml.
 */
public final class PopupSquareCircleActionViewBinding implements ViewBinding {

  /**
   * The root view of this binding. See {@link #getRoot()} for more details.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A non-null view named msgAction.
   */
  @NonNull
  public final TextView msgAction;

  /**
   * Private constructor. Built only by bind once msgAction is known to be non-null.
   */
  private PopupSquareCircleActionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView msgAction) {
    this.rootView = rootView;
    this.msgAction = msgAction;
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
  public static PopupSquareCircleActionViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopupSquareCircleActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is false here, so the inflater returns this layout's own root. The parent only
    // shapes its layout params.
    View view = inflater.inflate(R.layout.popup_square_circle_action_view, root, false);
    // The view is attached separately so that bind works on the layout root in both cases.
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
  public static PopupSquareCircleActionViewBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // The single lookup breaks out of the block if msgAction is absent and falls through to the
    // throw.
    missingId: {
      missingId = "msgAction";
      TextView msgAction = rootView.findViewById(R.id.msgAction);
      if (msgAction == null) {
        break missingId;
      }

      // The root view has to be a ConstraintLayout for this cast to succeed.
      return new PopupSquareCircleActionViewBinding((ConstraintLayout) rootView, msgAction);
    }
    // Message example: "Missing required view with ID: msgAction".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
