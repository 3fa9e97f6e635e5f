/*
 * Binds the square-screen layout, whose root is a SwipeRefreshLayout, to 33 typed, final view
 * fields, including RecyclerViews, ConstraintLayouts, a banner and custom text views. inflate
 * loads the resource, adds it to a parent only on request, and passes the tree to bind; bind can
 * also be called directly on a tree that already exists. bind searches the tree for all 33 IDs in
 * declaration order and creates an instance only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent field, and it never returns a partially filled
 * binding.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.DrawableCenterTextView;

import com.stx.xhb.androidx.XBanner;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final DrawableCenterTextView beTeacher;

  @NonNull
  public final ConstraintLayout btnGroupLayoutNoLogin;

  @NonNull
  public final ConstraintLayout btnGroupParent;

  @NonNull
  public final ConstraintLayout btnTeacherLayout;

  @NonNull
  public final TextView demandLabel;

  @NonNull
  public final ConstraintLayout demandLayout;

  @NonNull
  public final RecyclerView demandList;

  @NonNull
  public final TextView demandMore;

  @NonNull
  public final DrawableCenterTextView findPl;

  @NonNull
  public final DrawableCenterTextView findPlNologin;

  @NonNull
  public final ConstraintLayout latestpublish;

  @NonNull
  public final TextView nearDemandEmptyTv;

  @NonNull
  public final TextView nearTeacherEmptyTv;

  @NonNull
  public final TextView newsLabel;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ConstraintLayout notifactionLayout;

  @NonNull
  public final TextView notifyTip;

  @NonNull
  public final DrawableCenterTextView offenQuest;

  @NonNull
  public final TextView openNotification;

  @NonNull
  public final DrawableCenterTextView publishDemand;

  @NonNull
  public final XBanner squareBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tTip;

  @NonNull
  public final TextView tTip0;

  @NonNull
  public final TextView tTip01;

  @NonNull
  public final TextView tTip1;

  @NonNull
  public final TextView teacherLabel;

  @NonNull
  public final TextView teacherLabelright;

  @NonNull
  public final RecyclerView teacherList;

  @NonNull
  public final TextView tip0;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final DrawableCenterTextView tobeTeacherNologin;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; many
   * parameters share a type, such as the TextViews, so the compiler cannot catch a swapped pair,
   * and bind's call must list them in exactly this sequence.
   */
  private FragmentSquareBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DrawableCenterTextView beTeacher, @NonNull ConstraintLayout btnGroupLayoutNoLogin,
      @NonNull ConstraintLayout btnGroupParent, @NonNull ConstraintLayout btnTeacherLayout,
      @NonNull TextView demandLabel, @NonNull ConstraintLayout demandLayout,
      @NonNull RecyclerView demandList, @NonNull TextView demandMore,
      @NonNull DrawableCenterTextView findPl, @NonNull DrawableCenterTextView findPlNologin,
      @NonNull ConstraintLayout latestpublish, @NonNull TextView nearDemandEmptyTv,
      @NonNull TextView nearTeacherEmptyTv, @NonNull TextView newsLabel,
      @NonNull ConstraintLayout newsLayout, @NonNull RecyclerView newsList,
      @NonNull ConstraintLayout notifactionLayout, @NonNull TextView notifyTip,
      @NonNull DrawableCenterTextView offenQuest, @NonNull TextView openNotification,
      @NonNull DrawableCenterTextView publishDemand, @NonNull XBanner squareBanner,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tTip,
      @NonNull TextView tTip0, @NonNull TextView tTip01, @NonNull TextView tTip1,
      @NonNull TextView teacherLabel, @NonNull TextView teacherLabelright,
      @NonNull RecyclerView teacherList, @NonNull TextView tip0, @NonNull TextView tip1,
      @NonNull DrawableCenterTextView tobeTeacherNologin) {
    this.rootView = rootView;
    this.beTeacher = beTeacher;
    this.btnGroupLayoutNoLogin = btnGroupLayoutNoLogin;
    this.btnGroupParent = btnGroupParent;
    this.btnTeacherLayout = btnTeacherLayout;
    this.demandLabel = demandLabel;
    this.demandLayout = demandLayout;
    this.demandList = demandList;
    this.demandMore = demandMore;
    this.findPl = findPl;
    this.findPlNologin = findPlNologin;
    this.latestpublish = latestpublish;
    this.nearDemandEmptyTv = nearDemandEmptyTv;
    this.nearTeacherEmptyTv = nearTeacherEmptyTv;
    this.newsLabel = newsLabel;
    this.newsLayout = newsLayout;
    this.newsList = newsList;
    this.notifactionLayout = notifactionLayout;
    this.notifyTip = notifyTip;
    this.offenQuest = offenQuest;
    this.openNotification = openNotification;
    this.publishDemand = publishDemand;
    this.squareBanner = squareBanner;
    this.swipeRefresh = swipeRefresh;
    this.tTip = tTip;
    this.tTip0 = tTip0;
    this.tTip01 = tTip01;
    this.tTip1 = tTip1;
    this.teacherLabel = teacherLabel;
    this.teacherLabelright = teacherLabelright;
    this.teacherList = teacherList;
    this.tip0 = tip0;
    this.tip1 = tip1;
    this.tobeTeacherNologin = tobeTeacherNologin;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Declares the narrower SwipeRefreshLayout return type instead of the plain View of the
    // interface, so callers can use refresh-layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflated root, not the parent, comes back to be
    // bound; with attachToParent true and parent null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated, e.g. one a fragment already holds, and searches the
   * whole subtree under rootView for each ID.
   */
  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String id;
    // The labeled block lets each failed lookup record its field name and jump past the
    // constructor call to the single throw at the end, instead of repeating the throw 33 times.
    missingId: {
      // findViewById is generic, so its result is cast to the declared type at this assignment; a
      // view with this ID but another class throws ClassCastException, not the missing-view error.
      DrawableCenterTextView beTeacher = rootView.findViewById(R.id.be_teacher);
      if (beTeacher == null) {
        id = "beTeacher";
        break missingId;
      }

      // Checks stop at the first null, so when several views are absent only the earliest one is
      // reported, e.g. btnGroupLayoutNoLogin ahead of demandList.
      ConstraintLayout btnGroupLayoutNoLogin = rootView.findViewById(R.id.btn_group_layout_no_login);
      if (btnGroupLayoutNoLogin == null) {
        id = "btnGroupLayoutNoLogin";
        break missingId;
      }

      ConstraintLayout btnGroupParent = rootView.findViewById(R.id.btn_group_parent);
      if (btnGroupParent == null) {
        id = "btnGroupParent";
        break missingId;
      }

      ConstraintLayout btnTeacherLayout = rootView.findViewById(R.id.btn_teacher_layout);
      if (btnTeacherLayout == null) {
        id = "btnTeacherLayout";
        break missingId;
      }

      TextView demandLabel = rootView.findViewById(R.id.demand_label);
      if (demandLabel == null) {
        id = "demandLabel";
        break missingId;
      }

      ConstraintLayout demandLayout = rootView.findViewById(R.id.demand_layout);
      if (demandLayout == null) {
        id = "demandLayout";
        break missingId;
      }

      RecyclerView demandList = rootView.findViewById(R.id.demand_list);
      if (demandList == null) {
        id = "demandList";
        break missingId;
      }

      TextView demandMore = rootView.findViewById(R.id.demand_more);
      if (demandMore == null) {
        id = "demandMore";
        break missingId;
      }

      DrawableCenterTextView findPl = rootView.findViewById(R.id.find_pl);
      if (findPl == null) {
        id = "findPl";
        break missingId;
      }

      DrawableCenterTextView findPlNologin = rootView.findViewById(R.id.find_pl_nologin);
      if (findPlNologin == null) {
        id = "findPlNologin";
        break missingId;
      }

      ConstraintLayout latestpublish = rootView.findViewById(R.id.latestpublish);
      if (latestpublish == null) {
        id = "latestpublish";
        break missingId;
      }

      TextView nearDemandEmptyTv = rootView.findViewById(R.id.near_demand_empty_tv);
      if (nearDemandEmptyTv == null) {
        id = "nearDemandEmptyTv";
        break missingId;
      }

      TextView nearTeacherEmptyTv = rootView.findViewById(R.id.near_teacher_empty_tv);
      if (nearTeacherEmptyTv == null) {
        id = "nearTeacherEmptyTv";
        break missingId;
      }

      TextView newsLabel = rootView.findViewById(R.id.news_label);
      if (newsLabel == null) {
        id = "newsLabel";
        break missingId;
      }

      ConstraintLayout newsLayout = rootView.findViewById(R.id.news_layout);
      if (newsLayout == null) {
        id = "newsLayout";
        break missingId;
      }

      RecyclerView newsList = rootView.findViewById(R.id.news_list);
      if (newsList == null) {
        id = "newsList";
        break missingId;
      }

      ConstraintLayout notifactionLayout = rootView.findViewById(R.id.notifaction_layout);
      if (notifactionLayout == null) {
        id = "notifactionLayout";
        break missingId;
      }

      TextView notifyTip = rootView.findViewById(R.id.notify_tip);
      if (notifyTip == null) {
        id = "notifyTip";
        break missingId;
      }

      DrawableCenterTextView offenQuest = rootView.findViewById(R.id.offen_quest);
      if (offenQuest == null) {
        id = "offenQuest";
        break missingId;
      }

      TextView openNotification = rootView.findViewById(R.id.open_notification);
      if (openNotification == null) {
        id = "openNotification";
        break missingId;
      }

      DrawableCenterTextView publishDemand = rootView.findViewById(R.id.publish_demand);
      if (publishDemand == null) {
        id = "publishDemand";
        break missingId;
      }

      XBanner squareBanner = rootView.findViewById(R.id.square_banner);
      if (squareBanner == null) {
        id = "squareBanner";
        break missingId;
      }

      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        id = "swipeRefresh";
        break missingId;
      }

      TextView tTip = rootView.findViewById(R.id.t_tip);
      if (tTip == null) {
        id = "tTip";
        break missingId;
      }

      TextView tTip0 = rootView.findViewById(R.id.t_tip0);
      if (tTip0 == null) {
        id = "tTip0";
        break missingId;
      }

      TextView tTip01 = rootView.findViewById(R.id.t_tip01);
      if (tTip01 == null) {
        id = "tTip01";
        break missingId;
      }

      TextView tTip1 = rootView.findViewById(R.id.t_tip1);
      if (tTip1 == null) {
        id = "tTip1";
        break missingId;
      }

      TextView teacherLabel = rootView.findViewById(R.id.teacher_label);
      if (teacherLabel == null) {
        id = "teacherLabel";
        break missingId;
      }

      TextView teacherLabelright = rootView.findViewById(R.id.teacher_labelright);
      if (teacherLabelright == null) {
        id = "teacherLabelright";
        break missingId;
      }

      RecyclerView teacherList = rootView.findViewById(R.id.teacher_list);
      if (teacherList == null) {
        id = "teacherList";
        break missingId;
      }

      TextView tip0 = rootView.findViewById(R.id.tip0);
      if (tip0 == null) {
        id = "tip0";
        break missingId;
      }

      TextView tip1 = rootView.findViewById(R.id.tip1);
      if (tip1 == null) {
        id = "tip1";
        break missingId;
      }

      DrawableCenterTextView tobeTeacherNologin = rootView.findViewById(R.id.tobe_teacher_nologin);
      if (tobeTeacherNologin == null) {
        id = "tobeTeacherNologin";
        break missingId;
      }

      // Reached only when all 33 lookups succeed; the root's type is not checked before this cast,
      // so a root that is not a SwipeRefreshLayout fails here only after every child has been
      // found.
      return new FragmentSquareBinding((SwipeRefreshLayout) rootView, beTeacher,
          btnGroupLayoutNoLogin, btnGroupParent, btnTeacherLayout, demandLabel, demandLayout,
          demandList, demandMore, findPl, findPlNologin, latestpublish, nearDemandEmptyTv,
          nearTeacherEmptyTv, newsLabel, newsLayout, newsList, notifactionLayout, notifyTip,
          offenQuest, openNotification, publishDemand, squareBanner, swipeRefresh, tTip, tTip0,
          tTip01, tTip1, teacherLabel, teacherLabelright, teacherList, tip0, tip1,
          tobeTeacherNologin);
    }
    // id is always assigned here because only the breaks reach this line; e.g. a layout missing
    // both tip1 and tobe_teacher_nologin gives "Missing required view with ID: tip1".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
