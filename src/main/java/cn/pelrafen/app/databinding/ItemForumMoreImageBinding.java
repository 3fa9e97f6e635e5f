/*
 * Holds the inflated forum row variant with a multi-image grid, exposing ten required child views
 * including a NineGridView and the bottom information strip. Both inflate overloads end in bind,
 * which looks up each view by id in a fixed order and stops at the first one missing. A returned
 * instance therefore has every field non-null, and a failed bind never yields a partial binding.
 * The root is cast to ConstraintLayout when the instance is built.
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
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.circle.view.NineGridView;

public final class ItemForumMoreImageBinding implements ViewBinding {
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

  @NonNull
  public final NineGridView img;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView top;

  /**
   * All references are set once here and are final, so callers read views straight from the fields
   * instead of searching the tree again.
   */
  private ItemForumMoreImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avator,
      @NonNull ConstraintLayout bottomInfo, @NonNull TextView forumTitle, @NonNull TextView good,
      @NonNull NineGridView img, @NonNull TextView nickname, @NonNull TextView praise,
      @NonNull TextView reply, @NonNull TextView time, @NonNull TextView top) {
    this.rootView = rootView;
    this.avator = avator;
    this.bottomInfo = bottomInfo;
    this.forumTitle = forumTitle;
    this.good = good;
    this.img = img;
    this.nickname = nickname;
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
  public static ItemForumMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching separately means the method returns
    // the row instead of the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_forum_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumMoreImageBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order and the first null wins: if both avator and top are absent,
    // only "avator" is reported, because the break skips the remaining searches.
    missingId: {
      missingId = "avator";
      ImageView avator = rootView.findViewById(R.id.avator);
      if (avator == null) {
        break missingId;
      }

      missingId = "bottomInfo";
      // bottomInfo is found from the outer root, so its own child views (good, nickname, praise,
      // reply, time, top) are looked up from the root too rather than through it.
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

      missingId = "img";
      // The grid is a custom view, so its id must belong to a NineGridView in the layout for this
      // assignment to be type-correct at runtime.
      NineGridView img = rootView.findViewById(R.id.img);
      if (img == null) {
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

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "top";
      TextView top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ItemForumMoreImageBinding((ConstraintLayout) rootView, avator, bottomInfo,
          forumTitle, good, img, nickname, praise, reply, time, top);
    }
    // missingId holds the field name of the first failed lookup, giving e.g. "Missing required
    // view with ID: img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
