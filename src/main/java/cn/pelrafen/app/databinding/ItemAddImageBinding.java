/*
 * Wraps the item_add_image layout: two ImageViews, image and removeImage, under a ConstraintLayout
 * root. inflate creates the views and calls bind. bind finds both by id and returns the binding
 * only when each is present; otherwise it throws a NullPointerException that names the missing
 * field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView removeImage;

  private ItemAddImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView removeImage) {
    this.rootView = rootView;
    this.image = image;
    this.removeImage = removeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but is not attached during inflation. The addView that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      // Typed as a plain ImageView, so any ImageView subclass with this id is accepted.
      id = R.id.image;
      missingName = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.removeImage;
      missingName = "removeImage";
      ImageView removeImage = rootView.findViewById(id);
      if (removeImage == null) {
        break missingId;
      }

      // Reached only when both views are found. The root must be a ConstraintLayout for the cast.
      return new ItemAddImageBinding((ConstraintLayout) rootView, image, removeImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
