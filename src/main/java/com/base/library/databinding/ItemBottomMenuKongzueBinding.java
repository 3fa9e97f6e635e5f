/*
 * Wraps the item_bottom_menu_kongzue view tree, whose root is itself a TextView. bind still looks
 * up R.id.text under that root and throws NullPointerException if nothing matches, and both
 * inflate overloads reach bind after inflating.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class ItemBottomMenuKongzueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemBottomMenuKongzueBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuKongzueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuKongzueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView runs only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_bottom_menu_kongzue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuKongzueBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on. So if the root TextView itself carries
    // the text id, text and rootView are the same object.
    TextView text = (TextView) rootView.findViewById(R.id.text);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("text"));
    }

    // The cast requires the root to be a TextView; any other type throws ClassCastException.
    return new ItemBottomMenuKongzueBinding((TextView) rootView, text);
  }
}
