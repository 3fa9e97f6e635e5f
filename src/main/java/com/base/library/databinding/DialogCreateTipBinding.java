/*
 * Binds the dialog_create_tip layout, a RelativeLayout root holding a title, two text actions and
 * two plain views. inflate inflates the layout, adds it to the parent only when asked, and
 * delegates to bind. bind resolves the five ids in a fixed order and constructs the binding only
 * when all are present; otherwise it throws with the first missing name. The structure matches the
 * audition tip binding, except that joinNewRoom takes the place of exitRoomAudition.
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

public final class DialogCreateTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView exitCancel;

  @NonNull
  public final TextView joinNewRoom;

  /**
   * This field is a plain View, so any widget type with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View viewOne;

  /**
   * The constructor is private; bind calls it only after every view has been found.
   */
  private DialogCreateTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTitle,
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
  public static DialogCreateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it supplies layout parameters but attachment is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.dialog_create_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTipBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // missingId is set before each lookup, so the break leaves the failing field's name. For
    // instance, if only viewOne is absent, the four earlier lookups pass and the message names
    // "viewOne".
    missingId: {
      missingId = "centerTitle";
      // The generic lookup casts at assignment, so a view with this id but of a non-TextView type
      // throws ClassCastException.
      TextView centerTitle = rootView.findViewById(R.id.center_title);
      if (centerTitle == null) {
        break missingId;
      }

      missingId = "exitCancel";
      TextView exitCancel = rootView.findViewById(R.id.exitCancel);
      if (exitCancel == null) {
        break missingId;
      }

      missingId = "joinNewRoom";
      TextView joinNewRoom = rootView.findViewById(R.id.joinNewRoom);
      if (joinNewRoom == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "viewOne";
      View viewOne = rootView.findViewById(R.id.viewOne);
      if (viewOne == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new DialogCreateTipBinding((RelativeLayout) rootView, centerTitle, exitCancel,
          joinNewRoom, line, viewOne);
    }
    // This line is reached only via a break, never after the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
