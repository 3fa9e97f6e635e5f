/*
 * Wraps the inflated fragment_teacher_info tree in one object whose final public fields hold the
 * child views, so callers use fields instead of their own findViewById calls. Both inflate
 * overloads end in bind, which resolves every required ID in a fixed order and either builds the
 * instance through the private constructor or throws, naming the first view it could not find. The
 * included settings bar is held as its own nested binding rather than as a plain View. Each field
 * is set once in the constructor, and getRoot hands back the same root that bind received.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout.
 */
public final class FragmentTeacherInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGroup01;

  @NonNull
  public final ConstraintLayout btnGroup02;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final TextView headTv2;

  @NonNull
  public final TextView headTv3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout list01;

  @NonNull
  public final LinearLayout list02;

  @NonNull
  public final LinearLayout list03;

  @NonNull
  public final LinearLayout list05;

  @NonNull
  public final LinearLayout list06;

  @NonNull
  public final TextView noInfoTv;

  @NonNull
  public final ConstraintLayout orderGroup;

  @NonNull
  public final TextView orderTilte;

  @NonNull
  public final TextView orderTip;

  @NonNull
  public final TextView pubDate;

  @NonNull
  public final TextView pubTv;

  @NonNull
  public final Switch publishSwitch;

  @NonNull
  public final TextView renzhengResult;

  @NonNull
  public final TextView renzhengSchool;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Built over the included bar's root view, so the bar's children are reached through this nested
   * binding rather than being looked up here.
   */
  @NonNull
  public final LayoutSettingBarBinding teacherInfoBar;

  @NonNull
  public final TextView updateTv;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null; it only stores references and performs no lookups.
   */
  private FragmentTeacherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGroup01, @NonNull ConstraintLayout btnGroup02,
      @NonNull TextView headTv, @NonNull TextView headTv2, @NonNull TextView headTv3,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull LinearLayout list01,
      @NonNull LinearLayout list02, @NonNull LinearLayout list03, @NonNull LinearLayout list05,
      @NonNull LinearLayout list06, @NonNull TextView noInfoTv,
      @NonNull ConstraintLayout orderGroup, @NonNull TextView orderTilte, @NonNull TextView orderTip,
      @NonNull TextView pubDate, @NonNull TextView pubTv, @NonNull Switch publishSwitch,
      @NonNull TextView renzhengResult, @NonNull TextView renzhengSchool,
      @NonNull NestedScrollView scrollView, @NonNull LayoutSettingBarBinding teacherInfoBar,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.btnGroup01 = btnGroup01;
    this.btnGroup02 = btnGroup02;
    this.headTv = headTv;
    this.headTv2 = headTv2;
    this.headTv3 = headTv3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.list01 = list01;
    this.list02 = list02;
    this.list03 = list03;
    this.list05 = list05;
    this.list06 = list06;
    this.noInfoTv = noInfoTv;
    this.orderGroup = orderGroup;
    this.orderTilte = orderTilte;
    this.orderTip = orderTip;
    this.pubDate = pubDate;
    this.pubTv = pubTv;
    this.publishSwitch = publishSwitch;
    this.renzhengResult = renzhengResult;
    this.renzhengSchool = renzhengSchool;
    this.scrollView = scrollView;
    this.teacherInfoBar = teacherInfoBar;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so inflate returns the layout root itself, which bind
   * needs; a non-null parent only supplies LayoutParams. Attaching is then done by hand with
   * addView, so passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID, one after another in field order.
   * The first miss stops the search, so later IDs are never checked. For example, if head_tv2 is
   * absent, the lookups for head_tv3 onward never run and the error names headTv2. The name
   * reported is the Java field name, not the resource name.
   */
  @NonNull
  public static FragmentTeacherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labeled block makes break missing skip the constructor call and fall through to the
    // throw, so the code after the block runs only on failure.
    missing: {
      missingId = "btnGroup01";
      ConstraintLayout btnGroup01 = rootView.findViewById(R.id.btn_group01);
      if (btnGroup01 == null) {
        break missing;
      }

      missingId = "btnGroup02";
      ConstraintLayout btnGroup02 = rootView.findViewById(R.id.btn_group02);
      if (btnGroup02 == null) {
        break missing;
      }

      missingId = "headTv";
      TextView headTv = rootView.findViewById(R.id.head_tv);
      if (headTv == null) {
        break missing;
      }

      missingId = "headTv2";
      TextView headTv2 = rootView.findViewById(R.id.head_tv2);
      if (headTv2 == null) {
        break missing;
      }

      missingId = "headTv3";
      TextView headTv3 = rootView.findViewById(R.id.head_tv3);
      if (headTv3 == null) {
        break missing;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missing;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missing;
      }

      missingId = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missing;
      }

      missingId = "list01";
      LinearLayout list01 = rootView.findViewById(R.id.list01);
      if (list01 == null) {
        break missing;
      }

      missingId = "list02";
      LinearLayout list02 = rootView.findViewById(R.id.list02);
      if (list02 == null) {
        break missing;
      }

      missingId = "list03";
      LinearLayout list03 = rootView.findViewById(R.id.list03);
      if (list03 == null) {
        break missing;
      }

      missingId = "list05";
      LinearLayout list05 = rootView.findViewById(R.id.list05);
      if (list05 == null) {
        break missing;
      }

      missingId = "list06";
      LinearLayout list06 = rootView.findViewById(R.id.list06);
      if (list06 == null) {
        break missing;
      }

      missingId = "noInfoTv";
      TextView noInfoTv = rootView.findViewById(R.id.noInfoTv);
      if (noInfoTv == null) {
        break missing;
      }

      missingId = "orderGroup";
      ConstraintLayout orderGroup = rootView.findViewById(R.id.orderGroup);
      if (orderGroup == null) {
        break missing;
      }

      missingId = "orderTilte";
      TextView orderTilte = rootView.findViewById(R.id.order_tilte);
      if (orderTilte == null) {
        break missing;
      }

      missingId = "orderTip";
      TextView orderTip = rootView.findViewById(R.id.order_tip);
      if (orderTip == null) {
        break missing;
      }

      missingId = "pubDate";
      TextView pubDate = rootView.findViewById(R.id.pub_date);
      if (pubDate == null) {
        break missing;
      }

      missingId = "pubTv";
      TextView pubTv = rootView.findViewById(R.id.pub_tv);
      if (pubTv == null) {
        break missing;
      }

      missingId = "publishSwitch";
      Switch publishSwitch = rootView.findViewById(R.id.publishSwitch);
      if (publishSwitch == null) {
        break missing;
      }

      missingId = "renzhengResult";
      TextView renzhengResult = rootView.findViewById(R.id.renzheng_result);
      if (renzhengResult == null) {
        break missing;
      }

      missingId = "renzhengSchool";
      TextView renzhengSchool = rootView.findViewById(R.id.renzheng_school);
      if (renzhengSchool == null) {
        break missing;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missing;
      }

      missingId = "teacherInfoBar";
      // Found first as a plain View, then wrapped by LayoutSettingBarBinding.bind before update_tv
      // is checked, so the nested binding is created before the last lookup runs.
      View teacherInfoBar = rootView.findViewById(R.id.teacher_info_bar);
      if (teacherInfoBar == null) {
        break missing;
      }
      LayoutSettingBarBinding binding_teacherInfoBar = LayoutSettingBarBinding.bind(teacherInfoBar);

      missingId = "updateTv";
      TextView updateTv = rootView.findViewById(R.id.update_tv);
      if (updateTv == null) {
        break missing;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout; any other
      // root type throws ClassCastException here even when every child was found.
      return new FragmentTeacherInfoBinding((ConstraintLayout) rootView, btnGroup01, btnGroup02,
          headTv, headTv2, headTv3, line1, line2, line3, list01, list02, list03, list05, list06,
          noInfoTv, orderGroup, orderTilte, orderTip, pubDate, pubTv, publishSwitch, renzhengResult,
          renzhengSchool, scrollView, binding_teacherInfoBar, updateTv);
    }
    // Reached only through break missing, when missingId still holds the field name set just
    // before the failing lookup, e.g. "Missing required view with ID: publishSwitch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
