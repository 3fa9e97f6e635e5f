/*
 * Holds typed references to the views of the delete_mute_forum_frg layout that this screen reads,
 * so callers reach them as fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind, which looks each view up by ID in a fixed order and passes
 * them all to the private constructor. bind can also wrap a tree inflated elsewhere. A lookup that
 * returns null stops binding at once with a NullPointerException naming the field, so a finished
 * binding never holds a null. Every field is final, so a binding keeps the same views for its
 * whole life.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private, and each one
 * wraps exactly one layout tree.
 */
public final class DeleteMuteForumFrgBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root to that
   * class; getRoot returns it.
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
  public final TextView confirmTv;

  @NonNull
  public final TextView confirmTv2;

  @NonNull
  public final ConstraintLayout delLayout;

  @NonNull
  public final ConstraintLayout forumLay;

  @NonNull
  public final TextView forumTilte;

  @NonNull
  public final RadioGroup goodGp;

  @NonNull
  public final ConstraintLayout goodLayout;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final RadioGroup muteGp;

  @NonNull
  public final ConstraintLayout muteLayout;

  @NonNull
  public final TextView nickname2;

  @NonNull
  public final ConstraintLayout operateLayout;

  @NonNull
  public final ConstraintLayout operateLayout2;

  @NonNull
  public final RadioGroup radioGp;

  @NonNull
  public final RadioGroup radioGp1;

  @NonNull
  public final RadioButton rb01;

  /**
   * Looked up with R.id.rb0_1, not R.id.rb011. Likewise rb021, rb031, rb11, rb21 and rb31 read the
   * underscored IDs rb0_2, rb0_3, rb_1, rb_2 and rb_3, while rb01, rb02, rb03, rb1, rb2 and rb3
   * read IDs spelled like the field.
   */
  @NonNull
  public final RadioButton rb011;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb021;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final RadioButton rb031;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb31;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding for the included settings bar rather than a raw view; bind wraps the view
   * found under R.id.tiltleBar with LayoutSettingBarBinding.bind before storing it.
   */
  @NonNull
  public final LayoutSettingBarBinding tiltleBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  /**
   * Only stores references and does no lookups or null checks of its own, so it relies on bind
   * having resolved every argument from one tree.
   */
  private DeleteMuteForumFrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView avatar2, @NonNull TextView brief,
      @NonNull TextView city, @NonNull TextView confirmTv, @NonNull TextView confirmTv2,
      @NonNull ConstraintLayout delLayout, @NonNull ConstraintLayout forumLay,
      @NonNull TextView forumTilte, @NonNull RadioGroup goodGp,
      @NonNull ConstraintLayout goodLayout, @NonNull FrameLayout headerImgLayout,
      @NonNull TextView label, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull RadioGroup muteGp, @NonNull ConstraintLayout muteLayout,
      @NonNull TextView nickname2, @NonNull ConstraintLayout operateLayout,
      @NonNull ConstraintLayout operateLayout2, @NonNull RadioGroup radioGp,
      @NonNull RadioGroup radioGp1, @NonNull RadioButton rb01, @NonNull RadioButton rb011,
      @NonNull RadioButton rb02, @NonNull RadioButton rb021, @NonNull RadioButton rb03,
      @NonNull RadioButton rb031, @NonNull RadioButton rb1, @NonNull RadioButton rb11,
      @NonNull RadioButton rb2, @NonNull RadioButton rb21, @NonNull RadioButton rb3,
      @NonNull RadioButton rb31, @NonNull NestedScrollView scrollView,
      @NonNull LayoutSettingBarBinding tiltleBar, @NonNull TextView time, @NonNull TextView tip,
      @NonNull TextView tip2, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout userInfoLayout) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.avatar2 = avatar2;
    this.brief = brief;
    this.city = city;
    this.confirmTv = confirmTv;
    this.confirmTv2 = confirmTv2;
    this.delLayout = delLayout;
    this.forumLay = forumLay;
    this.forumTilte = forumTilte;
    this.goodGp = goodGp;
    this.goodLayout = goodLayout;
    this.headerImgLayout = headerImgLayout;
    this.label = label;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.muteGp = muteGp;
    this.muteLayout = muteLayout;
    this.nickname2 = nickname2;
    this.operateLayout = operateLayout;
    this.operateLayout2 = operateLayout2;
    this.radioGp = radioGp;
    this.radioGp1 = radioGp1;
    this.rb01 = rb01;
    this.rb011 = rb011;
    this.rb02 = rb02;
    this.rb021 = rb021;
    this.rb03 = rb03;
    this.rb031 = rb031;
    this.rb1 = rb1;
    this.rb11 = rb11;
    this.rb2 = rb2;
    this.rb21 = rb21;
    this.rb3 = rb3;
    this.rb31 = rb31;
    this.scrollView = scrollView;
    this.tiltleBar = tiltleBar;
    this.time = time;
    this.tip = tip;
    this.tip2 = tip2;
    this.topLayout = topLayout;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Returns the exact root view given to bind, so callers can add or display the whole layout
   * through the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static DeleteMuteForumFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMuteForumFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent, when given, only supplies layout params for the
    // root and the call returns the layout root rather than parent. Attaching happens on the next
    // lines under the caller's flag.
    View root = inflater.inflate(R.layout.delete_mute_forum_frg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Resolves the views with findViewById, which searches rootView and its descendants, and casts
   * each one to its field type. A view of another class under an expected ID throws
   * ClassCastException rather than the missing-view error, and rootView itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static DeleteMuteForumFrgBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception below.
    String missingId;
    // This labeled block serves as an early exit. Each failed lookup breaks out with missingId
    // still naming that view, which skips the return and reaches the throw below. Lookups run in
    // field order, so only the first missing view is reported: if both city and tip are absent,
    // the message names city.
    missingView: {
      // missingId holds the field name, not the resource name, so a missing R.id.account_gender is
      // reported as accountGender.
      missingId = "accountGender";
      ImageView accountGender = (ImageView) rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingView;
      }

      missingId = "avatar2";
      ImageView avatar2 = (ImageView) rootView.findViewById(R.id.avatar2);
      if (avatar2 == null) {
        break missingView;
      }

      missingId = "brief";
      TextView brief = (TextView) rootView.findViewById(R.id.brief);
      if (brief == null) {
        break missingView;
      }

      missingId = "city";
      TextView city = (TextView) rootView.findViewById(R.id.city);
      if (city == null) {
        break missingView;
      }

      missingId = "confirmTv";
      TextView confirmTv = (TextView) rootView.findViewById(R.id.confirm_tv);
      if (confirmTv == null) {
        break missingView;
      }

      missingId = "confirmTv2";
      TextView confirmTv2 = (TextView) rootView.findViewById(R.id.confirm_tv2);
      if (confirmTv2 == null) {
        break missingView;
      }

      missingId = "delLayout";
      ConstraintLayout delLayout = (ConstraintLayout) rootView.findViewById(R.id.del_layout);
      if (delLayout == null) {
        break missingView;
      }

      missingId = "forumLay";
      ConstraintLayout forumLay = (ConstraintLayout) rootView.findViewById(R.id.forum_lay);
      if (forumLay == null) {
        break missingView;
      }

      missingId = "forumTilte";
      TextView forumTilte = (TextView) rootView.findViewById(R.id.forum_tilte);
      if (forumTilte == null) {
        break missingView;
      }

      missingId = "goodGp";
      RadioGroup goodGp = (RadioGroup) rootView.findViewById(R.id.good_gp);
      if (goodGp == null) {
        break missingView;
      }

      missingId = "goodLayout";
      ConstraintLayout goodLayout = (ConstraintLayout) rootView.findViewById(R.id.good_layout);
      if (goodLayout == null) {
        break missingView;
      }

      // This ID comes from the com.pelrafen.chatim R class, not this app's R. The layout must
      // contain a view carrying that module's header_img_layout ID.
      missingId = "headerImgLayout";
      FrameLayout headerImgLayout =
          (FrameLayout) rootView.findViewById(com.pelrafen.chatim.R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingView;
      }

      missingId = "label";
      TextView label = (TextView) rootView.findViewById(R.id.label);
      if (label == null) {
        break missingView;
      }

      missingId = "label1";
      TextView label1 = (TextView) rootView.findViewById(R.id.label1);
      if (label1 == null) {
        break missingView;
      }

      missingId = "label2";
      TextView label2 = (TextView) rootView.findViewById(R.id.label2);
      if (label2 == null) {
        break missingView;
      }

      missingId = "label3";
      TextView label3 = (TextView) rootView.findViewById(R.id.label3);
      if (label3 == null) {
        break missingView;
      }

      missingId = "muteGp";
      RadioGroup muteGp = (RadioGroup) rootView.findViewById(R.id.mute_gp);
      if (muteGp == null) {
        break missingView;
      }

      missingId = "muteLayout";
      ConstraintLayout muteLayout = (ConstraintLayout) rootView.findViewById(R.id.mute_layout);
      if (muteLayout == null) {
        break missingView;
      }

      missingId = "nickname2";
      TextView nickname2 = (TextView) rootView.findViewById(R.id.nickname2);
      if (nickname2 == null) {
        break missingView;
      }

      missingId = "operateLayout";
      ConstraintLayout operateLayout =
          (ConstraintLayout) rootView.findViewById(R.id.operate_layout);
      if (operateLayout == null) {
        break missingView;
      }

      missingId = "operateLayout2";
      ConstraintLayout operateLayout2 =
          (ConstraintLayout) rootView.findViewById(R.id.operate_layout2);
      if (operateLayout2 == null) {
        break missingView;
      }

      missingId = "radioGp";
      RadioGroup radioGp = (RadioGroup) rootView.findViewById(R.id.radio_gp);
      if (radioGp == null) {
        break missingView;
      }

      missingId = "radioGp1";
      RadioGroup radioGp1 = (RadioGroup) rootView.findViewById(R.id.radio_gp1);
      if (radioGp1 == null) {
        break missingView;
      }

      missingId = "rb01";
      RadioButton rb01 = (RadioButton) rootView.findViewById(R.id.rb01);
      if (rb01 == null) {
        break missingView;
      }

      missingId = "rb011";
      RadioButton rb011 = (RadioButton) rootView.findViewById(R.id.rb0_1);
      if (rb011 == null) {
        break missingView;
      }

      missingId = "rb02";
      RadioButton rb02 = (RadioButton) rootView.findViewById(R.id.rb02);
      if (rb02 == null) {
        break missingView;
      }

      missingId = "rb021";
      RadioButton rb021 = (RadioButton) rootView.findViewById(R.id.rb0_2);
      if (rb021 == null) {
        break missingView;
      }

      missingId = "rb03";
      RadioButton rb03 = (RadioButton) rootView.findViewById(R.id.rb03);
      if (rb03 == null) {
        break missingView;
      }

      missingId = "rb031";
      RadioButton rb031 = (RadioButton) rootView.findViewById(R.id.rb0_3);
      if (rb031 == null) {
        break missingView;
      }

      missingId = "rb1";
      RadioButton rb1 = (RadioButton) rootView.findViewById(R.id.rb1);
      if (rb1 == null) {
        break missingView;
      }

      missingId = "rb11";
      RadioButton rb11 = (RadioButton) rootView.findViewById(R.id.rb_1);
      if (rb11 == null) {
        break missingView;
      }

      missingId = "rb2";
      RadioButton rb2 = (RadioButton) rootView.findViewById(R.id.rb2);
      if (rb2 == null) {
        break missingView;
      }

      missingId = "rb21";
      RadioButton rb21 = (RadioButton) rootView.findViewById(R.id.rb_2);
      if (rb21 == null) {
        break missingView;
      }

      missingId = "rb3";
      RadioButton rb3 = (RadioButton) rootView.findViewById(R.id.rb3);
      if (rb3 == null) {
        break missingView;
      }

      missingId = "rb31";
      RadioButton rb31 = (RadioButton) rootView.findViewById(R.id.rb_3);
      if (rb31 == null) {
        break missingView;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingView;
      }

      missingId = "tiltleBar";
      // Read as a plain View and checked for null before the nested bind below, so a missing
      // settings bar is reported here as tiltleBar.
      View tiltleBar = rootView.findViewById(R.id.tiltleBar);
      if (tiltleBar == null) {
        break missingView;
      }
      // Any exception thrown inside the nested bind propagates from here unchanged instead of
      // going through missingId.
      LayoutSettingBarBinding binding_tiltleBar = LayoutSettingBarBinding.bind(tiltleBar);

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingView;
      }

      missingId = "tip";
      TextView tip = (TextView) rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingView;
      }

      missingId = "tip2";
      TextView tip2 = (TextView) rootView.findViewById(R.id.tip2);
      if (tip2 == null) {
        break missingView;
      }

      missingId = "topLayout";
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingView;
      }

      missingId = "userInfoLayout";
      ConstraintLayout userInfoLayout =
          (ConstraintLayout) rootView.findViewById(R.id.user_info_layout);
      if (userInfoLayout == null) {
        break missingView;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly, because many neighbouring parameters share a type and a swap would
      // still compile.
      return new DeleteMuteForumFrgBinding((ConstraintLayout) rootView, accountGender, avatar2,
          brief, city, confirmTv, confirmTv2, delLayout, forumLay, forumTilte, goodGp, goodLayout,
          headerImgLayout, label, label1, label2, label3, muteGp, muteLayout, nickname2,
          operateLayout, operateLayout2, radioGp, radioGp1, rb01, rb011, rb02, rb021, rb03, rb031,
          rb1, rb11, rb2, rb21, rb3, rb31, scrollView, binding_tiltleBar, time, tip, tip2, topLayout,
          userInfoLayout);
    }
    // Thrown only on the break path; the message is the fixed prefix joined with the field name,
    // e.g. "Missing required view with ID: goodGp".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
