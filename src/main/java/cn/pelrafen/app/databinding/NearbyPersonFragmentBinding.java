/*
 * Binds the nearby_person_fragment layout, pairing a RecyclerView with a nested
 * LayoutSettingBarBinding built from a child view. inflate builds the tree and passes its root to
 * bind, which resolves both children and fails on the first one not found.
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

public final class NearbyPersonFragmentBinding implements ViewBinding {
  /**
   * Root held for getRoot; bind requires it to be a ConstraintLayout and throws ClassCastException
   * otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSettingBarBinding teacherInfoBar;

  @NonNull
  public final RecyclerView teacherListRv;

  private NearbyPersonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingBarBinding teacherInfoBar, @NonNull RecyclerView teacherListRv) {
    this.rootView = rootView;
    this.teacherInfoBar = teacherInfoBar;
    this.teacherListRv = teacherListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyPersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params, yet still
    // returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.nearby_person_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyPersonFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "teacherInfoBar";
      View teacherInfoBar = rootView.findViewById(R.id.teacher_info_bar);
      if (teacherInfoBar == null) {
        break missingId;
      }
      // The child found above is handed to LayoutSettingBarBinding.bind before teacherListRv is
      // searched, so anything that call throws surfaces ahead of a missing-list error.
      LayoutSettingBarBinding binding__teacherInfoBar = LayoutSettingBarBinding.bind(teacherInfoBar);

      missingId = "teacherListRv";
      RecyclerView teacherListRv = rootView.findViewById(R.id.teacher_list_rv);
      if (teacherListRv == null) {
        break missingId;
      }

      return new NearbyPersonFragmentBinding((ConstraintLayout) rootView, binding__teacherInfoBar,
          teacherListRv);
    }
    // missingId names whichever of the two lookups broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
