/*
 * Holds the views of a conversation entry: a HeadImageView avatar, the name, lastMessage,
 * messageTime, unreadCount and customTv text views, and the inner conversationItem layout. bind
 * finds each one below the given root and builds the holder only when all seven exist. inflate
 * creates the tree from adapter_conversation_item_layout and sends it through the same bind, so
 * both entry points require the same set of views.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

import com.pelrafen.chatim.common.ui.imageview.HeadImageView;

public final class AdapterConversationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as HeadImageView from the imported common UI package, so the layout must declare that
   * class for this id and not a plain ImageView.
   */
  @NonNull
  public final HeadImageView conversationAvatar;

  /**
   * A second ConstraintLayout inside the root; the root itself stays private and is reached only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout conversationItem;

  @NonNull
  public final TextView conversationName;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView unreadCount;

  private AdapterConversationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadImageView conversationAvatar, @NonNull ConstraintLayout conversationItem,
      @NonNull TextView conversationName, @NonNull TextView customTv, @NonNull TextView lastMessage,
      @NonNull TextView messageTime, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.conversationAvatar = conversationAvatar;
    this.conversationItem = conversationItem;
    this.conversationName = conversationName;
    this.customTv = customTv;
    this.lastMessage = lastMessage;
    this.messageTime = messageTime;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConversationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_conversation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConversationItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // A view with this id that is not a HeadImageView causes a ClassCastException rather than
      // the missing-view error.
      HeadImageView conversationAvatar = rootView.findViewById(R.id.conversationAvatar);
      if (conversationAvatar == null) {
        missingId = "conversationAvatar";
        break missingId;
      }

      ConstraintLayout conversationItem = rootView.findViewById(R.id.conversationItem);
      if (conversationItem == null) {
        missingId = "conversationItem";
        break missingId;
      }

      TextView conversationName = rootView.findViewById(R.id.conversationName);
      if (conversationName == null) {
        missingId = "conversationName";
        break missingId;
      }

      TextView customTv = rootView.findViewById(R.id.customTv);
      if (customTv == null) {
        missingId = "customTv";
        break missingId;
      }

      TextView lastMessage = rootView.findViewById(R.id.lastMessage);
      if (lastMessage == null) {
        missingId = "lastMessage";
        break missingId;
      }

      TextView messageTime = rootView.findViewById(R.id.messageTime);
      if (messageTime == null) {
        missingId = "messageTime";
        break missingId;
      }

      // Checked last, so it is named in the error only when the other six views were found.
      TextView unreadCount = rootView.findViewById(R.id.unreadCount);
      if (unreadCount == null) {
        missingId = "unreadCount";
        break missingId;
      }

      return new AdapterConversationItemLayoutBinding((ConstraintLayout) rootView,
          conversationAvatar, conversationItem, conversationName, customTv, lastMessage,
          messageTime, unreadCount);
    }
    // missingId is assigned before every break, so the message always names exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
