/*
 * Binds the selected_course_item layout, whose ConstraintLayout root holds an ImageView found by
 * del_icon and a CheckedTextView found by name_tv. inflate builds the tree and bind resolves both
 * children by id, returning the holder or throwing for the first one not found.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class SelectedCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delIcon;

  /**
   * A CheckedTextView also keeps a checked state next to its text, and the element with name_tv
   * must be that type, or bind fails with ClassCastException.
   */
  @NonNull
  public final CheckedTextView nameTv;

  private SelectedCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delIcon, @NonNull CheckedTextView nameTv) {
    this.rootView = rootView;
    this.delIcon = delIcon;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_ attributes are not applied and the caller must attach
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_course_item, parent, false);
    // A true flag calls addView on the parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCourseItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // del_icon is searched before name_tv, so if both are absent the message names only delIcon.
    missingId: {
      id = R.id.del_icon;
      missingName = "delIcon";
      ImageView delIcon = rootView.findViewById(id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      missingName = "nameTv";
      CheckedTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which must be the layout's top element type.
      return new SelectedCourseItemBinding((ConstraintLayout) rootView, delIcon, nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
