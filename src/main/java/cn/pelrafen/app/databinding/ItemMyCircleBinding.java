/*
 * Gives typed access to the nine child views of the item_my_circle layout under a ConstraintLayout
 * root, including a nested ConstraintLayout and a TableView from the app's view package. Both
 * inflate overloads inflate that layout and delegate to bind, which resolves the children in
 * declaration order and throws on the first absent one. An instance is built only after all nine
 * lookups return non-null, so callers can use each field without a null check.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.TableView;

public final class ItemMyCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final TextView circleAvatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout itemSub;

  @NonNull
  public final TextView leaveMessage;

  @NonNull
  public final TextView name;

  /**
   * The cast in bind requires the view under R.id.tableView to be a cn.pelrafen.app.view.TableView
   * or a subclass of it. Any other class fails there with ClassCastException.
   */
  @NonNull
  public final TableView tableView;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView unreadNotify;

  private ItemMyCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLayout, @NonNull TextView circleAvatar, @NonNull ImageView icon,
      @NonNull ConstraintLayout itemSub, @NonNull TextView leaveMessage, @NonNull TextView name,
      @NonNull TableView tableView, @NonNull TextView unreadCount, @NonNull TextView unreadNotify) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.circleAvatar = circleAvatar;
    this.icon = icon;
    this.itemSub = itemSub;
    this.leaveMessage = leaveMessage;
    this.name = name;
    this.tableView = tableView;
    this.unreadCount = unreadCount;
    this.unreadNotify = unreadNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false yields parent-based layout params while
    // leaving the view detached. addView runs only when attachToParent is true, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCircleBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // Nine lookups run in sequence, each preceded by setting missingId. For example, if the first
    // seven succeed and unreadCount is absent, the message reads "Missing required view with ID:
    // unreadCount" and unreadNotify is not searched.
    missingId: {
      missingId = "cardViewLayout";
      CardView cardViewLayout = (CardView) rootView.findViewById(R.id.cardViewLayout);
      if (cardViewLayout == null) {
        break missingId;
      }

      missingId = "circleAvatar";
      TextView circleAvatar = (TextView) rootView.findViewById(R.id.circleAvatar);
      if (circleAvatar == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "itemSub";
      // The resource ID is item_sub, but on failure the reported name is the field name itemSub.
      ConstraintLayout itemSub = (ConstraintLayout) rootView.findViewById(R.id.item_sub);
      if (itemSub == null) {
        break missingId;
      }

      missingId = "leaveMessage";
      TextView leaveMessage = (TextView) rootView.findViewById(R.id.leaveMessage);
      if (leaveMessage == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "tableView";
      TableView tableView = (TableView) rootView.findViewById(R.id.tableView);
      if (tableView == null) {
        break missingId;
      }

      missingId = "unreadCount";
      TextView unreadCount = (TextView) rootView.findViewById(R.id.unreadCount);
      if (unreadCount == null) {
        break missingId;
      }

      missingId = "unreadNotify";
      TextView unreadNotify = (TextView) rootView.findViewById(R.id.unreadNotify);
      if (unreadNotify == null) {
        break missingId;
      }

      // Five of these arguments are TextViews, so the compiler cannot catch them being reordered.
      // They must follow the constructor's parameter order, or fields would point at the wrong
      // views.
      return new ItemMyCircleBinding((ConstraintLayout) rootView, cardViewLayout, circleAvatar,
          icon, itemSub, leaveMessage, name, tableView, unreadCount, unreadNotify);
    }
    // Only a break reaches this line, because a successful pass returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
