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
 * A view binding class for the layout resource popup_table_chat_type.xml.
 */
public final class PopupTableChatTypeBinding implements ViewBinding {

  /**
   * The root view of this binding. See {@link #getRoot()} for more details.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A non-null view named allTable.
   */
  @NonNull
  public final TextView allTable;

  /**
   * A non-null view named followPeople.
   */
  @NonNull
  public final TextView followPeople;

  /**
   * A non-null view named gameTable.
   */
  @NonNull
  public final TextView gameTable;

  /**
   * A non-null view named hasTable.
   */
  @NonNull
  public final TextView hasTable;

  /**
   * Private constructor. Reached only from bind with all four TextViews present.
   */
  private PopupTableChatTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTable,
      @NonNull TextView followPeople, @NonNull TextView gameTable, @NonNull TextView hasTable) {
    this.rootView = rootView;
    this.allTable = allTable;
    this.followPeople = followPeople;
    this.gameTable = gameTable;
    this.hasTable = hasTable;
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
  public static PopupTableChatTypeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static PopupTableChatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflater returns this layout's root, and root contributes layout
    // params only.
    View view = inflater.inflate(R.layout.popup_table_chat_type, root, false);
    // Added after inflation so bind's input is the layout root either way.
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
  public static PopupTableChatTypeBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Lookups run allTable, followPeople, gameTable, hasTable. The first null one ends the block
    // and is the one reported.
    missingId: {
      missingId = "allTable";
      TextView allTable = rootView.findViewById(R.id.allTable);
      if (allTable == null) {
        break missingId;
      }

      missingId = "followPeople";
      TextView followPeople = rootView.findViewById(R.id.followPeople);
      if (followPeople == null) {
        break missingId;
      }

      missingId = "gameTable";
      TextView gameTable = rootView.findViewById(R.id.gameTable);
      if (gameTable == null) {
        break missingId;
      }

      missingId = "hasTable";
      TextView hasTable = rootView.findViewById(R.id.hasTable);
      if (hasTable == null) {
        break missingId;
      }

      // The layout root is cast to ConstraintLayout, and a different root type throws here.
      return new PopupTableChatTypeBinding((ConstraintLayout) rootView, allTable, followPeople,
          gameTable, hasTable);
    }
    // Example message: "Missing required view with ID: gameTable".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
