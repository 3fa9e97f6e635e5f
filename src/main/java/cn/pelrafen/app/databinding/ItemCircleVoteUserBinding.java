/*
 * Wraps the item_circle_vote_user layout, resolving avatar, memberSex and name by id under a
 * ConstraintLayout root. Both inflate overloads feed bind, and only bind calls the private
 * constructor, so a binding exists only if all three lookups succeed.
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

public final class ItemCircleVoteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView memberSex;

  @NonNull
  public final TextView name;

  private ItemCircleVoteUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView memberSex, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.memberSex = memberSex;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleVoteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root LayoutParams from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleVoteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the inflated view; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_circle_vote_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleVoteUserBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingName;
    // Lookups run avatar, memberSex, name and stop at the first null. With memberSex absent, name
    // is never looked up and the message ends in memberSex.
    missingId: {
      id = R.id.avatar;
      missingName = "avatar";
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.memberSex;
      missingName = "memberSex";
      ImageView memberSex = rootView.findViewById(id);
      if (memberSex == null) {
        break missingId;
      }

      id = R.id.name;
      missingName = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCircleVoteUserBinding((ConstraintLayout) rootView, avatar, memberSex, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
