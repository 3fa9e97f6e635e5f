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
 * A view binding class for the layout resource popup_square_circle_filter_view.xml.
 */
public final class PopupSquareCircleFilterViewBinding implements ViewBinding {

  /**
   * The root view of this binding. See {@link #getRoot()} for more details.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A non-null view named allCircle.
   */
  @NonNull
  public final TextView allCircle;

  /**
   * A non-null view named joinedCircle.
   */
  @NonNull
  public final TextView joinedCircle;

  /**
   * Private constructor. bind is the sole caller and has already checked both views.
   */
  private PopupSquareCircleFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCircle, @NonNull TextView joinedCircle) {
    this.rootView = rootView;
    this.allCircle = allCircle;
    this.joinedCircle = joinedCircle;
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
  public static PopupSquareCircleFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopupSquareCircleFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached, so the result is the popup root. root, if given, only resolves layout
    // params.
    View view = inflater.inflate(R.layout.popup_square_circle_filter_view, root, false);
    // Attaching after inflation lets bind always receive the layout root.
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
  public static PopupSquareCircleFilterViewBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // allCircle is checked before joinedCircle. If both are absent, only allCircle is named in the
    // error.
    missingId: {
      missingId = "allCircle";
      TextView allCircle = rootView.findViewById(R.id.allCircle);
      if (allCircle == null) {
        break missingId;
      }

      missingId = "joinedCircle";
      TextView joinedCircle = rootView.findViewById(R.id.joinedCircle);
      if (joinedCircle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is anything other than a ConstraintLayout.
      return new PopupSquareCircleFilterViewBinding((ConstraintLayout) rootView, allCircle,
          joinedCircle);
    }
    // Example message: "Missing required view with ID: joinedCircle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
