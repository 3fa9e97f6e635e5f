/*
 * Wraps the launcher layout so callers reach its root ConstraintLayout and the firstRelease
 * ImageView through typed fields instead of repeated lookups. Either inflate the layout through
 * inflate, which then calls bind, or hand an already inflated root to bind. Both paths end with
 * one lookup per view and a binding object that only holds the references it found.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ActivityLauncherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstRelease;

  private ActivityLauncherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstRelease) {
    this.rootView = rootView;
    this.firstRelease = firstRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the parent's layout params
    // still apply to the root. Passing attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_launcher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      ImageView firstRelease = rootView.findViewById(R.id.firstRelease);
      if (firstRelease == null) {
        missingId = "firstRelease";
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLauncherLayoutBinding((ConstraintLayout) rootView, firstRelease);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
