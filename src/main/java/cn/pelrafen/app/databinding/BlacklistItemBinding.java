/*
 * Wraps the blacklist_item layout. inflate creates the tree and bind looks up five required child
 * views in a fixed order, then builds an instance holding them in final fields. The first null
 * lookup stops binding with a NullPointerException naming that field. The views are read through
 * those fields with no further lookups.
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

/**
 * A view binding for the layout file {@code res/layout/blacklist_item.xml}.
 */
public final class BlacklistItemBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView nickname;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private BlacklistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull TextView delTv, @NonNull FrameLayout headerImgLayout,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.delTv = delTv;
    this.headerImgLayout = headerImgLayout;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.blacklist_item, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlacklistItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // On each null lookup the break leaves this block with missingId already naming that field; a
    // full match returns from inside, so the throw after the block runs only after a break.
    missingId: {
      missingId = "accountGender";
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountProfile";
      // accountProfile and headerImgLayout use ids from com.pelrafen.chatim.R rather than the
      // app's R.
      ImageView accountProfile = rootView.findViewById(com.pelrafen.chatim.R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "delTv";
      TextView delTv = rootView.findViewById(R.id.del_tv);
      if (delTv == null) {
        break missingId;
      }

      missingId = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(com.pelrafen.chatim.R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new BlacklistItemBinding((ConstraintLayout) rootView, accountGender, accountProfile,
          delTv, headerImgLayout, nickname);
    }
    // Lookups stop at the first gap: if del_tv and nickname are both absent, only "delTv" is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
