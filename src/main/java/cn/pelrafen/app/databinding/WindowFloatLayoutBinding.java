/*
 * Binds the floating-window layout resource: `inflate` creates the view tree and passes it to
 * `bind`, which finds the background, inner layout, name text and image by id and builds the
 * instance. Any missing view ends `bind` with a NullPointerException naming it.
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

public final class WindowFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chatFloatBg;

  @NonNull
  public final ConstraintLayout chatFloatLayout;

  @NonNull
  public final TextView chatFloatName;

  @NonNull
  public final ImageView chatGif;

  private WindowFloatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View chatFloatBg,
      @NonNull ConstraintLayout chatFloatLayout, @NonNull TextView chatFloatName,
      @NonNull ImageView chatGif) {
    this.rootView = rootView;
    this.chatFloatBg = chatFloatBg;
    this.chatFloatLayout = chatFloatLayout;
    this.chatFloatName = chatFloatName;
    this.chatGif = chatGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_float_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFloatLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    missingId: {
      missingId = "chatFloatBg";
      // Kept as a plain View with no cast, so the layout may use any view class for this id.
      View chatFloatBg = rootView.findViewById(R.id.chat_float_bg);
      if (chatFloatBg == null) {
        break missingId;
      }

      missingId = "chatFloatLayout";
      // This is a nested ConstraintLayout, separate from the root returned by getRoot.
      ConstraintLayout chatFloatLayout = (ConstraintLayout) rootView.findViewById(R.id.chat_float_layout);
      if (chatFloatLayout == null) {
        break missingId;
      }

      missingId = "chatFloatName";
      TextView chatFloatName = (TextView) rootView.findViewById(R.id.chat_float_name);
      if (chatFloatName == null) {
        break missingId;
      }

      missingId = "chatGif";
      ImageView chatGif = (ImageView) rootView.findViewById(R.id.chat_gif);
      if (chatGif == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new WindowFloatLayoutBinding((ConstraintLayout) rootView, chatFloatBg,
          chatFloatLayout, chatFloatName, chatGif);
    }
    // The message uses the field name, not the resource name, so a missing chat_float_name is
    // reported as chatFloatName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
