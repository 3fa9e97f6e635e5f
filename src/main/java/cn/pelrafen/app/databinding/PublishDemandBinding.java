/*
 * Binds the publish_demand layout: one ImageView and four TextViews are looked up under a
 * ConstraintLayout root and held in final fields. Both inflate overloads lead into bind. bind
 * either returns a binding with all five views present or throws a NullPointerException naming the
 * first missing field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class PublishDemandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private PublishDemandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView dialogCancel, @NonNull TextView dialogContent, @NonNull TextView dialogOk,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching is done
    // separately with addView.
    View root = inflater.inflate(R.layout.publish_demand, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    int id;
    String missingName;
    // Lookups run in the order close_iv, dialog_cancel, dialog_content, dialog_ok, dialog_title;
    // the first one that returns null ends the block, and its field name becomes the exception
    // message.
    missingId: {
      id = R.id.close_iv;
      missingName = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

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

      // The ConstraintLayout cast runs after all lookups, so a wrong root type shows up as
      // ClassCastException only when every id was found.
      return new PublishDemandBinding((ConstraintLayout) rootView, closeIv, dialogCancel,
          dialogContent, dialogOk, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
