/*
 * Binds the picture_layout tree to typed fields for two text views and a RecyclerView. inflate
 * builds the views from the layout and forwards the root to bind. bind finds each child by ID in
 * order and returns the binding only when all three are present; otherwise it throws an exception
 * with the first missing name.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class PictureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView picTip;

  @NonNull
  public final TextView picTitle;

  /**
   * Looked up under R.id.rv; this binding only locates the list view and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind constructs instances, after checking all three views.
   */
  private PictureLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView picTip,
      @NonNull TextView picTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.picTip = picTip;
    this.picTitle = picTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up
    String missingId;
    // Checks run picTip, picTitle, rv; a tree with both text views but no R.id.rv reaches the last
    // step and reports "rv".
    missingId: {
      missingId = "picTip";
      TextView picTip = rootView.findViewById(R.id.pic_tip);
      if (picTip == null) {
        break missingId;
      }

      missingId = "picTitle";
      TextView picTitle = rootView.findViewById(R.id.pic_title);
      if (picTitle == null) {
        break missingId;
      }

      missingId = "rv";
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new PictureLayoutBinding((ConstraintLayout) rootView, picTip, picTitle, rv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
