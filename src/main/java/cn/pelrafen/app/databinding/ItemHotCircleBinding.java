/*
 * Gives typed access to the views of the item_hot_circle layout: a LinearLayout root holding five
 * child views. Both inflate overloads inflate the layout and pass the result to bind, which looks
 * up each child by ID and throws if one is absent. The constructor is private and is called only
 * from bind, and only after every lookup has returned non-null. So a live instance holds a
 * non-null reference in each field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ItemHotCircleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final TextView circleAvatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemHotCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutItem,
      @NonNull CardView cardViewLayout, @NonNull TextView circleAvatar, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.cardViewLayout = cardViewLayout;
    this.circleAvatar = circleAvatar;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from that
    // parent without adding the view to it. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_hot_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCircleBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    String missingId;
    // Each step sets missingId before its lookup, so a null result breaks out of the block with
    // the matching name. For example, if about_item is found but cardViewLayout is not, the
    // message reads "Missing required view with ID: cardViewLayout" and the last three lookups
    // never run.
    missingId: {
      missingId = "aboutItem";
      // The message uses the field name aboutItem, not the resource name about_item.
      LinearLayout aboutItem = (LinearLayout) rootView.findViewById(R.id.about_item);
      if (aboutItem == null) {
        break missingId;
      }

      missingId = "cardViewLayout";
      CardView cardViewLayout = (CardView) rootView.findViewById(R.id.cardViewLayout);
      if (cardViewLayout == null) {
        break missingId;
      }

      missingId = "circleAvatar";
      TextView circleAvatar = (TextView) rootView.findViewById(R.id.circleAvatar);
      if (circleAvatar == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      return new ItemHotCircleBinding((LinearLayout) rootView, aboutItem, cardViewLayout,
          circleAvatar, icon, name);
    }
    // Reached only through a break, because the block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
