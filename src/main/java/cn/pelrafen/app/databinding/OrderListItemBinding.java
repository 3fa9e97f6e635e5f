/*
 * Holds typed references to the eight child views of the order_list_item layout and to its
 * ConstraintLayout root, so callers reach them as fields instead of repeating lookups. Both
 * inflate overloads build the view tree and hand it to bind. bind can also be called directly on a
 * view that was inflated elsewhere. bind looks up every child by id and either returns one holder
 * or throws. Every field is final and set once in the private constructor, so a binding stays tied
 * to the single view tree it was built from.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrderListItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView statueTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private OrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull ImageView chatIv, @NonNull ConstraintLayout chatLayout,
      @NonNull FrameLayout headerImgLayout, @NonNull TextView nickname, @NonNull TextView statueTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.chatIv = chatIv;
    this.chatLayout = chatLayout;
    this.headerImgLayout = headerImgLayout;
    this.nickname = nickname;
    this.statueTv = statueTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the view. Attachment then happens below only when asked, so the view is added
    // once. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step writes its field name into missingId before the lookup, and a null result breaks
    // out to the throw, so the message names the first absent view in this order. For example, if
    // chat_iv is missing, the message ends with chatIv and later views are never looked up. The
    // reported name is the field name, not the XML id.
    missingId: {
      missingId = "accountGender";
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountProfile";
      // This id and header_img_layout are taken from the com.pelrafen.chatim R class, not this
      // app's R.
      ImageView accountProfile = rootView.findViewById(com.pelrafen.chatim.R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "chatIv";
      ImageView chatIv = rootView.findViewById(R.id.chat_iv);
      if (chatIv == null) {
        break missingId;
      }

      missingId = "chatLayout";
      ConstraintLayout chatLayout = rootView.findViewById(R.id.chat_layout);
      if (chatLayout == null) {
        break missingId;
      }

      missingId = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(com.pelrafen.chatim.R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      missingId = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "statueTv";
      TextView statueTv = rootView.findViewById(R.id.statue_tv);
      if (statueTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new OrderListItemBinding((ConstraintLayout) rootView, accountGender, accountProfile,
          chatIv, chatLayout, headerImgLayout, nickname, statueTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
