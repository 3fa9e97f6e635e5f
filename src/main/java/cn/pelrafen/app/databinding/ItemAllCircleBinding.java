/*
 * Holds direct references to the nine required child views of the item_all_circle layout, whose
 * root is a ConstraintLayout. inflate creates the view tree and hands it to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first
 * child it could not find. All fields are final, so the references stay fixed for the life of the
 * binding.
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

public final class ItemAllCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final ImageView circleAdminAvatar;

  @NonNull
  public final TextView circleAdminName;

  @NonNull
  public final TextView circleAvatar;

  @NonNull
  public final TextView circleMember;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout itemSub;

  @NonNull
  public final TextView joinState;

  private ItemAllCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLayout, @NonNull ImageView circleAdminAvatar,
      @NonNull TextView circleAdminName, @NonNull TextView circleAvatar,
      @NonNull TextView circleMember, @NonNull TextView circleName, @NonNull ImageView icon,
      @NonNull ConstraintLayout itemSub, @NonNull TextView joinState) {
    this.rootView = rootView;
    this.cardViewLayout = cardViewLayout;
    this.circleAdminAvatar = circleAdminAvatar;
    this.circleAdminName = circleAdminName;
    this.circleAvatar = circleAvatar;
    this.circleMember = circleMember;
    this.circleName = circleName;
    this.icon = icon;
    this.itemSub = itemSub;
    this.joinState = joinState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and the view is attached
    // explicitly below. A true attachToParent therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_all_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCircleBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is missing
    String missingId;
    // Any failed lookup breaks out of this block to the throw below, with missingId still naming
    // that view; reaching the return means every lookup succeeded.
    missingId: {
      missingId = "cardViewLayout";
      CardView cardViewLayout = rootView.findViewById(R.id.cardViewLayout);
      if (cardViewLayout == null) {
        break missingId;
      }

      missingId = "circleAdminAvatar";
      ImageView circleAdminAvatar = rootView.findViewById(R.id.circleAdminAvatar);
      if (circleAdminAvatar == null) {
        break missingId;
      }

      missingId = "circleAdminName";
      TextView circleAdminName = rootView.findViewById(R.id.circleAdminName);
      if (circleAdminName == null) {
        break missingId;
      }

      missingId = "circleAvatar";
      TextView circleAvatar = rootView.findViewById(R.id.circleAvatar);
      if (circleAvatar == null) {
        break missingId;
      }

      missingId = "circleMember";
      TextView circleMember = rootView.findViewById(R.id.circleMember);
      if (circleMember == null) {
        break missingId;
      }

      missingId = "circleName";
      TextView circleName = rootView.findViewById(R.id.circleName);
      if (circleName == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "itemSub";
      // On failure the message names the field itemSub, not the layout id item_sub, so search the
      // layout for the underscored form.
      ConstraintLayout itemSub = rootView.findViewById(R.id.item_sub);
      if (itemSub == null) {
        break missingId;
      }

      missingId = "joinState";
      TextView joinState = rootView.findViewById(R.id.join_state);
      if (joinState == null) {
        break missingId;
      }

      // The cast assumes the inflated root is itself a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new ItemAllCircleBinding((ConstraintLayout) rootView, cardViewLayout,
          circleAdminAvatar, circleAdminName, circleAvatar, circleMember, circleName, icon,
          itemSub, joinState);
    }
    // For example, if circleName is absent, the message ends in circleName and the later lookups
    // are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
