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

/**
 * A view binding class for the layout resource popup_report_layout.xml.
 */
public final class PopupReportLayoutBinding implements ViewBinding {

  /**
   * The root view of this binding. See {@link #getRoot()} for more details.
   */
  @NonNull
  private final TransformersTipLinearLayout rootView;

  /**
   * A non-null view named black_layout.
   */
  @NonNull
  public final LinearLayout blackLayout;

  /**
   * A non-null view named black_v.
   */
  @NonNull
  public final TextView blackV;

  /**
   * A non-null view named blackView.
   */
  @NonNull
  public final TextView blackView;

  /**
   * A non-null view named home_tv.
   */
  @NonNull
  public final TextView homeTv;

  /**
   * A non-null view named jiufen_layout.
   */
  @NonNull
  public final LinearLayout jiufenLayout;

  /**
   * A non-null view named order_layout.
   */
  @NonNull
  public final LinearLayout orderLayout;

  /**
   * A non-null view named orderTv.
   */
  @NonNull
  public final TextView orderTv;

  /**
   * A non-null view named ordertv.
   */
  @NonNull
  public final TextView ordertv;

  /**
   * A non-null view named person_layout.
   */
  @NonNull
  public final LinearLayout personLayout;

  /**
   * A non-null view named personhome_layout.
   */
  @NonNull
  public final LinearLayout personhomeLayout;

  /**
   * A non-null view named reportView.
   */
  @NonNull
  public final TextView reportView;

  /**
   * A non-null view named show_teacherbar.
   */
  @NonNull
  public final LinearLayout showTeacherbar;

  /**
   * Private constructor. It runs only after bind has found all twelve views, so every field is
   * non-null.
   */
  private PopupReportLayoutBinding(@NonNull TransformersTipLinearLayout rootView,
      @NonNull LinearLayout blackLayout, @NonNull TextView blackV, @NonNull TextView blackView,
      @NonNull TextView homeTv, @NonNull LinearLayout jiufenLayout,
      @NonNull LinearLayout orderLayout, @NonNull TextView orderTv, @NonNull TextView ordertv,
      @NonNull LinearLayout personLayout, @NonNull LinearLayout personhomeLayout,
      @NonNull TextView reportView, @NonNull LinearLayout showTeacherbar) {
    this.rootView = rootView;
    this.blackLayout = blackLayout;
    this.blackV = blackV;
    this.blackView = blackView;
    this.homeTv = homeTv;
    this.jiufenLayout = jiufenLayout;
    this.orderLayout = orderLayout;
    this.orderTv = orderTv;
    this.ordertv = ordertv;
    this.personLayout = personLayout;
    this.personhomeLayout = personhomeLayout;
    this.reportView = reportView;
    this.showTeacherbar = showTeacherbar;
  }

  @Override
  @NonNull
  public TransformersTipLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this binding class from the {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object to inflate this view with.
   *
   * @return A new instance of this binding class.
   */
  @NonNull
  public static PopupReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding class from the {@link LayoutInflater} and, if
   * {@code attachToRoot} is set, adds it to {@code root}.
   *
   * @param inflater The LayoutInflater object to inflate this view with.
   * @param root The parent {@link ViewGroup} used to resolve layout parameters.
   * @param attachToRoot Whether the inflated view is added as a child of {@code root}.
   *
   * @return A new instance of this binding class.
   */
  @NonNull
  public static PopupReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the returned view is the TransformersTipLinearLayout root, not the
    // parent.
    View view = inflater.inflate(R.layout.popup_report_layout, root, false);
    // The manual addView keeps bind operating on the layout root whether or not the view is
    // attached.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds a new instance of this binding class to the passed {@code rootView}.
   *
   * <p>The binding does not inflate the layout, and instead performs a view lookup on the
   * provided rootView and initializes the views.
   *
   * @param rootView The root view to bind to.
   *
   * @return A new instance of this binding class.
   */
  @NonNull
  public static PopupReportLayoutBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Views are looked up in this order, and the first one that returns null stops the search. If
    // several are absent, only the earliest is reported.
    missingId: {
      // missingId holds the camelCase field name, e.g. "jiufenLayout" for R.id.jiufen_layout, so
      // messages name fields rather than resource ids.
      missingId = "blackLayout";
      LinearLayout blackLayout = rootView.findViewById(R.id.black_layout);
      if (blackLayout == null) {
        break missingId;
      }

      missingId = "blackV";
      TextView blackV = rootView.findViewById(R.id.black_v);
      if (blackV == null) {
        break missingId;
      }

      // blackV and blackView are distinct ids and are looked up independently.
      missingId = "blackView";
      TextView blackView = rootView.findViewById(R.id.blackView);
      if (blackView == null) {
        break missingId;
      }

      missingId = "homeTv";
      TextView homeTv = rootView.findViewById(R.id.home_tv);
      if (homeTv == null) {
        break missingId;
      }

      missingId = "jiufenLayout";
      LinearLayout jiufenLayout = rootView.findViewById(R.id.jiufen_layout);
      if (jiufenLayout == null) {
        break missingId;
      }

      missingId = "orderLayout";
      LinearLayout orderLayout = rootView.findViewById(R.id.order_layout);
      if (orderLayout == null) {
        break missingId;
      }

      // orderTv and ordertv are separate ids that differ only in case. Both must exist in the
      // layout.
      missingId = "orderTv";
      TextView orderTv = rootView.findViewById(R.id.orderTv);
      if (orderTv == null) {
        break missingId;
      }

      missingId = "ordertv";
      TextView ordertv = rootView.findViewById(R.id.ordertv);
      if (ordertv == null) {
        break missingId;
      }

      missingId = "personLayout";
      LinearLayout personLayout = rootView.findViewById(R.id.person_layout);
      if (personLayout == null) {
        break missingId;
      }

      missingId = "personhomeLayout";
      LinearLayout personhomeLayout = rootView.findViewById(R.id.personhome_layout);
      if (personhomeLayout == null) {
        break missingId;
      }

      missingId = "reportView";
      TextView reportView = rootView.findViewById(R.id.reportView);
      if (reportView == null) {
        break missingId;
      }

      missingId = "showTeacherbar";
      LinearLayout showTeacherbar = rootView.findViewById(R.id.show_teacherbar);
      if (showTeacherbar == null) {
        break missingId;
      }

      // The root must be a TransformersTipLinearLayout, otherwise this cast throws
      // ClassCastException.
      return new PopupReportLayoutBinding((TransformersTipLinearLayout) rootView, blackLayout,
          blackV, blackView, homeTv, jiufenLayout, orderLayout, orderTv, ordertv, personLayout,
          personhomeLayout, reportView, showTeacherbar);
    }
    // Example message: "Missing required view with ID: showTeacherbar" when only the last view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
