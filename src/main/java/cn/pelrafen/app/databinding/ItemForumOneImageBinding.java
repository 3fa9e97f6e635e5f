/*
 * Holds the inflated forum row variant with a single picture, exposing twelve required views:
 * avatar, title, picture, the bottom information strip with its texts, and two constraint
 * guidelines. Both inflate overloads call bind, which looks up each id in a fixed order and aborts
 * at the first one missing. A returned instance therefore has all fields non-null. The guidelines
 * are kept as fields even though they draw nothing, so callers can move them to change how the
 * picture is laid out.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ItemForumOneImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avator;

  @NonNull
  public final ConstraintLayout bottomInfo;

  @NonNull
  public final TextView forumTitle;

  @NonNull
  public final TextView good;

  /**
   * A Guideline is an invisible positioning anchor; changing its position shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView pictureIv;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView top;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it guarantees
   * every argument was found.
   */
  private ItemForumOneImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avator,
      @NonNull ConstraintLayout bottomInfo, @NonNull TextView forumTitle, @NonNull TextView good,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView nickname,
      @NonNull ImageView pictureIv, @NonNull TextView praise, @NonNull TextView reply,
      @NonNull TextView time, @NonNull TextView top) {
    this.rootView = rootView;
    this.avator = avator;
    this.bottomInfo = bottomInfo;
    this.forumTitle = forumTitle;
    this.good = good;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.nickname = nickname;
    this.pictureIv = pictureIv;
    this.praise = praise;
    this.reply = reply;
    this.time = time;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumOneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumOneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent while attaching is left to the check below, so the
    // row itself is returned either way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_forum_one_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumOneImageBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block turns twelve separate checks into one exit: each step stores its field
    // name, and a null result jumps to the throw with that name.
    missingId: {
      missingId = "avator";
      ImageView avator = rootView.findViewById(R.id.avator);
      if (avator == null) {
        break missingId;
      }

      missingId = "bottomInfo";
      ConstraintLayout bottomInfo = rootView.findViewById(R.id.bottom_info);
      if (bottomInfo == null) {
        break missingId;
      }

      missingId = "forumTitle";
      TextView forumTitle = rootView.findViewById(R.id.forum_title);
      if (forumTitle == null) {
        break missingId;
      }

      missingId = "good";
      TextView good = rootView.findViewById(R.id.good);
      if (good == null) {
        break missingId;
      }

      missingId = "guideline1";
      // The guideline lookups can fail like any other; a layout that drops a guideline makes the
      // whole bind fail, even though the guideline draws nothing.
      Guideline guideline1 = rootView.findViewById(R.id.guideline1);
      if (guideline1 == null) {
        break missingId;
      }

      missingId = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "pictureIv";
      // The picture's id is R.id.picture_iv, so renaming the view in the layout changes the field
      // name reported on failure, which here is "pictureIv".
      ImageView pictureIv = rootView.findViewById(R.id.picture_iv);
      if (pictureIv == null) {
        break missingId;
      }

      missingId = "praise";
      TextView praise = rootView.findViewById(R.id.praise);
      if (praise == null) {
        break missingId;
      }

      missingId = "reply";
      TextView reply = rootView.findViewById(R.id.reply);
      if (reply == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "top";
      // This is the last lookup, so "top" is reported only when all eleven earlier views were
      // found.
      TextView top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout; a different root type throws a
      // ClassCastException here after all lookups have passed.
      return new ItemForumOneImageBinding((ConstraintLayout) rootView, avator, bottomInfo,
          forumTitle, good, guideline1, guideline2, nickname, pictureIv, praise, reply, time, top);
    }
    // missingId names the first view not found in the fixed order; with both guideline2 and time
    // absent, the message ends in "guideline2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
