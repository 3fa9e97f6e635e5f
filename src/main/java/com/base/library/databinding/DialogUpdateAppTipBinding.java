/*
 * Binds the dialog_update_app_tip layout, rooted at a RelativeLayout, to four TextView fields.
 * Both inflate overloads end in bind, which looks the four ids up in order and returns a populated
 * holder or throws naming the first view it could not find.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class DialogUpdateAppTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvButtonEntry;

  @NonNull
  public final TextView tvCancelOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoTitle;

  /**
   * Private; bind calls it only after all four TextViews were found.
   */
  private DialogUpdateAppTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvButtonEntry, @NonNull TextView tvCancelOut, @NonNull TextView tvTitle,
      @NonNull TextView tvTwoTitle) {
    this.rootView = rootView;
    this.tvButtonEntry = tvButtonEntry;
    this.tvCancelOut = tvCancelOut;
    this.tvTitle = tvTitle;
    this.tvTwoTitle = tvTwoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view; adding it to parent happens next,
    // and only on request.
    View root = inflater.inflate(R.layout.dialog_update_app_tip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppTipBinding bind(@NonNull View rootView) {
    // Here the field names match the resource names, e.g. tvTwoTitle for R.id.tvTwoTitle, so the
    // message names the id exactly.
    String missingId;
    missing: {
      missingId = "tvButtonEntry";
      // A view with this id that is not a TextView fails the assignment with ClassCastException,
      // bypassing the missing-view message.
      TextView tvButtonEntry = rootView.findViewById(R.id.tvButtonEntry);
      if (tvButtonEntry == null) {
        break missing;
      }

      missingId = "tvCancelOut";
      TextView tvCancelOut = rootView.findViewById(R.id.tvCancelOut);
      if (tvCancelOut == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missing;
      }

      missingId = "tvTwoTitle";
      TextView tvTwoTitle = rootView.findViewById(R.id.tvTwoTitle);
      if (tvTwoTitle == null) {
        break missing;
      }

      return new DialogUpdateAppTipBinding((RelativeLayout) rootView, tvButtonEntry, tvCancelOut,
          tvTitle, tvTwoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
