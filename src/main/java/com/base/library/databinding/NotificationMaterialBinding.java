/*
 * Binds the notification_material layout to typed fields: the root NotifyToastShadowView and six
 * child views found by ID. The one-argument inflate passes a null parent and no attachment to the
 * three-argument overload, which inflates, optionally adds the root to the parent and calls bind.
 * bind is the only caller of the constructor, so a binding exists only when every child was found.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;
import com.base.library.view.dialog.util.view.NotifyToastShadowView;

public final class NotificationMaterialBinding implements ViewBinding {
  @NonNull
  private final NotifyToastShadowView rootView;

  @NonNull
  public final RelativeLayout boxBody;

  @NonNull
  public final RelativeLayout boxCustom;

  /**
   * Looked up from btn_notic and cast to LinearLayout; the cast throws ClassCastException if the
   * layout declares another view class for that ID.
   */
  @NonNull
  public final LinearLayout btnNotic;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private NotificationMaterialBinding(@NonNull NotifyToastShadowView rootView,
      @NonNull RelativeLayout boxBody, @NonNull RelativeLayout boxCustom,
      @NonNull LinearLayout btnNotic, @NonNull ImageView imgIcon, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCustom = boxCustom;
    this.btnNotic = btnNotic;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NotifyToastShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, since the parent is dereferenced
    // there.
    View root = inflater.inflate(R.layout.notification_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMaterialBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run boxBody, boxCustom, btnNotic, imgIcon, txtMessage, txtTitle; the first absent
    // one ends the block with missingId naming it, so missing img_icon and txt_message reports
    // imgIcon.
    missingId: {
      missingId = "boxBody";
      RelativeLayout boxBody = (RelativeLayout) rootView.findViewById(R.id.box_body);
      if (boxBody == null) {
        break missingId;
      }

      missingId = "boxCustom";
      RelativeLayout boxCustom = (RelativeLayout) rootView.findViewById(R.id.box_custom);
      if (boxCustom == null) {
        break missingId;
      }

      missingId = "btnNotic";
      LinearLayout btnNotic = (LinearLayout) rootView.findViewById(R.id.btn_notic);
      if (btnNotic == null) {
        break missingId;
      }

      missingId = "imgIcon";
      ImageView imgIcon = (ImageView) rootView.findViewById(R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      missingId = "txtMessage";
      TextView txtMessage = (TextView) rootView.findViewById(R.id.txt_message);
      if (txtMessage == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = (TextView) rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NotifyToastShadowView.
      return new NotificationMaterialBinding((NotifyToastShadowView) rootView, boxBody, boxCustom,
          btnNotic, imgIcon, txtMessage, txtTitle);
    }
    // A missing child raises NullPointerException rather than returning null, so callers never get
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
