/*
 * Binds the dialog_wait layout, rooted at a RelativeLayout, to four nested RelativeLayouts, the
 * library's ProgressView and a TextView. Inflation goes through inflate, which passes the new root
 * to bind; bind resolves all six ids in a fixed order and returns a complete holder or throws
 * naming the first missing one.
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
import com.base.library.view.dialog.util.view.ProgressView;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxBlur;

  @NonNull
  public final RelativeLayout boxBody;

  @NonNull
  public final RelativeLayout boxProgress;

  @NonNull
  public final RelativeLayout boxTip;

  /**
   * ProgressView comes from the library's dialog util view package, so R.id.progress must hold
   * that class or a subclass.
   */
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final TextView txtInfo;

  private DialogWaitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout boxBlur,
      @NonNull RelativeLayout boxBody, @NonNull RelativeLayout boxProgress,
      @NonNull RelativeLayout boxTip, @NonNull ProgressView progress, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.boxBlur = boxBlur;
    this.boxBody = boxBody;
    this.boxProgress = boxProgress;
    this.boxTip = boxTip;
    this.progress = progress;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    // Set before each lookup; if box_blur is absent the very first check breaks and the message
    // ends in boxBlur.
    String missingId;
    missing: {
      missingId = "boxBlur";
      RelativeLayout boxBlur = rootView.findViewById(R.id.box_blur);
      if (boxBlur == null) {
        break missing;
      }

      missingId = "boxBody";
      RelativeLayout boxBody = rootView.findViewById(R.id.box_body);
      if (boxBody == null) {
        break missing;
      }

      missingId = "boxProgress";
      RelativeLayout boxProgress = rootView.findViewById(R.id.box_progress);
      if (boxProgress == null) {
        break missing;
      }

      missingId = "boxTip";
      RelativeLayout boxTip = rootView.findViewById(R.id.box_tip);
      if (boxTip == null) {
        break missing;
      }

      missingId = "progress";
      // A view with this id of another class throws ClassCastException on assignment rather than
      // the missing-view exception.
      ProgressView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missing;
      }

      missingId = "txtInfo";
      TextView txtInfo = rootView.findViewById(R.id.txt_info);
      if (txtInfo == null) {
        break missing;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // six lookups pass.
      return new DialogWaitBinding((RelativeLayout) rootView, boxBlur, boxBody, boxProgress, boxTip,
          progress, txtInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
