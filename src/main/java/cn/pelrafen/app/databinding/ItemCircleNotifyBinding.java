/*
 * Wraps the item_circle_notify layout, resolving eleven child views by id under a ConstraintLayout
 * root and holding them in public final fields. The inflate overloads lead to bind, the only place
 * the private constructor is called, so an instance exists only after every view was found.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ItemCircleNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView admin;

  @NonNull
  public final ImageView collapseButton;

  /**
   * Declared as plain View, so any widget type under R.id.emptyView passes the lookup. The other
   * fields fail with ClassCastException if the widget is not of the declared type.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView enterNotify;

  @NonNull
  public final LinearLayout imageListView;

  @NonNull
  public final TextView joinButton;

  @NonNull
  public final ImageView notifyAvatar;

  @NonNull
  public final TextView notifyContent;

  @NonNull
  public final ConstraintLayout notifyLayout;

  @NonNull
  public final TextView notifyTag;

  @NonNull
  public final ImageView removeNotify;

  private ItemCircleNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView admin,
      @NonNull ImageView collapseButton, @NonNull View emptyView, @NonNull TextView enterNotify,
      @NonNull LinearLayout imageListView, @NonNull TextView joinButton,
      @NonNull ImageView notifyAvatar, @NonNull TextView notifyContent,
      @NonNull ConstraintLayout notifyLayout, @NonNull TextView notifyTag,
      @NonNull ImageView removeNotify) {
    this.rootView = rootView;
    this.admin = admin;
    this.collapseButton = collapseButton;
    this.emptyView = emptyView;
    this.enterNotify = enterNotify;
    this.imageListView = imageListView;
    this.joinButton = joinButton;
    this.notifyAvatar = notifyAvatar;
    this.notifyContent = notifyContent;
    this.notifyLayout = notifyLayout;
    this.notifyTag = notifyTag;
    this.removeNotify = removeNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root LayoutParams from the XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that root is the inflated view, not the parent. The
    // parent still decides the LayoutParams type.
    View root = inflater.inflate(R.layout.item_circle_notify, parent, false);
    // A true attachToParent with a null parent ends in a call on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleNotifyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    // Each lookup sets missingName first. A null result breaks out of the block, skipping the
    // remaining lookups and the constructor. Example: if notifyAvatar is absent, the first six
    // lookups succeed and the exception names notifyAvatar.
    missingId: {
      id = R.id.admin;
      missingName = "admin";
      TextView admin = rootView.findViewById(id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      missingName = "collapseButton";
      ImageView collapseButton = rootView.findViewById(id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      missingName = "emptyView";
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.enterNotify;
      missingName = "enterNotify";
      TextView enterNotify = rootView.findViewById(id);
      if (enterNotify == null) {
        break missingId;
      }

      id = R.id.imageListView;
      missingName = "imageListView";
      LinearLayout imageListView = rootView.findViewById(id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.joinButton;
      missingName = "joinButton";
      TextView joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.notifyAvatar;
      missingName = "notifyAvatar";
      ImageView notifyAvatar = rootView.findViewById(id);
      if (notifyAvatar == null) {
        break missingId;
      }

      id = R.id.notifyContent;
      missingName = "notifyContent";
      TextView notifyContent = rootView.findViewById(id);
      if (notifyContent == null) {
        break missingId;
      }

      id = R.id.notifyLayout;
      missingName = "notifyLayout";
      ConstraintLayout notifyLayout = rootView.findViewById(id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.notifyTag;
      missingName = "notifyTag";
      TextView notifyTag = rootView.findViewById(id);
      if (notifyTag == null) {
        break missingId;
      }

      id = R.id.removeNotify;
      missingName = "removeNotify";
      ImageView removeNotify = rootView.findViewById(id);
      if (removeNotify == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemCircleNotifyBinding((ConstraintLayout) rootView, admin, collapseButton,
          emptyView, enterNotify, imageListView, joinButton, notifyAvatar, notifyContent,
          notifyLayout, notifyTag, removeNotify);
    }
    // missingName is assigned before every break, so the message always has a name. It is the
    // field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
