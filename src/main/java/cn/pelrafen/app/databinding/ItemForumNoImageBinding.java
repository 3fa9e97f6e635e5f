/*
 * Holds the inflated text-only forum row: a title TextView plus a nested binding for an included
 * bottom information layout. bind finds the included layout's root by R.id.bottom_layout and wraps
 * it with BottomInfoLayoutBinding.bind, so that section's children are reached through
 * bottomLayout rather than fields of this class. A missing view stops bind with an exception
 * naming it.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ItemForumNoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomInfoLayoutBinding bottomLayout;

  @NonNull
  public final TextView forumTitle;

  private ItemForumNoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomInfoLayoutBinding bottomLayout, @NonNull TextView forumTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.forumTitle = forumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout parameters keeps the returned value the row itself;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forum_no_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumNoImageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "bottomLayout";
      // Only the included layout's root is checked here; its inner views are checked by the nested
      // bind on the next step.
      View bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is created before forumTitle is looked up, so problems inside the
      // included layout surface before a missing title would.
      BottomInfoLayoutBinding binding_bottomLayout = BottomInfoLayoutBinding.bind(bottomLayout);

      missingId = "forumTitle";
      TextView forumTitle = rootView.findViewById(R.id.forum_title);
      if (forumTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast
      // to hold.
      return new ItemForumNoImageBinding((ConstraintLayout) rootView, binding_bottomLayout,
          forumTitle);
    }
    // Reports the first missing name, e.g. "Missing required view with ID: forumTitle" when the
    // bottom layout was found but the title was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
