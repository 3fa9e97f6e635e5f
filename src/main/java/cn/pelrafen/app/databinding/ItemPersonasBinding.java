/*
 * Wraps the item_personas layout so callers reach its six child views through typed fields instead
 * of repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each id once, in a fixed order, and throws a NullPointerException at the first id it
 * cannot find. A finished binding holds only views from that one tree and keeps no other state.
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

public final class ItemPersonasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView personasArrow;

  @NonNull
  public final ConstraintLayout personasItem;

  @NonNull
  public final View personasLine;

  @NonNull
  public final TextView personasText;

  @NonNull
  public final ImageView personasUserIcon;

  @NonNull
  public final TextView personasUserInfo;

  private ItemPersonasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView personasArrow, @NonNull ConstraintLayout personasItem,
      @NonNull View personasLine, @NonNull TextView personasText,
      @NonNull ImageView personasUserIcon, @NonNull TextView personasUserInfo) {
    this.rootView = rootView;
    this.personasArrow = personasArrow;
    this.personasItem = personasItem;
    this.personasLine = personasLine;
    this.personasText = personasText;
    this.personasUserIcon = personasUserIcon;
    this.personasUserInfo = personasUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_personas, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonasBinding bind(@NonNull View rootView) {
    // The name of the first missing view is reported in the exception.
    String missingName;
    missingId: {
      missingName = "personasArrow";
      // The lookups run in field order, so if both personas_arrow and personas_text were absent,
      // the message would name only personasArrow.
      ImageView personasArrow = rootView.findViewById(R.id.personas_arrow);
      if (personasArrow == null) {
        break missingId;
      }

      missingName = "personasItem";
      ConstraintLayout personasItem = rootView.findViewById(R.id.personas_item);
      if (personasItem == null) {
        break missingId;
      }

      missingName = "personasLine";
      View personasLine = rootView.findViewById(R.id.personas_line);
      if (personasLine == null) {
        break missingId;
      }

      missingName = "personasText";
      TextView personasText = rootView.findViewById(R.id.personas_text);
      if (personasText == null) {
        break missingId;
      }

      missingName = "personasUserIcon";
      ImageView personasUserIcon = rootView.findViewById(R.id.personas_user_icon);
      if (personasUserIcon == null) {
        break missingId;
      }

      missingName = "personasUserInfo";
      TextView personasUserInfo = rootView.findViewById(R.id.personas_user_info);
      if (personasUserInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, after all six lookups have passed.
      return new ItemPersonasBinding((ConstraintLayout) rootView, personasArrow, personasItem,
          personasLine, personasText, personasUserIcon, personasUserInfo);
    }
    // This line is reached only through a break, and the message carries the Java field name
    // recorded just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
