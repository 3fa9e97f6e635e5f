/*
 * Wraps the views of one inflated home_nearby_list_item layout in an object with a typed, final
 * field per child view. Callers get an instance either from inflate, which inflates the layout and
 * then calls bind, or from bind directly on a view they already hold. bind looks up each child by
 * id in a fixed order. It either builds the object from all six views or throws at the first one
 * not found, so a constructed binding never holds a null view. getRoot returns the
 * ConstraintLayout the lookups started from.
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

public final class HomeNearbyListItemBinding implements ViewBinding {
  /**
   * Root of the item layout: the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView identifyTv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  private HomeNearbyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull FrameLayout headerImgLayout, @NonNull TextView identifyTv,
      @NonNull TextView nickname, @NonNull ConstraintLayout userInfoLayout) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.headerImgLayout = headerImgLayout;
    this.identifyTv = identifyTv;
    this.nickname = nickname;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNearbyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNearbyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and
    // attaching is done by hand below. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_nearby_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNearbyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.account_gender;
      missingName = "accountGender";
      ImageView accountGender = rootView.findViewById(id);
      if (accountGender == null) {
        break missingId;
      }

      id = R.id.account_profile;
      missingName = "accountProfile";
      ImageView accountProfile = rootView.findViewById(id);
      if (accountProfile == null) {
        break missingId;
      }

      id = R.id.header_img_layout;
      missingName = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(id);
      if (headerImgLayout == null) {
        break missingId;
      }

      id = R.id.identifyTv;
      missingName = "identifyTv";
      TextView identifyTv = rootView.findViewById(id);
      if (identifyTv == null) {
        break missingId;
      }

      id = R.id.nickname;
      missingName = "nickname";
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      missingName = "userInfoLayout";
      ConstraintLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeNearbyListItemBinding((ConstraintLayout) rootView, accountGender,
          accountProfile, headerImgLayout, identifyTv, nickname, userInfoLayout);
    }
    // Reached only through a break. missingName then holds the field of the first view not found,
    // e.g. "identifyTv" when the first three lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
