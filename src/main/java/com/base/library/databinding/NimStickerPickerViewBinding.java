/*
 * Binds the nim_sticker_picker_view layout, a ConstraintLayout root with two ImageViews, one found
 * by ID soundTag and one by sticker_thumb_image. inflate delegates to bind, which looks both up in
 * order and constructs the binding only when both exist.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class NimStickerPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView soundTag;

  @NonNull
  public final ImageView stickerThumbImage;

  private NimStickerPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView soundTag, @NonNull ImageView stickerThumbImage) {
    this.rootView = rootView;
    this.soundTag = soundTag;
    this.stickerThumbImage = stickerThumbImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; a true attachToParent then adds it with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.nim_sticker_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimStickerPickerViewBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId carries the name of the field whose lookup failed; for example, a layout with
    // soundTag but no sticker_thumb_image yields a message ending in stickerThumbImage.
    missingId: {
      missingId = "soundTag";
      ImageView soundTag = (ImageView) rootView.findViewById(R.id.soundTag);
      if (soundTag == null) {
        break missingId;
      }

      missingId = "stickerThumbImage";
      ImageView stickerThumbImage = (ImageView) rootView.findViewById(R.id.sticker_thumb_image);
      if (stickerThumbImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NimStickerPickerViewBinding((ConstraintLayout) rootView, soundTag,
          stickerThumbImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
