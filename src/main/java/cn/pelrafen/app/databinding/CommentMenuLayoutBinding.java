/*
 * Turns an inflated comment_menu_layout tree, rooted at a TransformersTipLinearLayout, into an
 * object whose final fields give direct access to its twelve child views. The two inflate methods
 * create the tree and pass it to bind, while bind alone serves a tree made elsewhere. bind
 * searches for the children one by one in declaration order and constructs the object only when
 * none is missing. If one is absent, it throws right away with that view's field name. This
 * binding matches the comment_menu_admin one in every field except the first, which is found under
 * del_layout here.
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

public final class CommentMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final TransformersTipLinearLayout rootView;

  @NonNull
  public final LinearLayout delLayout;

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
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private CommentMenuLayoutBinding(@NonNull TransformersTipLinearLayout rootView,
      @NonNull LinearLayout delLayout, @NonNull LinearLayout editLayout, @NonNull TextView edittv,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull LinearLayout lookPerson, @NonNull TextView ordertv,
      @NonNull LinearLayout reportLayout, @NonNull TextView reportView,
      @NonNull TextView shareView) {
    this.rootView = rootView;
    this.delLayout = delLayout;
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
  public static CommentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens only through the addView below. A
    // non-null parent still shapes the root's layout params. Passing attachToParent true with a
    // null parent throws on parent.addView.
    View root = inflater.inflate(R.layout.comment_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMenuLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view whose lookup returned null.
    String missingId;
    missingId: {
      missingId = "delLayout";
      // Each lookup covers rootView and its subtree. A match of the wrong widget type throws
      // ClassCastException here, not the NullPointerException below.
      LinearLayout delLayout = rootView.findViewById(R.id.del_layout);
      if (delLayout == null) {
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

      // All twelve views were found; the root cast throws ClassCastException if the inflated root
      // is not a TransformersTipLinearLayout.
      return new CommentMenuLayoutBinding((TransformersTipLinearLayout) rootView, delLayout,
          editLayout, edittv, line1, line2, line3, line4, lookPerson, ordertv, reportLayout,
          reportView, shareView);
    }
    // For example, a tree whose only gap is ordertv yields "Missing required view with ID:
    // ordertv", and the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
