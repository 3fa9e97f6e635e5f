/*
 * Binds six views of the pop_style_layout resource to typed, non-null fields. inflate creates the
 * tree and passes it to bind. bind looks the views up in a fixed order and builds the binding only
 * when all six are found; otherwise it throws a NullPointerException naming the first missing
 * field. getRoot returns the ConstraintLayout the lookups started from.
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

public final class PopStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailIv;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView simpleIv;

  @NonNull
  public final ConstraintLayout simpleLayout;

  @NonNull
  public final TextView simpleTv;

  /**
   * Private, so instances come only from bind, which makes sure every argument is non-null.
   */
  private PopStyleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView detailIv,
      @NonNull ConstraintLayout detailLayout, @NonNull TextView detailTv,
      @NonNull ImageView simpleIv, @NonNull ConstraintLayout simpleLayout,
      @NonNull TextView simpleTv) {
    this.rootView = rootView;
    this.detailIv = detailIv;
    this.detailLayout = detailLayout;
    this.detailTv = detailTv;
    this.simpleIv = simpleIv;
    this.simpleLayout = simpleLayout;
    this.simpleTv = simpleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind needs;
    // parent, if given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.pop_style_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStyleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    int id;
    String missingName;
    // The first null lookup breaks to the throw. For example, a tree missing only simple_layout
    // gets past detail_iv, detail_layout, detail_tv and simple_iv, then fails with "Missing
    // required view with ID: simpleLayout".
    missingId: {
      id = R.id.detail_iv;
      missingName = "detailIv";
      ImageView detailIv = rootView.findViewById(id);
      if (detailIv == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      missingName = "detailLayout";
      ConstraintLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      missingName = "detailTv";
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.simple_iv;
      missingName = "simpleIv";
      ImageView simpleIv = rootView.findViewById(id);
      if (simpleIv == null) {
        break missingId;
      }

      id = R.id.simple_layout;
      missingName = "simpleLayout";
      ConstraintLayout simpleLayout = rootView.findViewById(id);
      if (simpleLayout == null) {
        break missingId;
      }

      id = R.id.simple_tv;
      missingName = "simpleTv";
      TextView simpleTv = rootView.findViewById(id);
      if (simpleTv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after every lookup succeeded.
      return new PopStyleLayoutBinding((ConstraintLayout) rootView, detailIv, detailLayout,
          detailTv, simpleIv, simpleLayout, simpleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
