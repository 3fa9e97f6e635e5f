/*
 * Binds the dialog_audition_tip layout, a RelativeLayout root with a title, two text actions and
 * two plain views. inflate inflates the layout, attaches it only on request, and then passes the
 * root to bind. bind checks the five ids in order and builds an instance only when all of them
 * resolve, so the public fields are non-null after construction. A missing view causes a
 * NullPointerException that names it.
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

public final class DialogAuditionTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView exitCancel;

  @NonNull
  public final TextView exitRoomAudition;

  /**
   * This field is typed as a plain View, so the lookup accepts any widget carrying this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View viewOne;

  /**
   * The constructor is private; bind is the only caller, and it runs after every lookup succeeds.
   */
  private DialogAuditionTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTitle,
      @NonNull TextView exitCancel, @NonNull TextView exitRoomAudition, @NonNull View line,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.exitCancel = exitCancel;
    this.exitRoomAudition = exitRoomAudition;
    this.line = line;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under the explicit check below, while the parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_audition_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditionTipBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    String missingId;
    // Each lookup first records its field name, so a break reports the view that failed. For
    // example, if exitRoomAudition is absent, centerTitle and exitCancel pass and the thrown
    // message ends with "exitRoomAudition".
    missingId: {
      missingId = "centerTitle";
      // findViewById is generic, so if a view with this id exists but is not a TextView, the
      // assignment throws ClassCastException rather than NullPointerException.
      TextView centerTitle = rootView.findViewById(R.id.center_title);
      if (centerTitle == null) {
        break missingId;
      }

      missingId = "exitCancel";
      TextView exitCancel = rootView.findViewById(R.id.exitCancel);
      if (exitCancel == null) {
        break missingId;
      }

      missingId = "exitRoomAudition";
      TextView exitRoomAudition = rootView.findViewById(R.id.exitRoomAudition);
      if (exitRoomAudition == null) {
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

      // The cast requires a RelativeLayout as the layout's top element.
      return new DialogAuditionTipBinding((RelativeLayout) rootView, centerTitle, exitCancel,
          exitRoomAudition, line, viewOne);
    }
    // This line runs only after a break, so missingId names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
