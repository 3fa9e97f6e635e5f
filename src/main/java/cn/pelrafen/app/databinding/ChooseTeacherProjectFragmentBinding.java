/*
 * Gives typed access to choose_teacher_project_fragment: a RecyclerView, an included title bar and
 * two TextViews. inflate builds the tree and passes the root to bind. bind resolves the four views
 * in order, wrapping the bar in a LayoutSettingBarBinding as soon as it is found, and returns the
 * binding or throws an exception naming the first missing view.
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

public final class ChooseTeacherProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView projectRv;

  @NonNull
  public final LayoutSettingBarBinding projectTilte;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tipTv2;

  private ChooseTeacherProjectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView projectRv, @NonNull LayoutSettingBarBinding projectTilte,
      @NonNull TextView tipTv, @NonNull TextView tipTv2) {
    this.rootView = rootView;
    this.projectRv = projectRv;
    this.projectTilte = projectTilte;
    this.tipTv = tipTv;
    this.tipTv2 = tipTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTeacherProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTeacherProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView, so the returned view is always the layout root.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.choose_teacher_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTeacherProjectFragmentBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    int id;
    String missingView;
    // A null from any lookup breaks out of this block to the throw. The later lookups and the
    // constructor are then skipped.
    missingId: {
      id = R.id.project_rv;
      missingView = "projectRv";
      RecyclerView projectRv = rootView.findViewById(id);
      if (projectRv == null) {
        break missingId;
      }

      id = R.id.project_tilte;
      missingView = "projectTilte";
      View projectTilte = rootView.findViewById(id);
      if (projectTilte == null) {
        break missingId;
      }
      // The bar becomes its nested binding before tip_tv is looked up.
      LayoutSettingBarBinding binding_projectTilte = LayoutSettingBarBinding.bind(projectTilte);

      id = R.id.tip_tv;
      missingView = "tipTv";
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tip_tv2;
      missingView = "tipTv2";
      TextView tipTv2 = rootView.findViewById(id);
      if (tipTv2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ChooseTeacherProjectFragmentBinding((ConstraintLayout) rootView, projectRv,
          binding_projectTilte, tipTv, tipTv2);
    }
    // Example: if tip_tv2 alone is missing, all earlier lookups succeed and the message ends in
    // tipTv2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
