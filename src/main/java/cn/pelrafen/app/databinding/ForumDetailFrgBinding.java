/*
 * Binds the forum_detail_frg layout: a post header (author images, nickname, city, time, title,
 * text and image list), a reply list with its empty-state text, and a reply input row. inflate
 * builds the tree and hands it to bind. bind resolves 28 required views by ID in a fixed order and
 * throws naming the first one it cannot find; otherwise it passes all of them to the private
 * constructor. Every field is final, so a binding always reflects the one tree it was built from.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ForumDetailFrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout editTextLayout;

  @NonNull
  public final EditText editTextMsg;

  @NonNull
  public final ConstraintLayout forumHeadLayout;

  @NonNull
  public final TextView forumMsg;

  @NonNull
  public final TextView forumTilte;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final RecyclerView imgRv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView reply;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout replyTargetLayout;

  @NonNull
  public final TextView replyTargetName;

  /**
   * A child found by R.id.root, separate from rootView; getRoot returns rootView, not this field.
   * If the top view itself has the ID root, findViewById returns it and both references point to
   * one object.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * rvEmpty and rvReply are separate views; nothing here switches between them, so showing the
   * empty text is left to the caller.
   */
  @NonNull
  public final TextView rvEmpty;

  @NonNull
  public final RecyclerView rvReply;

  /**
   * A NestedScrollView reference; scrolling it is left to callers, as this class only stores it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendReply;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  /**
   * Private; bind is its only caller, so each instance holds 28 non-null views.
   */
  private ForumDetailFrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile, @NonNull ImageView back,
      @NonNull TextView brief, @NonNull TextView city, @NonNull LinearLayout editTextLayout,
      @NonNull EditText editTextMsg, @NonNull ConstraintLayout forumHeadLayout,
      @NonNull TextView forumMsg, @NonNull TextView forumTilte,
      @NonNull FrameLayout headerImgLayout, @NonNull RecyclerView imgRv, @NonNull View line1,
      @NonNull ImageView moreIv, @NonNull TextView nickname, @NonNull TextView praise,
      @NonNull TextView reply, @NonNull LinearLayout replyLayout,
      @NonNull LinearLayout replyTargetLayout, @NonNull TextView replyTargetName,
      @NonNull ConstraintLayout root, @NonNull TextView rvEmpty, @NonNull RecyclerView rvReply,
      @NonNull NestedScrollView scrollView, @NonNull TextView sendReply, @NonNull TextView time,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout userInfoLayout) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.back = back;
    this.brief = brief;
    this.city = city;
    this.editTextLayout = editTextLayout;
    this.editTextMsg = editTextMsg;
    this.forumHeadLayout = forumHeadLayout;
    this.forumMsg = forumMsg;
    this.forumTilte = forumTilte;
    this.headerImgLayout = headerImgLayout;
    this.imgRv = imgRv;
    this.line1 = line1;
    this.moreIv = moreIv;
    this.nickname = nickname;
    this.praise = praise;
    this.reply = reply;
    this.replyLayout = replyLayout;
    this.replyTargetLayout = replyTargetLayout;
    this.replyTargetName = replyTargetName;
    this.root = root;
    this.rvEmpty = rvEmpty;
    this.rvReply = rvReply;
    this.scrollView = scrollView;
    this.sendReply = sendReply;
    this.time = time;
    this.titleLayout = titleLayout;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the freshly inflated tree and is unrelated to the root field, which bind
    // looks up by ID.
    View root = inflater.inflate(R.layout.forum_detail_frg, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException;
    // attaching by hand keeps the return value tied to the new tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailFrgBinding bind(@NonNull View rootView) {
    String missingId;
    // The resource IDs mix naming styles (editTextLayout, editText_msg, forum_head_layout), but
    // the error always uses the field name; a missing R.id.editText_msg produces "Missing required
    // view with ID: editTextMsg".
    missingId: {
      missingId = "accountGender";
      // findViewById casts to the declared type, so an ID present on a view of another type throws
      // ClassCastException rather than reaching the null check.
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountProfile";
      ImageView accountProfile = rootView.findViewById(R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "brief";
      TextView brief = rootView.findViewById(R.id.brief);
      if (brief == null) {
        break missingId;
      }

      missingId = "city";
      TextView city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      missingId = "editTextLayout";
      LinearLayout editTextLayout = rootView.findViewById(R.id.editTextLayout);
      if (editTextLayout == null) {
        break missingId;
      }

      missingId = "editTextMsg";
      EditText editTextMsg = rootView.findViewById(R.id.editText_msg);
      if (editTextMsg == null) {
        break missingId;
      }

      missingId = "forumHeadLayout";
      ConstraintLayout forumHeadLayout = rootView.findViewById(R.id.forum_head_layout);
      if (forumHeadLayout == null) {
        break missingId;
      }

      missingId = "forumMsg";
      TextView forumMsg = rootView.findViewById(R.id.forum_msg);
      if (forumMsg == null) {
        break missingId;
      }

      missingId = "forumTilte";
      TextView forumTilte = rootView.findViewById(R.id.forum_tilte);
      if (forumTilte == null) {
        break missingId;
      }

      missingId = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      missingId = "imgRv";
      RecyclerView imgRv = rootView.findViewById(R.id.img_rv);
      if (imgRv == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "moreIv";
      ImageView moreIv = rootView.findViewById(R.id.more_iv);
      if (moreIv == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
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

      missingId = "replyLayout";
      LinearLayout replyLayout = rootView.findViewById(R.id.replyLayout);
      if (replyLayout == null) {
        break missingId;
      }

      missingId = "replyTargetLayout";
      LinearLayout replyTargetLayout = rootView.findViewById(R.id.replyTargetLayout);
      if (replyTargetLayout == null) {
        break missingId;
      }

      missingId = "replyTargetName";
      TextView replyTargetName = rootView.findViewById(R.id.replyTargetName);
      if (replyTargetName == null) {
        break missingId;
      }

      missingId = "root";
      // Searches from rootView inclusive, so the top view can match here.
      ConstraintLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "rvEmpty";
      TextView rvEmpty = rootView.findViewById(R.id.rv_empty);
      if (rvEmpty == null) {
        break missingId;
      }

      missingId = "rvReply";
      RecyclerView rvReply = rootView.findViewById(R.id.rv_reply);
      if (rvReply == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "sendReply";
      TextView sendReply = rootView.findViewById(R.id.send_reply);
      if (sendReply == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "titleLayout";
      ConstraintLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "userInfoLayout";
      ConstraintLayout userInfoLayout = rootView.findViewById(R.id.user_info_layout);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast then throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new ForumDetailFrgBinding((ConstraintLayout) rootView, accountGender, accountProfile,
          back, brief, city, editTextLayout, editTextMsg, forumHeadLayout, forumMsg, forumTilte,
          headerImgLayout, imgRv, line1, moreIv, nickname, praise, reply, replyLayout,
          replyTargetLayout, replyTargetName, root, rvEmpty, rvReply, scrollView, sendReply, time,
          titleLayout, userInfoLayout);
    }
    // Only a break reaches here; views after the missing one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
