/*
 * Binds the table layout resource to typed fields: `inflate` builds the view tree and hands it to
 * `bind`, which looks up each required child by id and passes them to the private constructor. The
 * instance then exposes the six `TableAvatar` seats, the sound-wave and tag images, the texts, the
 * join button and two `Group` objects. `bind` is the only path to the constructor, so every field
 * of an instance it returns points at a view that was found in the tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.TableAvatar;

public final class ViewTableLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six avatar fields are looked up separately by their own ids, so each must exist in the
   * layout even when a seat is empty.
   */
  @NonNull
  public final TableAvatar ivAvatarFive;

  @NonNull
  public final TableAvatar ivAvatarFour;

  @NonNull
  public final TableAvatar ivAvatarOne;

  @NonNull
  public final TableAvatar ivAvatarSix;

  @NonNull
  public final TableAvatar ivAvatarThree;

  @NonNull
  public final TableAvatar ivAvatarTwo;

  @NonNull
  public final ImageView ivSoundWave;

  @NonNull
  public final TextView joinButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so normalLayout
   * and selectedLayout switch whole sets of views at once.
   */
  @NonNull
  public final Group normalLayout;

  @NonNull
  public final ImageView selectedClose;

  @NonNull
  public final Group selectedLayout;

  @NonNull
  public final TextView selectedName;

  @NonNull
  public final ImageView tableActivityTag;

  /**
   * This is a ConstraintLayout found inside the root by id, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout tableLayout;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ViewTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableAvatar ivAvatarFive, @NonNull TableAvatar ivAvatarFour,
      @NonNull TableAvatar ivAvatarOne, @NonNull TableAvatar ivAvatarSix,
      @NonNull TableAvatar ivAvatarThree, @NonNull TableAvatar ivAvatarTwo,
      @NonNull ImageView ivSoundWave, @NonNull TextView joinButton, @NonNull Group normalLayout,
      @NonNull ImageView selectedClose, @NonNull Group selectedLayout,
      @NonNull TextView selectedName, @NonNull ImageView tableActivityTag,
      @NonNull ConstraintLayout tableLayout, @NonNull TextView tvTable, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatarFive = ivAvatarFive;
    this.ivAvatarFour = ivAvatarFour;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarSix = ivAvatarSix;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivSoundWave = ivSoundWave;
    this.joinButton = joinButton;
    this.normalLayout = normalLayout;
    this.selectedClose = selectedClose;
    this.selectedLayout = selectedLayout;
    this.selectedName = selectedName;
    this.tableActivityTag = tableActivityTag;
    this.tableLayout = tableLayout;
    this.tvTable = tvTable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_table_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTableLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Each lookup exits this labeled block on the first null, so later views are never searched
    // and the method falls through to the throw.
    missingId: {
      // missingId is set before each lookup so that a break carries the name of the view that was
      // just not found.
      missingId = "ivAvatarFive";
      TableAvatar ivAvatarFive = (TableAvatar) rootView.findViewById(R.id.ivAvatarFive);
      if (ivAvatarFive == null) {
        break missingId;
      }

      missingId = "ivAvatarFour";
      TableAvatar ivAvatarFour = (TableAvatar) rootView.findViewById(R.id.ivAvatarFour);
      if (ivAvatarFour == null) {
        break missingId;
      }

      missingId = "ivAvatarOne";
      TableAvatar ivAvatarOne = (TableAvatar) rootView.findViewById(R.id.ivAvatarOne);
      if (ivAvatarOne == null) {
        break missingId;
      }

      missingId = "ivAvatarSix";
      TableAvatar ivAvatarSix = (TableAvatar) rootView.findViewById(R.id.ivAvatarSix);
      if (ivAvatarSix == null) {
        break missingId;
      }

      missingId = "ivAvatarThree";
      TableAvatar ivAvatarThree = (TableAvatar) rootView.findViewById(R.id.ivAvatarThree);
      if (ivAvatarThree == null) {
        break missingId;
      }

      missingId = "ivAvatarTwo";
      TableAvatar ivAvatarTwo = (TableAvatar) rootView.findViewById(R.id.ivAvatarTwo);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      missingId = "ivSoundWave";
      ImageView ivSoundWave = (ImageView) rootView.findViewById(R.id.ivSoundWave);
      if (ivSoundWave == null) {
        break missingId;
      }

      missingId = "joinButton";
      TextView joinButton = (TextView) rootView.findViewById(R.id.joinButton);
      if (joinButton == null) {
        break missingId;
      }

      missingId = "normalLayout";
      Group normalLayout = (Group) rootView.findViewById(R.id.normalLayout);
      if (normalLayout == null) {
        break missingId;
      }

      missingId = "selectedClose";
      ImageView selectedClose = (ImageView) rootView.findViewById(R.id.selectedClose);
      if (selectedClose == null) {
        break missingId;
      }

      missingId = "selectedLayout";
      Group selectedLayout = (Group) rootView.findViewById(R.id.selectedLayout);
      if (selectedLayout == null) {
        break missingId;
      }

      missingId = "selectedName";
      TextView selectedName = (TextView) rootView.findViewById(R.id.selectedName);
      if (selectedName == null) {
        break missingId;
      }

      missingId = "tableActivityTag";
      ImageView tableActivityTag = (ImageView) rootView.findViewById(R.id.tableActivityTag);
      if (tableActivityTag == null) {
        break missingId;
      }

      missingId = "tableLayout";
      ConstraintLayout tableLayout = (ConstraintLayout) rootView.findViewById(R.id.tableLayout);
      if (tableLayout == null) {
        break missingId;
      }

      missingId = "tvTable";
      TextView tvTable = (TextView) rootView.findViewById(R.id.tvTable);
      if (tvTable == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type fails with a
      // ClassCastException even when all children exist.
      return new ViewTableLayoutBinding((ConstraintLayout) rootView, ivAvatarFive, ivAvatarFour,
          ivAvatarOne, ivAvatarSix, ivAvatarThree, ivAvatarTwo, ivSoundWave, joinButton,
          normalLayout, selectedClose, selectedLayout, selectedName, tableActivityTag, tableLayout,
          tvTable, tvTitle);
    }
    // If joinButton were absent, lookups stop there and the message reads "Missing required view
    // with ID: joinButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
