/*
 * Binds the picker_circle_vote_multiply_view layout: a ConstraintLayout root holding two text
 * views, a WheelView and a LinearLayout container. inflate builds the tree and calls bind, which
 * resolves the four children by ID in field order and throws a NullPointerException naming the
 * first absent one, so a returned binding always has all four.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;
import com.contrarywind.view.WheelView;

public final class PickerCircleVoteMultiplyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView multiplyCancel;

  @NonNull
  public final TextView multiplyEntry;

  /**
   * WheelView comes from the wheel picker library imported above; bind casts the view with ID
   * options1 to it.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final LinearLayout optionspicker;

  private PickerCircleVoteMultiplyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView multiplyCancel, @NonNull TextView multiplyEntry,
      @NonNull WheelView options1, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.multiplyCancel = multiplyCancel;
    this.multiplyEntry = multiplyEntry;
    this.options1 = options1;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerCircleVoteMultiplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerCircleVoteMultiplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true it is then added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_circle_vote_multiply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerCircleVoteMultiplyViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId to the field name before its lookup, so a break reports exactly
    // that view; for example, with multiplyEntry present but options1 absent the message ends in
    // options1.
    missingId: {
      missingId = "multiplyCancel";
      TextView multiplyCancel = (TextView) rootView.findViewById(R.id.multiplyCancel);
      if (multiplyCancel == null) {
        break missingId;
      }

      missingId = "multiplyEntry";
      TextView multiplyEntry = (TextView) rootView.findViewById(R.id.multiplyEntry);
      if (multiplyEntry == null) {
        break missingId;
      }

      missingId = "options1";
      WheelView options1 = (WheelView) rootView.findViewById(R.id.options1);
      if (options1 == null) {
        break missingId;
      }

      missingId = "optionspicker";
      LinearLayout optionspicker = (LinearLayout) rootView.findViewById(R.id.optionspicker);
      if (optionspicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PickerCircleVoteMultiplyViewBinding((ConstraintLayout) rootView, multiplyCancel,
          multiplyEntry, options1, optionspicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
