/*
 * Binds the share-table layout: a ConstraintLayout root with six avatar images, an inner
 * ConstraintLayout and a table text. inflate builds the root and hands it to bind. bind finds all
 * eight children before it constructs the holder. Callers then set images and text through the
 * public fields.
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

public final class ViewShareTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarFive;

  @NonNull
  public final ImageView ivAvatarFour;

  @NonNull
  public final ImageView ivAvatarOne;

  @NonNull
  public final ImageView ivAvatarSix;

  @NonNull
  public final ImageView ivAvatarThree;

  @NonNull
  public final ImageView ivAvatarTwo;

  @NonNull
  public final ConstraintLayout tableLayout;

  @NonNull
  public final TextView tvTable;

  private ViewShareTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarFive, @NonNull ImageView ivAvatarFour,
      @NonNull ImageView ivAvatarOne, @NonNull ImageView ivAvatarSix,
      @NonNull ImageView ivAvatarThree, @NonNull ImageView ivAvatarTwo,
      @NonNull ConstraintLayout tableLayout, @NonNull TextView tvTable) {
    this.rootView = rootView;
    this.ivAvatarFive = ivAvatarFive;
    this.ivAvatarFour = ivAvatarFour;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarSix = ivAvatarSix;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.tableLayout = tableLayout;
    this.tvTable = tvTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root joins the parent only through the addView
    // below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_share_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareTableLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in the alphabetical order of the field names (Five, Four, One, Six, Three, Two,
    // then tableLayout and tvTable), not in numeric order. If ivAvatarFour and ivAvatarOne are
    // both missing, the error names ivAvatarFour.
    String missingId;
    missingId: {
      missingId = "ivAvatarFive";
      ImageView ivAvatarFive = rootView.findViewById(R.id.ivAvatarFive);
      if (ivAvatarFive == null) {
        break missingId;
      }

      missingId = "ivAvatarFour";
      ImageView ivAvatarFour = rootView.findViewById(R.id.ivAvatarFour);
      if (ivAvatarFour == null) {
        break missingId;
      }

      missingId = "ivAvatarOne";
      ImageView ivAvatarOne = rootView.findViewById(R.id.ivAvatarOne);
      if (ivAvatarOne == null) {
        break missingId;
      }

      missingId = "ivAvatarSix";
      ImageView ivAvatarSix = rootView.findViewById(R.id.ivAvatarSix);
      if (ivAvatarSix == null) {
        break missingId;
      }

      missingId = "ivAvatarThree";
      ImageView ivAvatarThree = rootView.findViewById(R.id.ivAvatarThree);
      if (ivAvatarThree == null) {
        break missingId;
      }

      missingId = "ivAvatarTwo";
      ImageView ivAvatarTwo = rootView.findViewById(R.id.ivAvatarTwo);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      // tableLayout is looked up by id like the avatars and kept apart from the root, which
      // getRoot returns.
      missingId = "tableLayout";
      ConstraintLayout tableLayout = rootView.findViewById(R.id.tableLayout);
      if (tableLayout == null) {
        break missingId;
      }

      missingId = "tvTable";
      TextView tvTable = rootView.findViewById(R.id.tvTable);
      if (tvTable == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast. It is checked only after all
      // eight lookups succeed.
      return new ViewShareTableLayoutBinding((ConstraintLayout) rootView, ivAvatarFive, ivAvatarFour,
          ivAvatarOne, ivAvatarSix, ivAvatarThree, ivAvatarTwo, tableLayout, tvTable);
    }
    // Only a break reaches here, and missingId then holds the field name of the first child not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
