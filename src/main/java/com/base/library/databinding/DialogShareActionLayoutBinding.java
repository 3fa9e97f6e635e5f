/*
 * Holds direct references to seventeen child views of the dialog_share_action_layout layout and to
 * its ConstraintLayout root, so callers use fields instead of repeated lookups. Both inflate
 * methods build the view tree and pass its root to bind, and bind can also be called on a tree
 * built elsewhere. bind resolves every id in one pass and either returns a fully populated holder
 * or throws, so a returned instance never has a null field. The references are valid only for the
 * tree they were found in.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class DialogShareActionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout activeTable;

  @NonNull
  public final LinearLayout boxItem;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View centerBoarder;

  @NonNull
  public final ImageView ivAvatarFive;

  @NonNull
  public final ImageView ivAvatarFour;

  @NonNull
  public final ImageView ivAvatarOne;

  @NonNull
  public final ImageView ivAvatarSix;

  @NonNull
  public final ImageView ivAvatarThree;

  @NonNull
  public final ImageView ivAvatarTwo;

  @NonNull
  public final Group normalLayout;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final ConstraintLayout shareImage;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvTable;

  /**
   * Private, so its only caller is bind, after every lookup has returned non-null; the constructor
   * itself stores the arguments without checking them.
   */
  private DialogShareActionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ConstraintLayout activeTable,
      @NonNull LinearLayout boxItem, @NonNull TextView btnCancel, @NonNull View centerBoarder,
      @NonNull ImageView ivAvatarFive, @NonNull ImageView ivAvatarFour,
      @NonNull ImageView ivAvatarOne, @NonNull ImageView ivAvatarSix,
      @NonNull ImageView ivAvatarThree, @NonNull ImageView ivAvatarTwo,
      @NonNull Group normalLayout, @NonNull ImageView qrCode, @NonNull TextView roomId,
      @NonNull ConstraintLayout shareImage, @NonNull TextView shareTitle,
      @NonNull TextView tvTable) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.activeTable = activeTable;
    this.boxItem = boxItem;
    this.btnCancel = btnCancel;
    this.centerBoarder = centerBoarder;
    this.ivAvatarFive = ivAvatarFive;
    this.ivAvatarFour = ivAvatarFour;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarSix = ivAvatarSix;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.normalLayout = normalLayout;
    this.qrCode = qrCode;
    this.roomId = roomId;
    this.shareImage = shareImage;
    this.shareTitle = shareTitle;
    this.tvTable = tvTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from and are dropped; use the three-argument form with a parent when they matter.
   */
  @NonNull
  public static DialogShareActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static DialogShareActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, not parent; a
    // non-null parent still supplies the root's LayoutParams, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_share_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing root rather than parent matters, because bind casts its argument to ConstraintLayout
    // and searches beneath it.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all seventeen ids; rootView itself must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static DialogShareActionLayoutBinding bind(@NonNull View rootView) {
    // Set to a field name just before each lookup, so after a break it names the view that was not
    // found; the name is the field's, not the resource's, so a missing R.id.active_table is
    // reported as activeTable.
    String missingId;
    missing: {
      missingId = "actionLayout";
      // findViewById checks rootView and its descendants, and its generic result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException here instead of being reported as missing.
      LinearLayout actionLayout = rootView.findViewById(R.id.actionLayout);
      if (actionLayout == null) {
        break missing;
      }

      missingId = "activeTable";
      ConstraintLayout activeTable = rootView.findViewById(R.id.active_table);
      if (activeTable == null) {
        break missing;
      }

      missingId = "boxItem";
      LinearLayout boxItem = rootView.findViewById(R.id.box_item);
      if (boxItem == null) {
        break missing;
      }

      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missing;
      }

      missingId = "centerBoarder";
      View centerBoarder = rootView.findViewById(R.id.center_boarder);
      if (centerBoarder == null) {
        break missing;
      }

      missingId = "ivAvatarFive";
      ImageView ivAvatarFive = rootView.findViewById(R.id.ivAvatarFive);
      if (ivAvatarFive == null) {
        break missing;
      }

      missingId = "ivAvatarFour";
      ImageView ivAvatarFour = rootView.findViewById(R.id.ivAvatarFour);
      if (ivAvatarFour == null) {
        break missing;
      }

      missingId = "ivAvatarOne";
      ImageView ivAvatarOne = rootView.findViewById(R.id.ivAvatarOne);
      if (ivAvatarOne == null) {
        break missing;
      }

      missingId = "ivAvatarSix";
      ImageView ivAvatarSix = rootView.findViewById(R.id.ivAvatarSix);
      if (ivAvatarSix == null) {
        break missing;
      }

      missingId = "ivAvatarThree";
      ImageView ivAvatarThree = rootView.findViewById(R.id.ivAvatarThree);
      if (ivAvatarThree == null) {
        break missing;
      }

      missingId = "ivAvatarTwo";
      ImageView ivAvatarTwo = rootView.findViewById(R.id.ivAvatarTwo);
      if (ivAvatarTwo == null) {
        break missing;
      }

      missingId = "normalLayout";
      Group normalLayout = rootView.findViewById(R.id.normalLayout);
      if (normalLayout == null) {
        break missing;
      }

      missingId = "qrCode";
      ImageView qrCode = rootView.findViewById(R.id.qr_code);
      if (qrCode == null) {
        break missing;
      }

      missingId = "roomId";
      TextView roomId = rootView.findViewById(R.id.roomId);
      if (roomId == null) {
        break missing;
      }

      missingId = "shareImage";
      ConstraintLayout shareImage = rootView.findViewById(R.id.shareImage);
      if (shareImage == null) {
        break missing;
      }

      missingId = "shareTitle";
      TextView shareTitle = rootView.findViewById(R.id.share_title);
      if (shareTitle == null) {
        break missing;
      }

      missingId = "tvTable";
      TextView tvTable = rootView.findViewById(R.id.tvTable);
      if (tvTable == null) {
        break missing;
      }

      return new DialogShareActionLayoutBinding((ConstraintLayout) rootView, actionLayout,
          activeTable, boxItem, btnCancel, centerBoarder, ivAvatarFive, ivAvatarFour, ivAvatarOne,
          ivAvatarSix, ivAvatarThree, ivAvatarTwo, normalLayout, qrCode, roomId, shareImage,
          shareTitle, tvTable);
    }
    // Lookups stop at the first null, in the order above, so only one absent view is ever named:
    // if box_item and qr_code are both missing, the message is "Missing required view with ID:
    // boxItem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
