/*
 * Holds an inflated reply row in a forum thread, exposing ten required child views for the author
 * icon, name, time, content, actions and a nested sub-item area. Both inflate overloads pass the
 * new row to bind, which looks up each id in a fixed order and throws at the first one missing, so
 * a returned binding has every field non-null. The root is cast to ConstraintLayout when the
 * instance is built.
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

public final class ItemForumReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * divider is typed as a plain View, so any view type with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * itemSub is a nested ConstraintLayout inside the row; it is reached through this field, not as
   * a separate binding.
   */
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

  /**
   * References are set once and are final; callers read them directly rather than calling
   * findViewById again for each bind of data.
   */
  private ItemForumReplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull View divider, @NonNull ImageView icon, @NonNull ConstraintLayout itemSub,
      @NonNull ImageView more, @NonNull TextView name, @NonNull TextView openReply,
      @NonNull TextView praiseIn, @NonNull ImageView replyIn, @NonNull TextView time) {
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
  public static ItemForumReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, and the row is attached below when
    // requested, so the return value is always the row's own binding; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_forum_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumReplyBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run in field order and stop at the first failure: with both content and time
    // absent only "content" is reported, since the break skips the rest.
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
      TextView openReply = rootView.findViewById(R.id.open_reply);
      if (openReply == null) {
        break missingId;
      }

      missingId = "praiseIn";
      // The id is R.id.praise_in while the field is praiseIn, and the reported name on failure is
      // the field name, not the id.
      TextView praiseIn = rootView.findViewById(R.id.praise_in);
      if (praiseIn == null) {
        break missingId;
      }

      missingId = "replyIn";
      ImageView replyIn = rootView.findViewById(R.id.reply_in);
      if (replyIn == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ItemForumReplyBinding((ConstraintLayout) rootView, content, divider, icon,
          itemSub, more, name, openReply, praiseIn, replyIn, time);
    }
    // missingId names the failed field, giving e.g. "Missing required view with ID: openReply".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
