/*
 * Binds the dialog_tip_common_table layout, rooted at a RelativeLayout, to three TextViews and a
 * plain View. inflate builds the tree and delegates to bind, which resolves the four ids in order
 * and either returns a complete holder or throws naming the first absent one.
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

public final class DialogTipCommonTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView content;

  /**
   * Declared as plain View, so any view class carrying R.id.line passes the lookup.
   */
  @NonNull
  public final View line;

  private DialogTipCommonTableBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull TextView centerTitle, @NonNull TextView content, @NonNull View line) {
    this.rootView = rootView;
    this.button = button;
    this.centerTitle = centerTitle;
    this.content = content;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipCommonTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipCommonTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own top view for bind; a non-null parent
    // still provides LayoutParams.
    View root = inflater.inflate(R.layout.dialog_tip_common_table, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipCommonTableBinding bind(@NonNull View rootView) {
    // Example: if center_title is missing, the button check passes, this becomes centerTitle, and
    // the exception reports that name.
    String missingId;
    missing: {
      missingId = "button";
      TextView button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missing;
      }

      missingId = "centerTitle";
      TextView centerTitle = rootView.findViewById(R.id.center_title);
      if (centerTitle == null) {
        break missing;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missing;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missing;
      }

      // rootView must be a RelativeLayout; a different root class throws ClassCastException here.
      return new DialogTipCommonTableBinding((RelativeLayout) rootView, button, centerTitle,
          content, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
