/*
 * Wraps the view_bottom_badge layout, whose only bound view is a TextView under a ConstraintLayout
 * root. inflate creates the tree and hands its root to bind, which looks up that one view and
 * throws a NullPointerException naming bottomBadge if it is absent.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class ViewBottomBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBadge;

  private ViewBottomBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomBadge) {
    this.rootView = rootView;
    this.bottomBadge = bottomBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind receives the inflated root rather than the
    // parent; a parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBadgeBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the field name goes straight into the
    // exception message.
    TextView bottomBadge = rootView.findViewById(R.id.bottom_badge);
    if (bottomBadge == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("bottomBadge"));
    }
    // The root is cast without a check, so the layout's root element must be a ConstraintLayout.
    return new ViewBottomBadgeBinding((ConstraintLayout) rootView, bottomBadge);
  }
}
