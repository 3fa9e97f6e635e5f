/*
 * Binds the views of the dialog_publishtip_confirm layout to typed fields. The inflate methods
 * build the view tree from that layout and pass its root to bind. bind finds five TextViews by id
 * under the root and stores them, with the root, in one holder whose fields never change after
 * construction. A lookup that finds nothing ends in an exception, so a returned holder has no null
 * view field.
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

/**
 * The type Dialog publishtip confirm binding.
 */
public final class DialogPublishtipConfirmBinding implements ViewBinding {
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

  private DialogPublishtipConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull TextView dialogContent2, @NonNull TextView dialogOk, @NonNull TextView dialogTitle) {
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
  public static DialogPublishtipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishtipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view is added below only on request, while the
    // parent is still passed so it can supply layout params. With attachToParent true, parent must
    // not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_publishtip_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishtipConfirmBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Each step names its field before its lookup, so a break on the first null leaves that name.
    // With no dialog_content view, for example, the message ends in dialogContent and the later
    // three views are never looked up.
    missingId: {
      missingId = "dialogCancel";
      TextView dialogCancel = rootView.findViewById(R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missingId;
      }

      missingId = "dialogContent";
      TextView dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      missingId = "dialogContent2";
      TextView dialogContent2 = rootView.findViewById(R.id.dialog_content2);
      if (dialogContent2 == null) {
        break missingId;
      }

      missingId = "dialogOk";
      TextView dialogOk = rootView.findViewById(R.id.dialog_ok);
      if (dialogOk == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the passed view is not a RelativeLayout.
      return new DialogPublishtipConfirmBinding((RelativeLayout) rootView, dialogCancel,
          dialogContent, dialogContent2, dialogOk, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
