/*
 * Binds the tip layout, a ConstraintLayout root holding one tipMessage TextView, to a small holder
 * object. Callers either inflate the layout, optionally into a parent, or bind an existing tree.
 * Both routes reach bind, which throws NullPointerException naming tipMessage when that view is
 * absent and otherwise stores the two references.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ActivityP2pTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipMessage;

  private ActivityP2pTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tipMessage) {
    this.rootView = rootView;
    this.tipMessage = tipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_p2p_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pTipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      TextView tipMessage = rootView.findViewById(R.id.tipMessage);
      if (tipMessage == null) {
        missingId = "tipMessage";
        break missingId;
      }

      // rootView must itself be the layout's ConstraintLayout root, or this cast fails.
      return new ActivityP2pTipLayoutBinding((ConstraintLayout) rootView, tipMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
