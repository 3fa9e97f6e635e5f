/*
 * Binds the icon_list_item layout: a LinearLayout root holding an ImageView icon and a TextView
 * text1, exposed as final fields. Use inflate to create the views or bind to wrap an existing
 * tree. Both go through bind's id lookups, which throw when either child is missing.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class IconListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  private IconListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is only used for layout params until the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.icon;
      missingName = "icon";
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Looked up only after icon was found, so a layout missing both views reports "icon".
      id = R.id.text1;
      missingName = "text1";
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new IconListItemBinding((LinearLayout) rootView, icon, text1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
