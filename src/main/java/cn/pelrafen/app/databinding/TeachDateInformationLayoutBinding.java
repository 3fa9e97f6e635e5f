/*
 * Binds the teach_date_information layout. The inflate overloads create the views, bind resolves
 * four required children by ID, and the private constructor stores them with the root. Each field
 * is set once and is non-null in any instance that bind returns.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class TeachDateInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView dateTitle;

  /**
   * The only editable view in this binding; reading its text is left to callers.
   */
  @NonNull
  public final EditText scheduleEt;

  private TeachDateInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateLabel, @NonNull ConstraintLayout dateLayout,
      @NonNull TextView dateTitle, @NonNull EditText scheduleEt) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.dateTitle = dateTitle;
    this.scheduleEt = scheduleEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeachDateInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachDateInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.teach_date_information_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeachDateInformationLayoutBinding bind(@NonNull View rootView) {
    // Find each required view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Checks run dateLabel, dateLayout, dateTitle, then scheduleEt. If dateTitle and scheduleEt
    // are both absent, only dateTitle is reported.
    missingId: {
      id = R.id.date_label;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        missingId = "dateLabel";
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        missingId = "dateLayout";
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        missingId = "dateTitle";
        break missingId;
      }

      id = R.id.schedule_et;
      EditText scheduleEt = rootView.findViewById(id);
      if (scheduleEt == null) {
        missingId = "scheduleEt";
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // children have been found.
      return new TeachDateInformationLayoutBinding((ConstraintLayout) rootView, dateLabel,
          dateLayout, dateTitle, scheduleEt);
    }
    // Reached only through a break. For example, a missing schedule_et gives the message ending in
    // "scheduleEt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
