/*
 * Wraps a course_cate_item tree, a ConstraintLayout root holding one CheckedTextView, so callers
 * reach that view through the name field without their own lookup. Both inflate methods end in
 * bind, which throws an exception naming name when that view is absent.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class CourseCateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView name;

  private CourseCateItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; with attachToParent true, parent must be non-null because it
    // receives the addView call.
    View root = inflater.inflate(R.layout.course_cate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCateItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "name";
      // A view under this ID that is not a CheckedTextView throws ClassCastException here.
      CheckedTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CourseCateItemBinding((ConstraintLayout) rootView, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
