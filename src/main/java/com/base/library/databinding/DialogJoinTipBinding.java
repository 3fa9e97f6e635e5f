/*
 * Gives typed, non-null references to five views of the dialog_join_tip layout. inflate builds the
 * tree from that layout and passes its root to bind. bind finds each view by ID, throws on the
 * first absent one, and otherwise stores them with the root through the private constructor.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class DialogJoinTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView exitCancel;

  @NonNull
  public final TextView joinNewRoom;

  /**
   * Typed as plain View, so any view class with the line ID is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View viewOne;

  private DialogJoinTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTitle,
      @NonNull TextView exitCancel, @NonNull TextView joinNewRoom, @NonNull View line,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.exitCancel = exitCancel;
    this.joinNewRoom = joinNewRoom;
    this.line = line;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout itself; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_join_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String name;
    // Breaking out skips the return and leaves name at the failed lookup. If center_title and
    // exitCancel are found but joinNewRoom is not, the message ends in joinNewRoom.
    missingId: {
      id = R.id.center_title;
      name = "centerTitle";
      TextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.exitCancel;
      name = "exitCancel";
      TextView exitCancel = rootView.findViewById(id);
      if (exitCancel == null) {
        break missingId;
      }

      id = R.id.joinNewRoom;
      name = "joinNewRoom";
      TextView joinNewRoom = rootView.findViewById(id);
      if (joinNewRoom == null) {
        break missingId;
      }

      id = R.id.line;
      name = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.viewOne;
      name = "viewOne";
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout or this cast
      // throws.
      return new DialogJoinTipBinding((RelativeLayout) rootView, centerTitle, exitCancel,
          joinNewRoom, line, viewOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
