/*
 * Binds the views of the comment_menu_admin layout, whose root is a TransformersTipLinearLayout,
 * into one object with a final field for each of its twelve child views. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or call bind on a
 * view tree they already hold. bind looks each child up by resource ID in a fixed order and builds
 * the object only when all twelve are found. The first absent view stops the lookup with an
 * exception naming it. The fields never change after construction and point into the same tree
 * that getRoot returns.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.transformerstip.view.TransformersTipLinearLayout;
import cn.pelrafen.app.R;

public final class CommentMenuAdminBinding implements ViewBinding {
  @NonNull
  private final TransformersTipLinearLayout rootView;

  @NonNull
  public final LinearLayout delMutelayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView edittv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout lookPerson;

  @NonNull
  public final TextView ordertv;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final TextView reportView;

  @NonNull
  public final TextView shareView;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before this runs.
   */
  private CommentMenuAdminBinding(@NonNull TransformersTipLinearLayout rootView,
      @NonNull LinearLayout delMutelayout, @NonNull LinearLayout editLayout,
      @NonNull TextView edittv, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull LinearLayout lookPerson, @NonNull TextView ordertv,
      @NonNull LinearLayout reportLayout, @NonNull TextView reportView,
      @NonNull TextView shareView) {
    this.rootView = rootView;
    this.delMutelayout = delMutelayout;
    this.editLayout = editLayout;
    this.edittv = edittv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lookPerson = lookPerson;
    this.ordertv = ordertv;
    this.reportLayout = reportLayout;
    this.reportView = reportView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public TransformersTipLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMenuAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMenuAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing the
    // parent still lets it supply layout params for the root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.comment_menu_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMenuAdminBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, so that a break out of the labelled block
    // leaves the name of the first missing one.
    String missingId;
    missingId: {
      // Each name is set before its lookup and is the field name, not the resource name, so a
      // missing del_mutelayout is reported as delMutelayout.
      missingId = "delMutelayout";
      // findViewById searches rootView and its descendants; a view found under the ID but of
      // another type fails with ClassCastException on assignment instead of reaching the null
      // check.
      LinearLayout delMutelayout = rootView.findViewById(R.id.del_mutelayout);
      if (delMutelayout == null) {
        break missingId;
      }

      missingId = "editLayout";
      LinearLayout editLayout = rootView.findViewById(R.id.edit_layout);
      if (editLayout == null) {
        break missingId;
      }

      missingId = "edittv";
      TextView edittv = rootView.findViewById(R.id.edittv);
      if (edittv == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      missingId = "lookPerson";
      LinearLayout lookPerson = rootView.findViewById(R.id.look_person);
      if (lookPerson == null) {
        break missingId;
      }

      missingId = "ordertv";
      TextView ordertv = rootView.findViewById(R.id.ordertv);
      if (ordertv == null) {
        break missingId;
      }

      missingId = "reportLayout";
      LinearLayout reportLayout = rootView.findViewById(R.id.report_layout);
      if (reportLayout == null) {
        break missingId;
      }

      missingId = "reportView";
      TextView reportView = rootView.findViewById(R.id.reportView);
      if (reportView == null) {
        break missingId;
      }

      missingId = "shareView";
      TextView shareView = rootView.findViewById(R.id.shareView);
      if (shareView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the root is a
      // TransformersTipLinearLayout and throws ClassCastException otherwise, even though every
      // child was found.
      return new CommentMenuAdminBinding((TransformersTipLinearLayout) rootView, delMutelayout,
          editLayout, edittv, line1, line2, line3, line4, lookPerson, ordertv, reportLayout,
          reportView, shareView);
    }
    // Reached only by a break. For example, if line1 through line3 exist but line4 does not, the
    // message ends with line4 and the views after it are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
