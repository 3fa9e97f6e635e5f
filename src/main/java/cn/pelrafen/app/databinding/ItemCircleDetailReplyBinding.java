/*
 * Binds item_circle_detail_reply: a ConstraintLayout root with ten required children, among them a
 * plain View under divider and a nested ConstraintLayout under item_sub. inflate builds the tree
 * and hands it to bind, which looks the children up in order and throws, naming the first absent
 * one. Several ids, such as content, icon, more, name and time, also occur in item_circle_detail.
 * Lookups start from this binding's own root, however, so each resolves within this item's tree.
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

public final class ItemCircleDetailReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as View, so any view class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout itemSub;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView openReply;

  @NonNull
  public final TextView praiseIn;

  @NonNull
  public final ImageView replyIn;

  @NonNull
  public final TextView time;

  private ItemCircleDetailReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull View divider, @NonNull ImageView icon,
      @NonNull ConstraintLayout itemSub, @NonNull ImageView more, @NonNull TextView name,
      @NonNull TextView openReply, @NonNull TextView praiseIn, @NonNull ImageView replyIn,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.icon = icon;
    this.itemSub = itemSub;
    this.more = more;
    this.name = name;
    this.openReply = openReply;
    this.praiseIn = praiseIn;
    this.replyIn = replyIn;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDetailReplyBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the field being looked up, so a break reaches the throw with that
    // name.
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "itemSub";
      ConstraintLayout itemSub = rootView.findViewById(R.id.item_sub);
      if (itemSub == null) {
        break missingId;
      }

      missingId = "more";
      ImageView more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "openReply";
      // The layout id open_reply is reported as openReply if it is absent.
      TextView openReply = rootView.findViewById(R.id.open_reply);
      if (openReply == null) {
        break missingId;
      }

      missingId = "praiseIn";
      // The layout id praise_in is reported as praiseIn if it is absent.
      TextView praiseIn = rootView.findViewById(R.id.praise_in);
      if (praiseIn == null) {
        break missingId;
      }

      missingId = "replyIn";
      // The layout id reply_in is reported as replyIn if it is absent.
      ImageView replyIn = rootView.findViewById(R.id.reply_in);
      if (replyIn == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemCircleDetailReplyBinding((ConstraintLayout) rootView, content, divider, icon,
          itemSub, more, name, openReply, praiseIn, replyIn, time);
    }
    // For example, an absent divider throws with divider, and the icon and later lookups never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
