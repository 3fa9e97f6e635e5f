/*
 * Gives callers typed references to the views of the choose_course_fragment layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds seven views by id in a fixed
 * order, wraps the included settings bar in its own LayoutSettingBarBinding, and then builds the
 * binding. If any lookup fails, it throws an exception naming that view. All fields are final, so
 * a binding keeps pointing at the tree it was built from.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ChooseCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout listGroup;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final ConstraintLayout selectRvLayout;

  @NonNull
  public final RecyclerView selectedRv;

  /**
   * Holds a nested binding object for the included bar rather than the bar's root view, so the
   * bar's inner views are reached through it.
   */
  @NonNull
  public final LayoutSettingBarBinding tilteBar;

  private ChooseCourseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull ConstraintLayout listGroup,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight,
      @NonNull ConstraintLayout selectRvLayout, @NonNull RecyclerView selectedRv,
      @NonNull LayoutSettingBarBinding tilteBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listGroup = listGroup;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.selectRvLayout = selectRvLayout;
    this.selectedRv = selectedRv;
    this.tilteBar = tilteBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can create matching layout params.
    // Attachment happens solely in the addView below, so the method always returns the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.choose_course_fragment, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCourseFragmentBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    int id;
    String missingView;
    // Each successful lookup falls through to the next one. A null result breaks out of this
    // labeled block, skips the constructor and reaches the throw while missingView still holds the
    // name of the failed lookup.
    missingId: {
      // This id comes from the com.pelrafen.chatim R class, not this app's R.
      id = com.pelrafen.chatim.R.id.empty_view;
      missingView = "emptyView";
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_group;
      missingView = "listGroup";
      ConstraintLayout listGroup = rootView.findViewById(id);
      if (listGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView_left;
      missingView = "recyclerViewLeft";
      RecyclerView recyclerViewLeft = rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView_right;
      missingView = "recyclerViewRight";
      RecyclerView recyclerViewRight = rootView.findViewById(id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.select_rv_layout;
      missingView = "selectRvLayout";
      ConstraintLayout selectRvLayout = rootView.findViewById(id);
      if (selectRvLayout == null) {
        break missingId;
      }

      id = R.id.selected_rv;
      missingView = "selectedRv";
      RecyclerView selectedRv = rootView.findViewById(id);
      if (selectedRv == null) {
        break missingId;
      }

      id = R.id.tilteBar;
      missingView = "tilteBar";
      View tilteBar = rootView.findViewById(id);
      if (tilteBar == null) {
        break missingId;
      }
      // The bar is converted to its nested binding as soon as it is found, before the constructor
      // runs.
      LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

      // This cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ChooseCourseFragmentBinding((ConstraintLayout) rootView, emptyView, listGroup,
          recyclerViewLeft, recyclerViewRight, selectRvLayout, selectedRv, binding_tilteBar);
    }
    // Example: if recyclerView_left is absent, the message is "Missing required view with ID:
    // recyclerViewLeft", and the four lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
