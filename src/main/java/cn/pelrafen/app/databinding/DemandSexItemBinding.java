/*
 * Wraps the demand_sex_item layout, whose only bound view is one CheckedTextView under a
 * ConstraintLayout root; inflate builds the tree and bind looks the view up, failing with a
 * NullPointerException if it is absent.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class DemandSexItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView loginLabel;

  private DemandSexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView loginLabel) {
    this.rootView = rootView;
    this.loginLabel = loginLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandSexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandSexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.demand_sex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandSexItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "loginLabel";
      // The field is loginLabel but the lookup uses R.id.login_label; a view of another class
      // under that ID throws ClassCastException.
      CheckedTextView loginLabel = (CheckedTextView) rootView.findViewById(R.id.login_label);
      if (loginLabel == null) {
        break missingView;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new DemandSexItemBinding((ConstraintLayout) rootView, loginLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
