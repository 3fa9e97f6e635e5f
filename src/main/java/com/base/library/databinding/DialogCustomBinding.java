/*
 * Binds dialog_custom, whose RelativeLayout root holds one required RelativeLayout, boxCustom.
 * With only one view to find, bind checks it directly rather than tracking the name through a
 * labeled block, yet throws with the same message format.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxCustom;

  /**
   * The constructor is private, so instances exist only after bind has found boxCustom.
   */
  private DialogCustomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout boxCustom) {
    this.rootView = rootView;
    this.boxCustom = boxCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching under the attachToParent check below.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    RelativeLayout boxCustom = rootView.findViewById(R.id.box_custom);
    if (boxCustom == null) {
      // The name is fixed, since boxCustom is the only view this binding can report as missing.
      throw new NullPointerException("Missing required view with ID: ".concat("boxCustom"));
    }

    // The cast requires the layout's top element to be a RelativeLayout.
    return new DialogCustomBinding((RelativeLayout) rootView, boxCustom);
  }
}
