/*
 * Binds seven child views of last_publish_item: two images for gender and profile, a description
 * text, a header frame and three label texts. The inflate overloads feed the inflated root to
 * bind. bind resolves the ids in field order and mixes ids from this app's R with ids from
 * com.pelrafen.chatim.R. The first id it cannot find stops it with a NullPointerException naming
 * the matching field. After that the binding only holds references to the views.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class LastPublishItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView label0;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * The only caller is bind, and only after every lookup has returned non-null, so no field is
   * ever null.
   */
  private LastPublishItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull TextView descTv, @NonNull FrameLayout headerImgLayout, @NonNull TextView label0,
      @NonNull TextView label1, @NonNull TextView label2) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.descTv = descTv;
    this.headerImgLayout = headerImgLayout;
    this.label0 = label0;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from that parent but returns
    // the root itself. A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.last_publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastPublishItemBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingName;
    missingId: {
      missingName = "accountGender";
      // This lookup comes first, so a missing account_gender is reported before any later view is
      // searched.
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingName = "accountProfile";
      // This id comes from com.pelrafen.chatim.R, not cn.pelrafen.app.R. Renaming it in that
      // module changes this lookup.
      ImageView accountProfile = rootView.findViewById(com.pelrafen.chatim.R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingName = "descTv";
      // desc_tv is read from this app's R, unlike the two neighbouring lookups.
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      missingName = "headerImgLayout";
      // Like account_profile, header_img_layout is resolved through com.pelrafen.chatim.R.
      FrameLayout headerImgLayout = rootView.findViewById(com.pelrafen.chatim.R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      missingName = "label0";
      // label_0 to label_2 are looked up in sequence; if only label_2 is missing, the exception
      // names label2 after the other six lookups have succeeded.
      TextView label0 = rootView.findViewById(R.id.label_0);
      if (label0 == null) {
        break missingId;
      }

      missingName = "label1";
      TextView label1 = rootView.findViewById(R.id.label_1);
      if (label1 == null) {
        break missingId;
      }

      missingName = "label2";
      TextView label2 = rootView.findViewById(R.id.label_2);
      if (label2 == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root and throws ClassCastException otherwise.
      return new LastPublishItemBinding((ConstraintLayout) rootView, accountGender, accountProfile,
          descTv, headerImgLayout, label0, label1, label2);
    }
    // The message reuses whichever field name was stored last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
