/*
 * Binds the item_add_image2 layout, whose FrameLayout root holds a RoundImageView, a
 * ConstraintLayout and an ImageView. inflate makes the view tree and hands it to bind. bind
 * resolves image, imageLayout and removeImage by id in that order and throws on the first one not
 * found, so a returned binding has all three.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.circle.view.RoundImageView;

public final class ItemAddImage2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's RoundImageView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView removeImage;

  private ItemAddImage2Binding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView removeImage) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. A true attachToParent
    // requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_add_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImage2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.image;
      missingName = "image";
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      missingName = "imageLayout";
      ConstraintLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.removeImage;
      missingName = "removeImage";
      ImageView removeImage = rootView.findViewById(id);
      if (removeImage == null) {
        break missingId;
      }

      // The root here must be a FrameLayout; any other root type makes this cast throw.
      return new ItemAddImage2Binding((FrameLayout) rootView, image, imageLayout, removeImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
