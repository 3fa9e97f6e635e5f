/*
 * Gives typed access to the choose_teacher_identity_fragment layout, which holds one RecyclerView
 * and an included title bar. bind looks up the RecyclerView before the bar, wraps the bar in a
 * LayoutSettingBarBinding and builds the binding, or throws an exception naming whichever lookup
 * failed first.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ChooseTeacherIdentityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView identifyRv;

  /**
   * Uses the same id, identity_tilte, as ChooseDetailIdentityFragmentBinding, but here it is
   * resolved after the list rather than first.
   */
  @NonNull
  public final LayoutSettingBarBinding identityTilte;

  private ChooseTeacherIdentityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView identifyRv, @NonNull LayoutSettingBarBinding identityTilte) {
    this.rootView = rootView;
    this.identifyRv = identifyRv;
    this.identityTilte = identityTilte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTeacherIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTeacherIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_teacher_identity_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTeacherIdentityFragmentBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    int id;
    String missingView;
    // Example: if identifyRv is missing, the bar is never looked up and the message ends in
    // identifyRv.
    missingId: {
      id = R.id.identifyRv;
      missingView = "identifyRv";
      RecyclerView identifyRv = rootView.findViewById(id);
      if (identifyRv == null) {
        break missingId;
      }

      id = R.id.identity_tilte;
      missingView = "identityTilte";
      View identityTilte = rootView.findViewById(id);
      if (identityTilte == null) {
        break missingId;
      }
      LayoutSettingBarBinding binding_identityTilte = LayoutSettingBarBinding.bind(identityTilte);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ChooseTeacherIdentityFragmentBinding((ConstraintLayout) rootView, identifyRv,
          binding_identityTilte);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
