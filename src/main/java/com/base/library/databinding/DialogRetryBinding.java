/*
 * Gives typed, non-null references to five views of the dialog_retry layout. inflate builds the
 * tree from that layout and hands its root to bind. bind resolves each view by ID, throws on the
 * first absent one, and otherwise passes them and the root to the private constructor.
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

public final class DialogRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRetry;

  /**
   * vLine and vVerticalLine are typed as plain View, so whatever view class carries those IDs is
   * accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vVerticalLine;

  private DialogRetryBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvRetry, @NonNull View vLine,
      @NonNull View vVerticalLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
    this.vLine = vLine;
    this.vVerticalLine = vVerticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. Attaching, when asked, happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String name;
    // If tvCancel and tvContent are found but tvRetry is not, the break lands on the throw with
    // name set to tvRetry.
    missingId: {
      id = R.id.tvCancel;
      name = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      name = "tvRetry";
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.vLine;
      name = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vVerticalLine;
      name = "vVerticalLine";
      View vVerticalLine = rootView.findViewById(id);
      if (vVerticalLine == null) {
        break missingId;
      }

      // The root cast comes last, after all five IDs resolved, and throws ClassCastException if
      // the root is another type.
      return new DialogRetryBinding((RelativeLayout) rootView, tvCancel, tvContent, tvRetry, vLine,
          vVerticalLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
