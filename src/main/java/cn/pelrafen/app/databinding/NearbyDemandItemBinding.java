/*
 * Holds direct references to the views of the nearby_demand_item layout, so callers reach them
 * without their own lookups. Either inflate variant builds the view tree and hands its root to
 * bind. bind finds each required child, stops at the first absent one, and otherwise passes all of
 * them to the private constructor. bind can also be called alone on a tree that was inflated
 * elsewhere.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class NearbyDemandItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView kiloTv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout projLayout;

  /**
   * Private, so every instance comes from bind after all eleven child lookups have succeeded; this
   * is what lets each public field be marked non-null.
   */
  private NearbyDemandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile, @NonNull TextView dateTv,
      @NonNull TextView descTv, @NonNull FrameLayout headerImgLayout, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView kiloTv,
      @NonNull TextView nickname, @NonNull LinearLayout projLayout) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.headerImgLayout = headerImgLayout;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.kiloTv = kiloTv;
    this.nickname = nickname;
    this.projLayout = projLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyDemandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyDemandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params of the parent's type.
    // attachToRoot stays false so the call returns the layout root itself rather than the parent,
    // which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.nearby_demand_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyDemandItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "accountGender";
      // findViewById assigns through a generic return type, so a view with this id but a different
      // class fails with ClassCastException instead of reaching the null check.
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountProfile";
      ImageView accountProfile = rootView.findViewById(R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "dateTv";
      TextView dateTv = rootView.findViewById(R.id.date_tv);
      if (dateTv == null) {
        break missingId;
      }

      missingId = "descTv";
      TextView descTv = rootView.findViewById(R.id.desc_tv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      // Lookups stop at the first absence. If iv0 and iv2 were both absent, the exception names
      // only iv0, and iv2 is never searched.
      missingId = "iv0";
      ImageView iv0 = rootView.findViewById(R.id.iv0);
      if (iv0 == null) {
        break missingId;
      }

      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "kiloTv";
      TextView kiloTv = rootView.findViewById(R.id.kilo_tv);
      if (kiloTv == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "projLayout";
      LinearLayout projLayout = rootView.findViewById(R.id.proj_layout);
      if (projLayout == null) {
        break missingId;
      }

      return new NearbyDemandItemBinding((ConstraintLayout) rootView, accountGender, accountProfile,
          dateTv, descTv, headerImgLayout, iv0, iv1, iv2, kiloTv, nickname, projLayout);
    }
    // Reached only by a break, so missingId always holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
