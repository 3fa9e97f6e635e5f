/*
 * Gives typed access to the views of the choose_detail_identity_fragment layout. inflate builds
 * the tree and passes its root to bind. bind looks up five views by id, wraps the included title
 * bar in a LayoutSettingBarBinding, and either constructs the binding or throws an exception
 * naming the first view it could not find.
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

public final class ChooseDetailIdentityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included title bar, so the bar's inner views are reached through this
   * object rather than by id.
   */
  @NonNull
  public final LayoutSettingBarBinding identityTilte;

  @NonNull
  public final RecyclerView statueRv;

  @NonNull
  public final TextView statueTv;

  @NonNull
  public final RecyclerView typeRv;

  @NonNull
  public final TextView typeTv;

  private ChooseDetailIdentityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingBarBinding identityTilte, @NonNull RecyclerView statueRv,
      @NonNull TextView statueTv, @NonNull RecyclerView typeRv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.identityTilte = identityTilte;
    this.statueRv = statueRv;
    this.statueTv = statueTv;
    this.typeRv = typeRv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDetailIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller then adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDetailIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_detail_identity_fragment, parent, false);
    // attachToParent true requires a non-null parent. The inflater itself never attaches, so the
    // returned view is always the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDetailIdentityFragmentBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    int id;
    String missingView;
    // The title bar is looked up first. A layout missing both the bar and a later view therefore
    // reports identityTilte.
    missingId: {
      id = R.id.identity_tilte;
      missingView = "identityTilte";
      View identityTilte = rootView.findViewById(id);
      if (identityTilte == null) {
        break missingId;
      }
      LayoutSettingBarBinding binding_identityTilte = LayoutSettingBarBinding.bind(identityTilte);

      id = R.id.statue_rv;
      missingView = "statueRv";
      RecyclerView statueRv = rootView.findViewById(id);
      if (statueRv == null) {
        break missingId;
      }

      id = R.id.statue_tv;
      missingView = "statueTv";
      TextView statueTv = rootView.findViewById(id);
      if (statueTv == null) {
        break missingId;
      }

      id = R.id.type_rv;
      missingView = "typeRv";
      RecyclerView typeRv = rootView.findViewById(id);
      if (typeRv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      missingView = "typeTv";
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ChooseDetailIdentityFragmentBinding((ConstraintLayout) rootView,
          binding_identityTilte, statueRv, statueTv, typeRv, typeTv);
    }
    // Example: if only type_tv is missing, the first four lookups succeed and the message ends in
    // typeTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
