/*
 * Binds the notification_ios layout, whose root is a NotifyToastShadowView, and exposes seven
 * child views as final fields. inflate creates the tree and passes its root to bind, which
 * resolves the children one at a time in field order and aborts on the first missing one. A
 * binding is only ever built once all seven are found.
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

public final class NotificationIosBinding implements ViewBinding {
  /**
   * Typed as NotifyToastShadowView because bind casts the given root to that class; getRoot
   * returns this same view.
   */
  @NonNull
  private final NotifyToastShadowView rootView;

  @NonNull
  public final RelativeLayout boxBody;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final LinearLayout boxTitle;

  @NonNull
  public final LinearLayout btnNotic;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private NotificationIosBinding(@NonNull NotifyToastShadowView rootView,
      @NonNull RelativeLayout boxBody, @NonNull RelativeLayout boxCustom,
      @NonNull LinearLayout boxTitle, @NonNull LinearLayout btnNotic, @NonNull ImageView imgIcon,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCustom = boxCustom;
    this.boxTitle = boxTitle;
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
  public static NotificationIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; if attachToParent is true, addView
    // runs and parent must be non-null.
    View root = inflater.inflate(R.layout.notification_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationIosBinding bind(@NonNull View rootView) {
    String missingId;
    // Seven lookups share one labeled block: before each, missingId is set to that field's name,
    // so the first null breaks out with the right name. For example, a layout lacking both
    // btn_notic and txt_title reports btnNotic, since it is checked fourth and txt_title last.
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

      missingId = "boxTitle";
      LinearLayout boxTitle = (LinearLayout) rootView.findViewById(R.id.box_title);
      if (boxTitle == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a NotifyToastShadowView.
      return new NotificationIosBinding((NotifyToastShadowView) rootView, boxBody, boxCustom,
          boxTitle, btnNotic, imgIcon, txtMessage, txtTitle);
    }
    // Reachable only through a break, so missingId is always set here; the message uses the field
    // name, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
