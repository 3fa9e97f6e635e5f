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
 * A view binding class for the layout resource popup_circle_all_filter_view.xml.
 */
public final class PopupCircleAllFilterViewBinding implements ViewBinding {

  /**
   * The root view of this binding. See {@link #getRoot()} for more details.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A non-null view named compreRecommend.
   */
  @NonNull
  public final TextView compreRecommend;

  /**
   * A non-null view named createEarliest.
   */
  @NonNull
  public final TextView createEarliest;

  /**
   * A non-null view named createLatest.
   */
  @NonNull
  public final TextView createLatest;

  /**
   * A non-null view named numberPriority.
   */
  @NonNull
  public final TextView numberPriority;

  /**
   * Private constructor. Instances come only from bind, which guarantees every view field is
   * non-null.
   */
  private PopupCircleAllFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView compreRecommend, @NonNull TextView createEarliest,
      @NonNull TextView createLatest, @NonNull TextView numberPriority) {
    this.rootView = rootView;
    this.compreRecommend = compreRecommend;
    this.createEarliest = createEarliest;
    this.createLatest = createLatest;
    this.numberPriority = numberPriority;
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
  public static PopupCircleAllFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopupCircleAllFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot false, so the result is this layout's root rather than the
    // parent. The root still supplies layout params.
    View view = inflater.inflate(R.layout.popup_circle_all_filter_view, root, false);
    // Added by hand after inflating, so bind receives the layout root in both cases.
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
  public static PopupCircleAllFilterViewBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Labeled block. The first lookup that returns null breaks out with missingId naming that
    // view, and the later views are not looked up.
    missingId: {
      missingId = "compreRecommend";
      TextView compreRecommend = rootView.findViewById(R.id.compreRecommend);
      if (compreRecommend == null) {
        break missingId;
      }

      missingId = "createEarliest";
      TextView createEarliest = rootView.findViewById(R.id.createEarliest);
      if (createEarliest == null) {
        break missingId;
      }

      missingId = "createLatest";
      TextView createLatest = rootView.findViewById(R.id.createLatest);
      if (createLatest == null) {
        break missingId;
      }

      missingId = "numberPriority";
      TextView numberPriority = rootView.findViewById(R.id.numberPriority);
      if (numberPriority == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new PopupCircleAllFilterViewBinding((ConstraintLayout) rootView, compreRecommend,
          createEarliest, createLatest, numberPriority);
    }
    // Reached only through break. Example message: "Missing required view with ID: createLatest".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
