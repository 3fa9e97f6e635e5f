/*
 * Wraps the im_sticker_emoji_layout view tree, holding the root ConstraintLayout along with a
 * nested emojiLayout, the layoutScrBottom LinearLayout and the scrPlugin ViewPager. Inflation
 * always goes through bind. bind finds the three children in order and throws NullPointerException
 * naming the first one that is missing. Because the constructor is private and only bind calls it,
 * every returned holder has all three views.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.base.library.R;

public final class ImStickerEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final LinearLayout layoutScrBottom;

  @NonNull
  public final ViewPager scrPlugin;

  private ImStickerEmojiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emojiLayout, @NonNull LinearLayout layoutScrBottom,
      @NonNull ViewPager scrPlugin) {
    this.rootView = rootView;
    this.emojiLayout = emojiLayout;
    this.layoutScrBottom = layoutScrBottom;
    this.scrPlugin = scrPlugin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImStickerEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImStickerEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches through addView only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.im_sticker_emoji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImStickerEmojiLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingName;
    missingView: {
      missingName = "emojiLayout";
      ConstraintLayout emojiLayout = (ConstraintLayout) rootView.findViewById(R.id.emojiLayout);
      if (emojiLayout == null) {
        break missingView;
      }

      missingName = "layoutScrBottom";
      // The XML id is layout_scr_bottom, but the name stored in missingName and reported in the
      // error is layoutScrBottom.
      LinearLayout layoutScrBottom = (LinearLayout) rootView.findViewById(R.id.layout_scr_bottom);
      if (layoutScrBottom == null) {
        break missingView;
      }

      missingName = "scrPlugin";
      ViewPager scrPlugin = (ViewPager) rootView.findViewById(R.id.scrPlugin);
      if (scrPlugin == null) {
        break missingView;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ImStickerEmojiLayoutBinding((ConstraintLayout) rootView, emojiLayout,
          layoutScrBottom, scrPlugin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
