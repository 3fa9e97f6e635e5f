/*
 * Binds the school_list_item layout, under whose LinearLayout root two TextViews, letter and name,
 * are found. inflate passes the inflated tree to bind. bind looks up letter, then name, and
 * returns a binding only if both exist; otherwise it throws a NullPointerException naming the
 * missing one.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class SchoolListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView letter;

  @NonNull
  public final TextView name;

  private SchoolListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView letter,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.letter = letter;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it, and bind still receives the root itself.
    View root = inflater.inflate(R.layout.school_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.letter;
      missingName = "letter";
      TextView letter = rootView.findViewById(id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.name;
      missingName = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. If name is missing, for example, this line is skipped
      // and the message is "Missing required view with ID: name".
      return new SchoolListItemBinding((LinearLayout) rootView, letter, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
