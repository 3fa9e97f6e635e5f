/*
 * Binds the publish_tip_dialog layout: four TextViews are looked up under a RelativeLayout root
 * and kept as final fields. Both inflate overloads end in bind. bind checks the ids in order and
 * either builds the binding or throws a NullPointerException naming the first field it could not
 * find. The dialog_* ids also appear in PublishDemandBinding, but each lookup searches only the
 * tree passed in, so the two layouts do not clash.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class PublishTipDialogBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, which getRoot returns and bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  private PublishTipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogContent, @NonNull TextView dialogOk,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.publish_tip_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    int id;
    String missingName;
    // The first null lookup jumps to the throw. For example, without dialog_ok the message reads
    // "Missing required view with ID: dialogOk", and dialog_title is never looked up.
    missingId: {
      id = R.id.dialog_cancel;
      missingName = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      missingName = "dialogContent";
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      missingName = "dialogOk";
      TextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingName = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new PublishTipDialogBinding((RelativeLayout) rootView, dialogCancel, dialogContent,
          dialogOk, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
