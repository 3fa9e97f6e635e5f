/*
 * Holds typed references to the views of the fragment_mine layout so calling code can reach them
 * without looking each one up itself. Both inflate overloads create the view tree and pass it to
 * bind, and bind is the only path to the private constructor. bind looks up each required child by
 * ID, in a fixed order, and throws on the first one it cannot find. A returned object therefore
 * always has every field set, and getRoot gives back the LinearLayout the whole tree hangs from.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

/**
 * 我的个人首页
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. getRoot returns it. It is kept apart from the
   * public root field, which is a child looked up by its own ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child of rootView found in bind, typed to match its layout element.
   * None of them can be null, because bind throws before reaching the constructor when any lookup
   * fails.
   */
  @NonNull
  public final TextView accountFollowed;

  @NonNull
  public final LinearLayout accountFollowedLayout;

  @NonNull
  public final TextView accountFollowedNum;

  @NonNull
  public final TextView accountFollower;

  @NonNull
  public final LinearLayout accountFollowerLayout;

  @NonNull
  public final TextView accountFollowerNum;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final TextView accountPraise;

  @NonNull
  public final TextView accountPraiseNum;

  /**
   * Set from a lookup that uses the ID constant of com.pelrafen.chatim.R, not this package's R, so
   * the layout element must carry that ID.
   */
  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final TextView accountVistor;

  @NonNull
  public final TextView accountVistorNum;

  /**
   * Typed as ConstraintLayout, so the layout element with ID add_follow must be a ConstraintLayout
   * or a subclass; any other type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout addFollow;

  @NonNull
  public final TextView addFollowTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView briefEd;

  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Found with com.zhihu.matisse.R.id.center_title instead of an ID from this package's R class.
   */
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final TextView dynamicTv;

  @NonNull
  public final ImageView followIv;

  @NonNull
  public final LinearLayout forumLayout;

  @NonNull
  public final TextView forumTv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView icIv;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView liangshiidTv;

  @NonNull
  public final TextView manageTv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final LinearLayout memeberLayout;

  @NonNull
  public final LinearLayout mineSelfLayout;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView renzhengSchool;

  /**
   * Found with com.zhihu.matisse.R.id.root. Because findViewById also tests the view it is called
   * on, this is the same object as rootView if the top-level element carries that ID, and a
   * separate child otherwise.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sendCotent;

  @NonNull
  public final LinearLayout settingButton;

  /**
   * A ConstraintLayout like addFollow, so the element with ID start_chat_button must be of that
   * type.
   */
  @NonNull
  public final ConstraintLayout startChatButton;

  @NonNull
  public final LinearLayout teacherInfoLayout;

  @NonNull
  public final TextView teacherInfoTv;

  @NonNull
  public final LinearLayout teacherLayout;

  /**
   * Declared only as View, so callers get View methods only unless they cast it themselves.
   */
  @NonNull
  public final View teacherinfoLine;

  @NonNull
  public final LinearLayout tilteBarMine;

  @NonNull
  public final LinearLayout vistorLayout;

  /**
   * Only bind calls this. Many parameters share a type, such as TextView and LinearLayout, so two
   * swapped arguments in the call in bind would still compile and silently bind the wrong views;
   * the parameter order must match that call exactly.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView accountFollowed,
      @NonNull LinearLayout accountFollowedLayout, @NonNull TextView accountFollowedNum,
      @NonNull TextView accountFollower, @NonNull LinearLayout accountFollowerLayout,
      @NonNull TextView accountFollowerNum, @NonNull ImageView accountGender,
      @NonNull TextView accountNickname, @NonNull TextView accountPraise,
      @NonNull TextView accountPraiseNum, @NonNull ImageView accountProfile,
      @NonNull TextView accountVistor, @NonNull TextView accountVistorNum,
      @NonNull ConstraintLayout addFollow, @NonNull TextView addFollowTv, @NonNull ImageView backIv,
      @NonNull TextView briefEd, @NonNull LinearLayout buttonGroup, @NonNull TextView centerTitle,
      @NonNull LinearLayout contactLayout, @NonNull ImageView coverIv, @NonNull TextView customTv,
      @NonNull LinearLayout drawLayout, @NonNull LinearLayout dynamicLayout,
      @NonNull TextView dynamicTv, @NonNull ImageView followIv,
      @NonNull LinearLayout forumLayout, @NonNull TextView forumTv,
      @NonNull LinearLayout headerLayout, @NonNull ImageView icIv, @NonNull ImageView imgChat,
      @NonNull LinearLayout inviteLayout, @NonNull TextView labelTv,
      @NonNull TextView liangshiidTv, @NonNull TextView manageTv, @NonNull TextView memberTv,
      @NonNull LinearLayout memeberLayout, @NonNull LinearLayout mineSelfLayout,
      @NonNull ImageView moreIv, @NonNull LinearLayout profileLayout,
      @NonNull TextView renzhengSchool, @NonNull LinearLayout root, @NonNull TextView sendCotent,
      @NonNull LinearLayout settingButton, @NonNull ConstraintLayout startChatButton,
      @NonNull LinearLayout teacherInfoLayout, @NonNull TextView teacherInfoTv,
      @NonNull LinearLayout teacherLayout, @NonNull View teacherinfoLine,
      @NonNull LinearLayout tilteBarMine, @NonNull LinearLayout vistorLayout) {
    // Each field simply stores the reference it is given; none of the views is copied or wrapped.
    this.rootView = rootView;
    this.accountFollowed = accountFollowed;
    this.accountFollowedLayout = accountFollowedLayout;
    this.accountFollowedNum = accountFollowedNum;
    this.accountFollower = accountFollower;
    this.accountFollowerLayout = accountFollowerLayout;
    this.accountFollowerNum = accountFollowerNum;
    this.accountGender = accountGender;
    this.accountNickname = accountNickname;
    this.accountPraise = accountPraise;
    this.accountPraiseNum = accountPraiseNum;
    this.accountProfile = accountProfile;
    this.accountVistor = accountVistor;
    this.accountVistorNum = accountVistorNum;
    this.addFollow = addFollow;
    this.addFollowTv = addFollowTv;
    this.backIv = backIv;
    this.briefEd = briefEd;
    this.buttonGroup = buttonGroup;
    this.centerTitle = centerTitle;
    this.contactLayout = contactLayout;
    this.coverIv = coverIv;
    this.customTv = customTv;
    this.drawLayout = drawLayout;
    this.dynamicLayout = dynamicLayout;
    this.dynamicTv = dynamicTv;
    this.followIv = followIv;
    this.forumLayout = forumLayout;
    this.forumTv = forumTv;
    this.headerLayout = headerLayout;
    this.icIv = icIv;
    this.imgChat = imgChat;
    this.inviteLayout = inviteLayout;
    this.labelTv = labelTv;
    this.liangshiidTv = liangshiidTv;
    this.manageTv = manageTv;
    this.memberTv = memberTv;
    this.memeberLayout = memeberLayout;
    this.mineSelfLayout = mineSelfLayout;
    this.moreIv = moreIv;
    this.profileLayout = profileLayout;
    this.renzhengSchool = renzhengSchool;
    this.root = root;
    this.sendCotent = sendCotent;
    this.settingButton = settingButton;
    this.startChatButton = startChatButton;
    this.teacherInfoLayout = teacherInfoLayout;
    this.teacherInfoTv = teacherInfoTv;
    this.teacherLayout = teacherLayout;
    this.teacherinfoLine = teacherinfoLine;
    this.tilteBarMine = tilteBarMine;
    this.vistorLayout = vistorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root view and
    // not the parent. bind relies on that, because it casts the view it receives to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown while the
    // new view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // A labelled block lets every failed lookup share the single throw after the block. Only the
    // successful path returns from inside it.
    missingId: {
      // The name is assigned before its lookup so that, on a break, missingId already names the
      // view that failed.
      missingId = "accountFollowed";
      TextView accountFollowed = rootView.findViewById(R.id.account_followed);
      if (accountFollowed == null) {
        break missingId;
      }

      missingId = "accountFollowedLayout";
      LinearLayout accountFollowedLayout = rootView.findViewById(R.id.account_followed_layout);
      if (accountFollowedLayout == null) {
        break missingId;
      }

      missingId = "accountFollowedNum";
      TextView accountFollowedNum = rootView.findViewById(R.id.account_followed_num);
      if (accountFollowedNum == null) {
        break missingId;
      }

      missingId = "accountFollower";
      TextView accountFollower = rootView.findViewById(R.id.account_follower);
      if (accountFollower == null) {
        break missingId;
      }

      missingId = "accountFollowerLayout";
      LinearLayout accountFollowerLayout = rootView.findViewById(R.id.account_follower_layout);
      if (accountFollowerLayout == null) {
        break missingId;
      }

      missingId = "accountFollowerNum";
      TextView accountFollowerNum = rootView.findViewById(R.id.account_follower_num);
      if (accountFollowerNum == null) {
        break missingId;
      }

      missingId = "accountGender";
      ImageView accountGender = rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingId = "accountNickname";
      TextView accountNickname = rootView.findViewById(R.id.account_nickname);
      if (accountNickname == null) {
        break missingId;
      }

      missingId = "accountPraise";
      TextView accountPraise = rootView.findViewById(R.id.account_praise);
      if (accountPraise == null) {
        break missingId;
      }

      missingId = "accountPraiseNum";
      TextView accountPraiseNum = rootView.findViewById(R.id.account_praise_num);
      if (accountPraiseNum == null) {
        break missingId;
      }

      missingId = "accountProfile";
      // The one lookup whose ID comes from the com.pelrafen.chatim R class.
      ImageView accountProfile = rootView.findViewById(com.pelrafen.chatim.R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "accountVistor";
      TextView accountVistor = rootView.findViewById(R.id.account_vistor);
      if (accountVistor == null) {
        break missingId;
      }

      missingId = "accountVistorNum";
      TextView accountVistorNum = rootView.findViewById(R.id.account_vistor_num);
      if (accountVistorNum == null) {
        break missingId;
      }

      missingId = "addFollow";
      ConstraintLayout addFollow = rootView.findViewById(R.id.add_follow);
      if (addFollow == null) {
        break missingId;
      }

      missingId = "addFollowTv";
      TextView addFollowTv = rootView.findViewById(R.id.add_follow_tv);
      if (addFollowTv == null) {
        break missingId;
      }

      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "briefEd";
      TextView briefEd = rootView.findViewById(R.id.brief_ed);
      if (briefEd == null) {
        break missingId;
      }

      missingId = "buttonGroup";
      LinearLayout buttonGroup = rootView.findViewById(R.id.button_group);
      if (buttonGroup == null) {
        break missingId;
      }

      missingId = "centerTitle";
      // The ID comes from the com.zhihu.matisse R class; the lookup succeeds only if the layout
      // element carries that ID value.
      TextView centerTitle = rootView.findViewById(com.zhihu.matisse.R.id.center_title);
      if (centerTitle == null) {
        break missingId;
      }

      missingId = "contactLayout";
      LinearLayout contactLayout = rootView.findViewById(R.id.contact_layout);
      if (contactLayout == null) {
        break missingId;
      }

      missingId = "coverIv";
      ImageView coverIv = rootView.findViewById(R.id.cover_iv);
      if (coverIv == null) {
        break missingId;
      }

      missingId = "customTv";
      TextView customTv = rootView.findViewById(R.id.custom_tv);
      if (customTv == null) {
        break missingId;
      }

      missingId = "drawLayout";
      LinearLayout drawLayout = rootView.findViewById(R.id.draw_layout);
      if (drawLayout == null) {
        break missingId;
      }

      missingId = "dynamicLayout";
      LinearLayout dynamicLayout = rootView.findViewById(R.id.dynamic_layout);
      if (dynamicLayout == null) {
        break missingId;
      }

      missingId = "dynamicTv";
      TextView dynamicTv = rootView.findViewById(R.id.dynamic_tv);
      if (dynamicTv == null) {
        break missingId;
      }

      missingId = "followIv";
      ImageView followIv = rootView.findViewById(R.id.follow_iv);
      if (followIv == null) {
        break missingId;
      }

      missingId = "forumLayout";
      LinearLayout forumLayout = rootView.findViewById(R.id.forum_layout);
      if (forumLayout == null) {
        break missingId;
      }

      missingId = "forumTv";
      TextView forumTv = rootView.findViewById(R.id.forum_tv);
      if (forumTv == null) {
        break missingId;
      }

      missingId = "headerLayout";
      LinearLayout headerLayout = rootView.findViewById(R.id.header_layout);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "icIv";
      ImageView icIv = rootView.findViewById(R.id.ic_iv);
      if (icIv == null) {
        break missingId;
      }

      missingId = "imgChat";
      ImageView imgChat = rootView.findViewById(R.id.imgChat);
      if (imgChat == null) {
        break missingId;
      }

      missingId = "inviteLayout";
      LinearLayout inviteLayout = rootView.findViewById(R.id.invite_layout);
      if (inviteLayout == null) {
        break missingId;
      }

      missingId = "labelTv";
      TextView labelTv = rootView.findViewById(R.id.label_tv);
      if (labelTv == null) {
        break missingId;
      }

      missingId = "liangshiidTv";
      TextView liangshiidTv = rootView.findViewById(R.id.liangshiid_tv);
      if (liangshiidTv == null) {
        break missingId;
      }

      missingId = "manageTv";
      TextView manageTv = rootView.findViewById(R.id.manage_tv);
      if (manageTv == null) {
        break missingId;
      }

      missingId = "memberTv";
      TextView memberTv = rootView.findViewById(R.id.member_tv);
      if (memberTv == null) {
        break missingId;
      }

      missingId = "memeberLayout";
      LinearLayout memeberLayout = rootView.findViewById(R.id.memeber_layout);
      if (memeberLayout == null) {
        break missingId;
      }

      missingId = "mineSelfLayout";
      LinearLayout mineSelfLayout = rootView.findViewById(R.id.mine_self_layout);
      if (mineSelfLayout == null) {
        break missingId;
      }

      missingId = "moreIv";
      ImageView moreIv = rootView.findViewById(R.id.more_iv);
      if (moreIv == null) {
        break missingId;
      }

      missingId = "profileLayout";
      LinearLayout profileLayout = rootView.findViewById(R.id.profile_layout);
      if (profileLayout == null) {
        break missingId;
      }

      missingId = "renzhengSchool";
      TextView renzhengSchool = rootView.findViewById(R.id.renzheng_school);
      if (renzhengSchool == null) {
        break missingId;
      }

      missingId = "root";
      // Also taken from com.zhihu.matisse.R, and this is the public root field, not rootView.
      LinearLayout root = rootView.findViewById(com.zhihu.matisse.R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "sendCotent";
      TextView sendCotent = rootView.findViewById(R.id.sendCotent);
      if (sendCotent == null) {
        break missingId;
      }

      missingId = "settingButton";
      LinearLayout settingButton = rootView.findViewById(R.id.setting_button);
      if (settingButton == null) {
        break missingId;
      }

      missingId = "startChatButton";
      ConstraintLayout startChatButton = rootView.findViewById(R.id.start_chat_button);
      if (startChatButton == null) {
        break missingId;
      }

      missingId = "teacherInfoLayout";
      LinearLayout teacherInfoLayout = rootView.findViewById(R.id.teacher_info_layout);
      if (teacherInfoLayout == null) {
        break missingId;
      }

      missingId = "teacherInfoTv";
      TextView teacherInfoTv = rootView.findViewById(R.id.teacher_info_tv);
      if (teacherInfoTv == null) {
        break missingId;
      }

      missingId = "teacherLayout";
      LinearLayout teacherLayout = rootView.findViewById(R.id.teacher_layout);
      if (teacherLayout == null) {
        break missingId;
      }

      missingId = "teacherinfoLine";
      // Found as a plain View, so any element type with the ID teacherinfo_line passes this
      // lookup.
      View teacherinfoLine = rootView.findViewById(R.id.teacherinfo_line);
      if (teacherinfoLine == null) {
        break missingId;
      }

      missingId = "tilteBarMine";
      LinearLayout tilteBarMine = rootView.findViewById(R.id.tilte_bar_mine);
      if (tilteBarMine == null) {
        break missingId;
      }

      missingId = "vistorLayout";
      LinearLayout vistorLayout = rootView.findViewById(R.id.vistor_layout);
      if (vistorLayout == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout, for example when bind is given a child view instead of the
      // layout's root.
      return new FragmentMineBinding((LinearLayout) rootView, accountFollowed, accountFollowedLayout,
          accountFollowedNum, accountFollower, accountFollowerLayout, accountFollowerNum,
          accountGender, accountNickname, accountPraise, accountPraiseNum, accountProfile,
          accountVistor, accountVistorNum, addFollow, addFollowTv, backIv, briefEd, buttonGroup,
          centerTitle, contactLayout, coverIv, customTv, drawLayout, dynamicLayout, dynamicTv,
          followIv, forumLayout, forumTv, headerLayout, icIv, imgChat, inviteLayout, labelTv,
          liangshiidTv, manageTv, memberTv, memeberLayout, mineSelfLayout, moreIv, profileLayout,
          renzhengSchool, root, sendCotent, settingButton, startChatButton, teacherInfoLayout,
          teacherInfoTv, teacherLayout, teacherinfoLine, tilteBarMine, vistorLayout);
    }
    // missingId holds the field name, not the XML ID. A missing vistor_layout gives "Missing
    // required view with ID: vistorLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
