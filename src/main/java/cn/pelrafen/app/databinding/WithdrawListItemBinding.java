/*
 * Binds the withdraw list row layout to typed fields. `inflate` creates the view tree and hands it
 * to `bind`, which checks for the gender and profile images, the avatar frame and three texts in a
 * fixed order. `bind` then passes these views to the private constructor. Two of the ids are
 * resolved from another module's resource class, so the layout must carry ids declared there as
 * well as the app's own.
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

public final class WithdrawListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView statueTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, so the fields are never null for a returned instance.
   */
  private WithdrawListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull FrameLayout headerImgLayout, @NonNull TextView nickname, @NonNull TextView statueTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.headerImgLayout = headerImgLayout;
    this.nickname = nickname;
    this.statueTv = statueTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row; the parent-taking overload is the one that gives it a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.withdraw_list_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawListItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // The first failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      missingId = "accountGender";
      // The lookups run in a fixed order, gender first, so when several views are absent only the
      // earliest one is reported.
      ImageView accountGender = (ImageView) rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountProfile";
      // This id and header_img_layout come from com.pelrafen.chatim.R rather than the app's R.
      // The layout must carry the ids declared there, and renaming them in that module changes
      // these lookups.
      ImageView accountProfile = (ImageView) rootView.findViewById(com.pelrafen.chatim.R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "headerImgLayout";
      // If account_profile is found but header_img_layout is not, the thrown message names
      // headerImgLayout.
      FrameLayout headerImgLayout = (FrameLayout) rootView.findViewById(com.pelrafen.chatim.R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = (TextView) rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "statueTv";
      TextView statueTv = (TextView) rootView.findViewById(R.id.statue_tv);
      if (statueTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = (TextView) rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      // Casting the root means a row whose top view is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new WithdrawListItemBinding((ConstraintLayout) rootView, accountGender, accountProfile,
          headerImgLayout, nickname, statueTv, timeTv);
    }
    // The reported name is the Java field name, so a missing statue_tv appears as statueTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
