/*
 * Holds typed references to the three child views of the home_teacher_list_header layout (et,
 * leftIv and localTv) and to its ConstraintLayout root. inflate builds the view tree and hands it
 * to bind, which finds each child by id and constructs the object only when all three are present.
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

public final class HomeTeacherListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView et;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView localTv;

  private HomeTeacherListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView et,
      @NonNull ImageView leftIv, @NonNull TextView localTv) {
    this.rootView = rootView;
    this.et = et;
    this.leftIv = leftIv;
    this.localTv = localTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTeacherListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTeacherListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. The addView below does
    // the attaching, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.home_teacher_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTeacherListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    // Lookups run in the order et, leftIv, localTv. A break skips construction and jumps to the
    // throw with the name assigned last.
    missingId: {
      id = R.id.et;
      missingName = "et";
      TextView et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.leftIv;
      missingName = "leftIv";
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.localTv;
      missingName = "localTv";
      TextView localTv = rootView.findViewById(id);
      if (localTv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new HomeTeacherListHeaderBinding((ConstraintLayout) rootView, et, leftIv, localTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
