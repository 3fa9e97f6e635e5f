/*
 * Binds the dialog_amount_confirm2 layout, a RelativeLayout root with five TextViews. inflate
 * produces the tree and hands its root to bind, which resolves the views in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first one that is absent.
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

public final class DialogAmountConfirm2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogContent2;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  private DialogAmountConfirm2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull TextView dialogContent2, @NonNull TextView dialogOk,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogContent2 = dialogContent2;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmountConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmountConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout root instead of parent; the root is
    // added to parent only when attachToParent is true, and parent must be non-null then.
    View root = inflater.inflate(R.layout.dialog_amount_confirm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmountConfirm2Binding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception below.
    String missingId;
    // Lookups run cancel, content, content2, OK, title, and the first null breaks out with
    // missingId naming it; a layout lacking both dialog_ok and dialog_title reports dialogOk.
    missingView: {
      missingId = "dialogCancel";
      TextView dialogCancel = (TextView) rootView.findViewById(R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missingView;
      }

      missingId = "dialogContent";
      TextView dialogContent = (TextView) rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingView;
      }

      missingId = "dialogContent2";
      // Reads R.id.dialog_content2, an ID separate from dialog_content, and both are required.
      TextView dialogContent2 = (TextView) rootView.findViewById(R.id.dialog_content2);
      if (dialogContent2 == null) {
        break missingView;
      }

      missingId = "dialogOk";
      TextView dialogOk = (TextView) rootView.findViewById(R.id.dialog_ok);
      if (dialogOk == null) {
        break missingView;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = (TextView) rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingView;
      }

      // Reached only when all five lookups succeeded; rootView must be a RelativeLayout for this
      // cast.
      return new DialogAmountConfirm2Binding((RelativeLayout) rootView, dialogCancel, dialogContent,
          dialogContent2, dialogOk, dialogTitle);
    }
    // Only the break path reaches this throw; the message is the fixed prefix followed by the
    // field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
