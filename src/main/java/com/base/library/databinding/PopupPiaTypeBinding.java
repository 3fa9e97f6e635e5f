package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

/**
 * A view binding class for the layout resource popup_pia_type.xml.
 */
public final class PopupPiaTypeBinding implements ViewBinding {

  /**
   * The root view of this binding. See {@link #getRoot()} for more details.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A non-null view named rv_pop.
   */
  @NonNull
  public final RecyclerView rvPop;

  /**
   * Private constructor. bind is the only caller, after rvPop has been found.
   */
  private PopupPiaTypeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPop) {
    this.rootView = rootView;
    this.rvPop = rvPop;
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
  public static PopupPiaTypeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopupPiaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps the returned view as the popup's own root. root only resolves its layout
    // params.
    View view = inflater.inflate(R.layout.popup_pia_type, root, false);
    // Attaching happens after inflation, so bind always sees this layout's root.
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
  public static PopupPiaTypeBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Records the field name "rvPop", not the resource name rv_pop. The error message therefore
      // shows "rvPop".
      missingId = "rvPop";
      RecyclerView rvPop = rootView.findViewById(R.id.rv_pop);
      if (rvPop == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PopupPiaTypeBinding((ConstraintLayout) rootView, rvPop);
    }
    // Only a missing rv_pop leads here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
