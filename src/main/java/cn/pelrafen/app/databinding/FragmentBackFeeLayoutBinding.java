/*
 * Gives typed access to the child views of the fragment_back_fee_layout layout. The inflate
 * methods build the view tree and hand its root to bind. bind looks up each required child by id,
 * wraps the title bar include in its own binding and returns one holder with final fields. A
 * missing child ends the lookup with an exception that names it.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentBackFeeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contactLayout;

  @NonNull
  public final View dueLayout;

  @NonNull
  public final LayoutSettingBarBinding tilteBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentBackFeeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contactLayout, @NonNull View dueLayout, @NonNull LayoutSettingBarBinding tilteBar) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.dueLayout = dueLayout;
    this.tilteBar = tilteBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackFeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackFeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attaching happens just
    // below and only on request; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_back_fee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackFeeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so breaking out of the labeled block
    // leaves the name of the first missing view for the exception below. For example, a layout
    // lacking due_layout fails with "Missing required view with ID: dueLayout" before tilteBar is
    // checked.
    missingId: {
      missingId = "contactLayout";
      View contactLayout = rootView.findViewById(R.id.contact_layout);
      if (contactLayout == null) {
        break missingId;
      }

      missingId = "dueLayout";
      View dueLayout = rootView.findViewById(R.id.due_layout);
      if (dueLayout == null) {
        break missingId;
      }

      missingId = "tilteBar";
      View tilteBar = rootView.findViewById(R.id.tilteBar);
      if (tilteBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its root view is passed to that layout's own bind
      // to get a nested binding.
      LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentBackFeeLayoutBinding((ConstraintLayout) rootView, contactLayout, dueLayout,
          binding_tilteBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
