package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

/**
 * A view binding class for the layout resource popuw_content_top_arrow_layout.xml.
 */
public final class PopuwContentTopArrowLayoutBinding implements ViewBinding {

  /**
   * The root view of this binding. See {@link #getRoot()} for more details.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null view named copy.
   */
  @NonNull
  public final TextView copy;

  /**
   * A non-null view named copyInput.
   */
  @NonNull
  public final TextView copyInput;

  /**
   * A non-null view named lineView.
   */
  @NonNull
  public final View lineView;

  /**
   * Private constructor. bind calls it only after copy, copyInput and lineView are all found.
   */
  private PopuwContentTopArrowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView copyInput, @NonNull View lineView) {
    this.rootView = rootView;
    this.copy = copy;
    this.copyInput = copyInput;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static PopuwContentTopArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopuwContentTopArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the returned view as the LinearLayout root. The parent only
    // resolves layout params.
    View view = inflater.inflate(R.layout.popuw_content_top_arrow_layout, root, false);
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
  public static PopuwContentTopArrowLayoutBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Lookups run copy, copyInput, lineView. The first null one ends the block and names itself in
    // the error.
    missingId: {
      missingId = "copy";
      TextView copy = rootView.findViewById(R.id.copy);
      if (copy == null) {
        break missingId;
      }

      missingId = "copyInput";
      TextView copyInput = rootView.findViewById(R.id.copyInput);
      if (copyInput == null) {
        break missingId;
      }

      missingId = "lineView";
      // Typed as a plain View, so any widget carrying the lineView id satisfies this lookup.
      View lineView = rootView.findViewById(R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PopuwContentTopArrowLayoutBinding((LinearLayout) rootView, copy, copyInput,
          lineView);
    }
    // Example message: "Missing required view with ID: copyInput".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
