/*
 * Holds typed references to the views of the popup_report_layout2 layout, whose root is a
 * TransformersTipLinearLayout holding four text views and five linear layouts. The inflate methods
 * load the layout and pass its root to bind. bind looks up each child view by ID and stores all of
 * them in immutable public fields. getRoot returns the root view, already narrowed to its concrete
 * type.
 */
package com.base.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;

import com.base.library.R;

public final class PopupReportLayout2Binding implements ViewBinding {
  /**
   * Set only by bind, which casts the view it was given, so the root always has this concrete
   * type.
   */
  @NonNull
  private final TransformersTipLinearLayout rootView;

  @NonNull
  public final TextView blackView;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final LinearLayout jiufenLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView ordertv;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final LinearLayout personhomeLayout;

  @NonNull
  public final TextView reportView;

  @NonNull
  public final TextView shareView;

  @NonNull
  public final LinearLayout showTeacherbar;

  private PopupReportLayout2Binding(@NonNull TransformersTipLinearLayout rootView,
      @NonNull TextView blackView, @NonNull TextView homeTv, @NonNull LinearLayout jiufenLayout,
      @NonNull LinearLayout orderLayout, @NonNull TextView ordertv,
      @NonNull LinearLayout personLayout, @NonNull LinearLayout personhomeLayout,
      @NonNull TextView reportView, @NonNull TextView shareView,
      @NonNull LinearLayout showTeacherbar) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.homeTv = homeTv;
    this.jiufenLayout = jiufenLayout;
    this.orderLayout = orderLayout;
    this.ordertv = ordertv;
    this.personLayout = personLayout;
    this.personhomeLayout = personhomeLayout;
    this.reportView = reportView;
    this.shareView = shareView;
    this.showTeacherbar = showTeacherbar;
  }

  @Override
  @NonNull
  public TransformersTipLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to create layout params for the root, so the
    // caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.popup_report_layout2, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportLayout2Binding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if it is missing.
    String id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found. The return inside the block exits on success, so the throw below runs only after a
    // break.
    missingId: {
      id = "blackView";
      // findViewById searches rootView and all its descendants, and returns null when no view has
      // that ID.
      TextView blackView = rootView.findViewById(R.id.blackView);
      if (blackView == null) {
        break missingId;
      }

      id = "homeTv";
      TextView homeTv = rootView.findViewById(R.id.home_tv);
      if (homeTv == null) {
        break missingId;
      }

      id = "jiufenLayout";
      LinearLayout jiufenLayout = rootView.findViewById(R.id.jiufen_layout);
      if (jiufenLayout == null) {
        break missingId;
      }

      id = "orderLayout";
      LinearLayout orderLayout = rootView.findViewById(R.id.order_layout);
      if (orderLayout == null) {
        break missingId;
      }

      id = "ordertv";
      TextView ordertv = rootView.findViewById(R.id.ordertv);
      if (ordertv == null) {
        break missingId;
      }

      id = "personLayout";
      LinearLayout personLayout = rootView.findViewById(R.id.person_layout);
      if (personLayout == null) {
        break missingId;
      }

      id = "personhomeLayout";
      LinearLayout personhomeLayout = rootView.findViewById(R.id.personhome_layout);
      if (personhomeLayout == null) {
        break missingId;
      }

      id = "reportView";
      TextView reportView = rootView.findViewById(R.id.reportView);
      if (reportView == null) {
        break missingId;
      }

      id = "shareView";
      TextView shareView = rootView.findViewById(R.id.shareView);
      if (shareView == null) {
        break missingId;
      }

      id = "showTeacherbar";
      LinearLayout showTeacherbar = rootView.findViewById(R.id.show_teacherbar);
      if (showTeacherbar == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root of another type therefore fails
      // here with a ClassCastException, not with the missing-view error.
      return new PopupReportLayout2Binding((TransformersTipLinearLayout) rootView, blackView,
          homeTv, jiufenLayout, orderLayout, ordertv, personLayout, personhomeLayout, reportView,
          shareView, showTeacherbar);
    }
    // For example, if no view has R.id.home_tv, the message is "Missing required view with ID:
    // homeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
