/*
 * Binds the fragment_appeal_report_forum layout. It shares the due_et, iv_back, linearLayout2,
 * report_appeal_confirm, toolBar and tvTitleContent IDs with fragment_appeal_report and adds
 * image, text and layout fields such as headimg, nickname, replyMsg and time. inflate builds the
 * tree and passes its root to bind, which resolves twenty child views by ID in alphabetical field
 * order. bind throws a NullPointerException naming the first missing view; otherwise it casts the
 * root to ConstraintLayout and constructs the object.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentAppealReportForumBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText dueEt;

  /**
   * One of two ConstraintLayout children besides the root. forumLay, userInfoLayout and rootView
   * are separate objects from separate lookups even though they share a type.
   */
  @NonNull
  public final ConstraintLayout forumLay;

  @NonNull
  public final TextView forumTilte;

  /**
   * A FrameLayout container; headimg is looked up by its own ID from rootView, not reached through
   * this field.
   */
  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final ImageView headimg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView nickname2;

  @NonNull
  public final LinearLayout replyLay;

  @NonNull
  public final TextView replyMsg;

  @NonNull
  public final TextView reportAppealConfirm;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  /**
   * Takes twenty-one parameters, root first, then the fields in order, and bind passes them
   * positionally. Two swapped views of the same type, such as nickname and nickname2, would still
   * compile but fill the wrong fields.
   */
  private FragmentAppealReportForumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView avatar2, @NonNull TextView brief,
      @NonNull TextView city, @NonNull EditText dueEt, @NonNull ConstraintLayout forumLay,
      @NonNull TextView forumTilte, @NonNull FrameLayout headerImgLayout,
      @NonNull ImageView headimg, @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout2,
      @NonNull TextView nickname, @NonNull TextView nickname2, @NonNull LinearLayout replyLay,
      @NonNull TextView replyMsg, @NonNull TextView reportAppealConfirm, @NonNull TextView time,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitleContent,
      @NonNull ConstraintLayout userInfoLayout) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.avatar2 = avatar2;
    this.brief = brief;
    this.city = city;
    this.dueEt = dueEt;
    this.forumLay = forumLay;
    this.forumTilte = forumTilte;
    this.headerImgLayout = headerImgLayout;
    this.headimg = headimg;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.nickname = nickname;
    this.nickname2 = nickname2;
    this.replyLay = replyLay;
    this.replyMsg = replyMsg;
    this.reportAppealConfirm = reportAppealConfirm;
    this.time = time;
    this.toolBar = toolBar;
    this.tvTitleContent = tvTitleContent;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppealReportForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppealReportForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means bind sees the inflated root itself, not
    // the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_appeal_report_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppealReportForumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    String missingName;
    // Each lookup below sets id and missingName before calling findViewById, so a break always
    // carries the name of the view that was just not found.
    missingId: {
      id = R.id.account_gender;
      missingName = "accountGender";
      ImageView accountGender = rootView.findViewById(id);
      if (accountGender == null) {
        break missingId;
      }

      // findViewById searches rootView and all of its descendants, so these views may sit anywhere
      // in the tree.
      id = R.id.avatar2;
      missingName = "avatar2";
      ImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.brief;
      missingName = "brief";
      TextView brief = rootView.findViewById(id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.city;
      missingName = "city";
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.due_et;
      missingName = "dueEt";
      EditText dueEt = rootView.findViewById(id);
      if (dueEt == null) {
        break missingId;
      }

      id = R.id.forum_lay;
      missingName = "forumLay";
      ConstraintLayout forumLay = rootView.findViewById(id);
      if (forumLay == null) {
        break missingId;
      }

      id = R.id.forum_tilte;
      missingName = "forumTilte";
      TextView forumTilte = rootView.findViewById(id);
      if (forumTilte == null) {
        break missingId;
      }

      id = R.id.header_img_layout;
      missingName = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(id);
      if (headerImgLayout == null) {
        break missingId;
      }

      id = R.id.headimg;
      missingName = "headimg";
      ImageView headimg = rootView.findViewById(id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      missingName = "linearLayout2";
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nickname;
      missingName = "nickname";
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // nickname and nickname2 share a type, so only the ID tells them apart; each has its own
      // lookup and null check.
      id = R.id.nickname2;
      missingName = "nickname2";
      TextView nickname2 = rootView.findViewById(id);
      if (nickname2 == null) {
        break missingId;
      }

      id = R.id.reply_lay;
      missingName = "replyLay";
      LinearLayout replyLay = rootView.findViewById(id);
      if (replyLay == null) {
        break missingId;
      }

      id = R.id.reply_msg;
      missingName = "replyMsg";
      TextView replyMsg = rootView.findViewById(id);
      if (replyMsg == null) {
        break missingId;
      }

      id = R.id.report_appeal_confirm;
      missingName = "reportAppealConfirm";
      TextView reportAppealConfirm = rootView.findViewById(id);
      if (reportAppealConfirm == null) {
        break missingId;
      }

      id = R.id.time;
      missingName = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // toolBar, tvTitleContent and ivBack use the same IDs as in FragmentAppealReportBinding, so
      // both bindings read the same R.id constants.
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

      id = R.id.user_info_layout;
      missingName = "userInfoLayout";
      ConstraintLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new FragmentAppealReportForumBinding((ConstraintLayout) rootView, accountGender,
          avatar2, brief, city, dueEt, forumLay, forumTilte, headerImgLayout, headimg, ivBack,
          linearLayout2, nickname, nickname2, replyLay, replyMsg, reportAppealConfirm, time,
          toolBar, tvTitleContent, userInfoLayout);
    }
    // For example, a layout lacking reply_msg but containing every view before it yields "Missing
    // required view with ID: replyMsg". reportAppealConfirm through userInfoLayout are then never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
