/*
 * Binds the publish_swith_tip_pop layout, holding two ImageViews and a TextView found under a
 * ConstraintLayout root. inflate hands the inflated tree to bind, which checks the three ids in
 * order. bind returns a binding only if all three are present; otherwise it throws a
 * NullPointerException with the first missing field's name.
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

public final class PublishSwithTipPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Only bind creates this, after checking that each view is non-null.
   */
  private PublishSwithTipPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishSwithTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishSwithTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned; it is added to parent below only when
    // asked.
    View root = inflater.inflate(R.layout.publish_swith_tip_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishSwithTipPopBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.close_iv;
      missingName = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv;
      missingName = "iv";
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      missingName = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout. If tv is missing, for example, this line is never
      // reached and the message is "Missing required view with ID: tv".
      return new PublishSwithTipPopBinding((ConstraintLayout) rootView, closeIv, iv, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
