/*
 * Binds the frament_personal_brief layout to typed fields: an EditText, three TextViews, three
 * Guidelines, an inner ConstraintLayout and the included title bar wrapped in
 * LayoutSettingBarBinding. The inflate overloads inflate the layout and pass its root to bind,
 * which checks nine ids in order and throws a NullPointerException naming the first one absent.
 * The top view is held in the private rootLayout field. The public rootView field is a child found
 * by an id from com.base.library.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FramentPersonalBriefBinding implements ViewBinding {
  /**
   * Holds the view bind was given; getRoot returns this, not the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText briefEd;

  @NonNull
  public final TextView briefTitle;

  @NonNull
  public final TextView finishTv;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even if no code reads it.
   */
  @NonNull
  public final Guideline loginHoriLine1;

  @NonNull
  public final Guideline loginHoriLine2;

  @NonNull
  public final Guideline loginHoriLine3;

  /**
   * A ConstraintLayout found under the root by com.base.library.R.id.rootView; it is the same
   * object as rootLayout only if the root itself carries that id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final LayoutSettingBarBinding titlebarLayouts;

  private FramentPersonalBriefBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText briefEd, @NonNull TextView briefTitle, @NonNull TextView finishTv,
      @NonNull Guideline loginHoriLine1, @NonNull Guideline loginHoriLine2,
      @NonNull Guideline loginHoriLine3, @NonNull ConstraintLayout rootView,
      @NonNull TextView tipTv, @NonNull LayoutSettingBarBinding titlebarLayouts) {
    this.rootLayout = rootLayout;
    this.briefEd = briefEd;
    this.briefTitle = briefTitle;
    this.finishTv = finishTv;
    this.loginHoriLine1 = loginHoriLine1;
    this.loginHoriLine2 = loginHoriLine2;
    this.loginHoriLine3 = loginHoriLine3;
    this.rootView = rootView;
    this.tipTv = tipTv;
    this.titlebarLayouts = titlebarLayouts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FramentPersonalBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentPersonalBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which is then attached
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.frament_personal_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentPersonalBriefBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId then holds that view's field name.
    int id;
    String missingId;
    missingId: {
      missingId = "briefEd";
      id = R.id.brief_ed;
      EditText briefEd = rootView.findViewById(id);
      if (briefEd == null) {
        break missingId;
      }

      missingId = "briefTitle";
      id = R.id.brief_title;
      TextView briefTitle = rootView.findViewById(id);
      if (briefTitle == null) {
        break missingId;
      }

      missingId = "finishTv";
      id = R.id.finish_tv;
      TextView finishTv = rootView.findViewById(id);
      if (finishTv == null) {
        break missingId;
      }

      missingId = "loginHoriLine1";
      id = R.id.login_hori_line_1;
      Guideline loginHoriLine1 = rootView.findViewById(id);
      if (loginHoriLine1 == null) {
        break missingId;
      }

      missingId = "loginHoriLine2";
      id = R.id.login_hori_line_2;
      Guideline loginHoriLine2 = rootView.findViewById(id);
      if (loginHoriLine2 == null) {
        break missingId;
      }

      missingId = "loginHoriLine3";
      id = R.id.login_hori_line_3;
      Guideline loginHoriLine3 = rootView.findViewById(id);
      if (loginHoriLine3 == null) {
        break missingId;
      }

      missingId = "rootView";
      // This id comes from the library's R class rather than the app's, so the lookup depends on
      // that library's resources.
      id = com.base.library.R.id.rootView;
      // Named rootView_ because the parameter already uses rootView: the parameter is the layout
      // root, and the local is its child.
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tipTv";
      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      missingId = "titlebarLayouts";
      id = R.id.titlebar_layouts;
      View titlebarLayouts = rootView.findViewById(id);
      if (titlebarLayouts == null) {
        break missingId;
      }
      LayoutSettingBarBinding binding_titlebarLayouts = LayoutSettingBarBinding.bind(titlebarLayouts);

      // The parameter rootView is cast and stored as rootLayout, while rootView_ fills the public
      // rootView field; the parameter must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FramentPersonalBriefBinding((ConstraintLayout) rootView, briefEd, briefTitle,
          finishTv, loginHoriLine1, loginHoriLine2, loginHoriLine3, rootView_, tipTv,
          binding_titlebarLayouts);
    }
    // If brief_ed is absent, the very first check breaks out with missingId set to briefEd, giving
    // "Missing required view with ID: briefEd".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
