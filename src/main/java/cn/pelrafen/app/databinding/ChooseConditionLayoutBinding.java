/*
 * Wraps the choose_condition_layout layout. inflate creates the tree and bind finds its two
 * required TextViews, storing them in final fields. If either TextView is missing, binding stops
 * with a NullPointerException naming that field.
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

/**
 * A view binding for the layout file {@code res/layout/choose_condition_layout.xml}.
 */
public final class ChooseConditionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionTv;

  @NonNull
  public final TextView sortTv;

  private ChooseConditionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionTv, @NonNull TextView sortTv) {
    this.rootView = rootView;
    this.optionTv = optionTv;
    this.sortTv = sortTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.choose_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseConditionLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingId;
    // The break leaves missingId naming the failed field; a full match returns inside, so the
    // throw runs only after a break.
    missingId: {
      missingId = "optionTv";
      TextView optionTv = rootView.findViewById(R.id.option_tv);
      if (optionTv == null) {
        break missingId;
      }

      missingId = "sortTv";
      TextView sortTv = rootView.findViewById(R.id.sort_tv);
      if (sortTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException.
      return new ChooseConditionLayoutBinding((ConstraintLayout) rootView, optionTv, sortTv);
    }
    // A missing sort_tv yields "Missing required view with ID: sortTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
