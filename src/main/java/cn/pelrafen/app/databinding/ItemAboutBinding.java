/*
 * Binds the item_about layout: an ImageView aboutArrow, a ConstraintLayout aboutItem and a
 * TextView aboutText, under a ConstraintLayout root. inflate produces the view tree and delegates
 * to bind. bind finds the three children by id and, instead of returning a partial binding, throws
 * an exception that names the first one absent.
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

public final class ItemAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutArrow;

  /**
   * Found by id under the root. findViewById also matches the root itself, so this may be the same
   * object getRoot returns if the root carries this id.
   */
  @NonNull
  public final ConstraintLayout aboutItem;

  @NonNull
  public final TextView aboutText;

  private ItemAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutArrow,
      @NonNull ConstraintLayout aboutItem, @NonNull TextView aboutText) {
    this.rootView = rootView;
    this.aboutArrow = aboutArrow;
    this.aboutItem = aboutItem;
    this.aboutText = aboutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so only layout params come from the parent. The explicit addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.about_arrow;
      missingName = "aboutArrow";
      ImageView aboutArrow = rootView.findViewById(id);
      if (aboutArrow == null) {
        break missingId;
      }

      id = R.id.about_item;
      missingName = "aboutItem";
      ConstraintLayout aboutItem = rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.about_text;
      missingName = "aboutText";
      TextView aboutText = rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast; the children are passed in field order.
      return new ItemAboutBinding((ConstraintLayout) rootView, aboutArrow, aboutItem, aboutText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
