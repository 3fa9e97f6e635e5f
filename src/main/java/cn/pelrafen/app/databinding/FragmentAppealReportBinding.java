/*
 * Binds the fragment_appeal_report layout under a ConstraintLayout root. Its children are a
 * Toolbar, an ImageView, an EditText, a LinearLayout and three TextViews. inflate creates the tree
 * and hands the root to bind, which looks up the seven children by ID in a fixed order. It either
 * throws a NullPointerException naming the first missing one or builds the object through the
 * private constructor.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentAppealReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appealTilteInfo;

  @NonNull
  public final EditText dueEt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView reportAppealConfirm;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * The argument order matches the order in which bind looks the views up, so adding a view means
   * adding it to both the lookup sequence and this argument list.
   */
  private FragmentAppealReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appealTilteInfo, @NonNull EditText dueEt, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout2, @NonNull TextView reportAppealConfirm,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.appealTilteInfo = appealTilteInfo;
    this.dueEt = dueEt;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.reportAppealConfirm = reportAppealConfirm;
    this.toolBar = toolBar;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. The addView below is the single place the
    // view gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appeal_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    String missingName;
    // A break jumps past the return to the throw, carrying the name that was set just before the
    // failed lookup.
    missingId: {
      id = R.id.appeal_tilte_info;
      missingName = "appealTilteInfo";
      TextView appealTilteInfo = rootView.findViewById(id);
      if (appealTilteInfo == null) {
        break missingId;
      }

      id = R.id.due_et;
      missingName = "dueEt";
      EditText dueEt = rootView.findViewById(id);
      if (dueEt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // IDs are resolved within the whole tree under rootView, so these views need not be direct
      // children of the root.
      id = R.id.linearLayout2;
      missingName = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.report_appeal_confirm;
      missingName = "reportAppealConfirm";
      TextView reportAppealConfirm = rootView.findViewById(id);
      if (reportAppealConfirm == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingName = "toolBar";
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      missingName = "tvTitleContent";
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new FragmentAppealReportBinding((ConstraintLayout) rootView, appealTilteInfo, dueEt,
          ivBack, linearLayout2, reportAppealConfirm, toolBar, tvTitleContent);
    }
    // If every view except the one with ID tvTitleContent is found, the message is "Missing
    // required view with ID: tvTitleContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
