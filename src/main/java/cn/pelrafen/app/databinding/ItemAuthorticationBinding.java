/*
 * Binds the root ConstraintLayout of the item_authortication layout and its three required
 * children: two ImageViews and one TextView. inflate builds the tree and passes it to bind. bind
 * checks imgiv, nameTv and statueIv in that order and throws, naming the first one not found.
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

public final class ItemAuthorticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgiv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView statueIv;

  private ItemAuthorticationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgiv,
      @NonNull TextView nameTv, @NonNull ImageView statueIv) {
    this.rootView = rootView;
    this.imgiv = imgiv;
    this.nameTv = nameTv;
    this.statueIv = statueIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. If attachToParent is true while parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.item_authortication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorticationBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is missing
    String missingId;
    // missingId is set before each lookup, so a break reaches the throw carrying the right name.
    missingId: {
      missingId = "imgiv";
      ImageView imgiv = rootView.findViewById(R.id.imgiv);
      if (imgiv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "statueIv";
      // This looks up statue_iv, but a failure is reported as statueIv.
      ImageView statueIv = rootView.findViewById(R.id.statue_iv);
      if (statueIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemAuthorticationBinding((ConstraintLayout) rootView, imgiv, nameTv, statueIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
