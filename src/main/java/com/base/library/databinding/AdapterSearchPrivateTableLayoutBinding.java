/*
 * Gives typed access to the seven child views of the adapter_search_private_table_layout layout
 * under its ConstraintLayout root: the TextViews joinTable, joinedPoint, jointPrompt, tableId and
 * tableName, the ImageView tableAvatar, and a plain View, line. inflate creates the tree and
 * passes it to bind. bind resolves each id in a fixed order and builds the binding only when all
 * seven are found.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.library.R;

public final class AdapterSearchPrivateTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView joinTable;

  @NonNull
  public final TextView joinedPoint;

  @NonNull
  public final TextView jointPrompt;

  /**
   * Typed as a plain View, so the layout may use any view class for line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView tableAvatar;

  @NonNull
  public final TextView tableId;

  @NonNull
  public final TextView tableName;

  private AdapterSearchPrivateTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView joinTable, @NonNull TextView joinedPoint, @NonNull TextView jointPrompt,
      @NonNull View line, @NonNull ImageView tableAvatar, @NonNull TextView tableId,
      @NonNull TextView tableName) {
    this.rootView = rootView;
    this.joinTable = joinTable;
    this.joinedPoint = joinedPoint;
    this.jointPrompt = jointPrompt;
    this.line = line;
    this.tableAvatar = tableAvatar;
    this.tableId = tableId;
    this.tableName = tableName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchPrivateTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchPrivateTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root itself. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_private_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchPrivateTableLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.joinTable;
      missingId = "joinTable";
      // Lookups run in declaration order; the first null breaks out, so later views are not
      // searched.
      TextView joinTable = rootView.findViewById(id);
      if (joinTable == null) {
        break missingId;
      }

      id = R.id.joinedPoint;
      missingId = "joinedPoint";
      TextView joinedPoint = rootView.findViewById(id);
      if (joinedPoint == null) {
        break missingId;
      }

      id = R.id.jointPrompt;
      missingId = "jointPrompt";
      TextView jointPrompt = rootView.findViewById(id);
      if (jointPrompt == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tableAvatar;
      missingId = "tableAvatar";
      // tableAvatar must be an ImageView or a subclass of it; otherwise the implicit cast of
      // findViewById's result throws ClassCastException.
      ImageView tableAvatar = rootView.findViewById(id);
      if (tableAvatar == null) {
        break missingId;
      }

      id = R.id.tableId;
      missingId = "tableId";
      TextView tableId = rootView.findViewById(id);
      if (tableId == null) {
        break missingId;
      }

      id = R.id.tableName;
      missingId = "tableName";
      TextView tableName = rootView.findViewById(id);
      if (tableName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two TextViews would still
      // compile but bind the wrong views.
      return new AdapterSearchPrivateTableLayoutBinding((ConstraintLayout) rootView, joinTable,
          joinedPoint, jointPrompt, line, tableAvatar, tableId, tableName);
    }
    // Example: if jointPrompt and tableName are both absent, the message names jointPrompt,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
