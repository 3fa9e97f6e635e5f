/*
 * Wraps the bottom_friends_item layout. inflate creates the tree and bind finds three required
 * children: a CheckView, an ImageView and a TextView. They are stored in final fields that callers
 * read after bind returns. The first child that is not found stops binding with a
 * NullPointerException naming its field.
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
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

import com.lxj.xpopup.widget.CheckView;

/**
 * A view binding for the layout file {@code res/layout/bottom_friends_item.xml}.
 */
public final class BottomFriendsItemBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CheckView comes from the XPopup widget package, not the Android framework.
   */
  @NonNull
  public final CheckView checkView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  private BottomFriendsItemBinding(@NonNull LinearLayout rootView, @NonNull CheckView checkView,
      @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFriendsItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // missingId is updated before each lookup so a break reports the right field; a successful
    // pass returns inside the block and never reaches the throw.
    missingId: {
      missingId = "checkView";
      CheckView checkView = rootView.findViewById(R.id.check_view);
      if (checkView == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the item root is a LinearLayout; otherwise it throws ClassCastException.
      return new BottomFriendsItemBinding((LinearLayout) rootView, checkView, ivImage, tvText);
    }
    // A missing check_view, for example, yields "Missing required view with ID: checkView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
