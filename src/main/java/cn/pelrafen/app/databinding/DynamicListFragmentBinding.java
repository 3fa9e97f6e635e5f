/*
 * Binds the dynamic_list_fragment layout, whose root is a MySwipeRefreshLayout, to twenty-two
 * typed view fields. Among them are two RecyclerViews, an EditText, an AppBarLayout, a
 * CommonTabLayout from the flyco tablayout library and a nested CoordinatorLayout. The inflate
 * methods create the tree and delegate to bind, and bind can also wrap a root inflated elsewhere.
 * bind searches the root and its descendants for each id in field order and throws on the first
 * miss, so no field of a returned binding is null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;
import cn.pelrafen.app.view.MySwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The type Dynamic list fragment binding.
 */
public final class DynamicListFragmentBinding implements ViewBinding {
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final LinearLayout allReplyLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  /**
   * Holds the CoordinatorLayout found by the id dynamicRootView; despite its name, getRoot returns
   * rootView, not this view.
   */
  @NonNull
  public final CoordinatorLayout dynamicRootView;

  @NonNull
  public final RecyclerView dynamicRv;

  @NonNull
  public final LinearLayout editTextLayout;

  @NonNull
  public final EditText editTextMsg;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final LinearLayout replyTargetLayout;

  @NonNull
  public final TextView replyTargetName;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView sendReply;

  /**
   * View.findViewById also checks the view it is called on, so if the root itself carries the
   * swipeRefresh id, this field refers to the same object as rootView. Otherwise it is a nested
   * MySwipeRefreshLayout.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tilteBarMine;

  @NonNull
  public final TextView titleReply;

  private DynamicListFragmentBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull ImageView accountGender, @NonNull TextView accountNickname,
      @NonNull ImageView accountProfile, @NonNull LinearLayout allReplyLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv,
      @NonNull TextView centerTitle, @NonNull CommonTabLayout commonTabLayout,
      @NonNull CoordinatorLayout dynamicRootView, @NonNull RecyclerView dynamicRv,
      @NonNull LinearLayout editTextLayout, @NonNull EditText editTextMsg,
      @NonNull ImageView moreIv, @NonNull LinearLayout profileLayout,
      @NonNull TextView publishTv, @NonNull LinearLayout replyTargetLayout,
      @NonNull TextView replyTargetName, @NonNull RecyclerView rvReply,
      @NonNull TextView sendReply, @NonNull MySwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout tilteBarMine, @NonNull TextView titleReply) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountNickname = accountNickname;
    this.accountProfile = accountProfile;
    this.allReplyLayout = allReplyLayout;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.centerTitle = centerTitle;
    this.commonTabLayout = commonTabLayout;
    this.dynamicRootView = dynamicRootView;
    this.dynamicRv = dynamicRv;
    this.editTextLayout = editTextLayout;
    this.editTextMsg = editTextMsg;
    this.moreIv = moreIv;
    this.profileLayout = profileLayout;
    this.publishTv = publishTv;
    this.replyTargetLayout = replyTargetLayout;
    this.replyTargetName = replyTargetName;
    this.rvReply = rvReply;
    this.sendReply = sendReply;
    this.swipeRefresh = swipeRefresh;
    this.tilteBarMine = tilteBarMine;
    this.titleReply = titleReply;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    // Returns the MySwipeRefreshLayout root, narrowing the View return type of ViewBinding.getRoot
    // so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static DynamicListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attaching happens once, by the explicit addView below, while
    // passing parent still lets it supply layout params. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dynamic_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicListFragmentBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingId;
    // Twenty-two lookups run in field order, each recording its field name before it searches. A
    // break on the first null skips every later lookup and carries that name to the throw at the
    // end.
    missingId: {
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

      missingId = "accountProfile";
      ImageView accountProfile = rootView.findViewById(R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingId = "allReplyLayout";
      LinearLayout allReplyLayout = rootView.findViewById(R.id.all_reply_layout);
      if (allReplyLayout == null) {
        break missingId;
      }

      missingId = "appBarLayout";
      // The AppBarLayout here and the CommonTabLayout below come from Material Components and
      // flyco tablayout. The layout must declare those classes, or subclasses, at these ids, since
      // each assignment casts the found view.
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      missingId = "centerTitle";
      TextView centerTitle = rootView.findViewById(R.id.center_title);
      if (centerTitle == null) {
        break missingId;
      }

      missingId = "commonTabLayout";
      CommonTabLayout commonTabLayout = rootView.findViewById(R.id.commonTabLayout);
      if (commonTabLayout == null) {
        break missingId;
      }

      missingId = "dynamicRootView";
      CoordinatorLayout dynamicRootView = rootView.findViewById(R.id.dynamicRootView);
      if (dynamicRootView == null) {
        break missingId;
      }

      missingId = "dynamicRv";
      RecyclerView dynamicRv = rootView.findViewById(R.id.dynamic_rv);
      if (dynamicRv == null) {
        break missingId;
      }

      missingId = "editTextLayout";
      LinearLayout editTextLayout = rootView.findViewById(R.id.editTextLayout);
      if (editTextLayout == null) {
        break missingId;
      }

      missingId = "editTextMsg";
      // The message uses the field name, not the id: a missing editText_msg view is reported as
      // editTextMsg, and moreIv and every lookup after it are never searched.
      EditText editTextMsg = rootView.findViewById(R.id.editText_msg);
      if (editTextMsg == null) {
        break missingId;
      }

      missingId = "moreIv";
      ImageView moreIv = rootView.findViewById(R.id.moreIv);
      if (moreIv == null) {
        break missingId;
      }

      missingId = "profileLayout";
      LinearLayout profileLayout = rootView.findViewById(R.id.profileLayout);
      if (profileLayout == null) {
        break missingId;
      }

      missingId = "publishTv";
      TextView publishTv = rootView.findViewById(R.id.publish_tv);
      if (publishTv == null) {
        break missingId;
      }

      missingId = "replyTargetLayout";
      LinearLayout replyTargetLayout = rootView.findViewById(R.id.replyTargetLayout);
      if (replyTargetLayout == null) {
        break missingId;
      }

      missingId = "replyTargetName";
      TextView replyTargetName = rootView.findViewById(R.id.reply_target_name);
      if (replyTargetName == null) {
        break missingId;
      }

      missingId = "rvReply";
      RecyclerView rvReply = rootView.findViewById(R.id.rv_reply);
      if (rvReply == null) {
        break missingId;
      }

      missingId = "sendReply";
      TextView sendReply = rootView.findViewById(R.id.send_reply);
      if (sendReply == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      MySwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingId = "tilteBarMine";
      LinearLayout tilteBarMine = rootView.findViewById(R.id.tilteBarMine);
      if (tilteBarMine == null) {
        break missingId;
      }

      missingId = "titleReply";
      TextView titleReply = rootView.findViewById(R.id.title_reply);
      if (titleReply == null) {
        break missingId;
      }

      // Reached only when all twenty-two views were found. The root is cast here, so a root of
      // another type fails with ClassCastException after every lookup has run.
      return new DynamicListFragmentBinding((MySwipeRefreshLayout) rootView, accountGender,
          accountNickname, accountProfile, allReplyLayout, appBarLayout, backIv, centerTitle,
          commonTabLayout, dynamicRootView, dynamicRv, editTextLayout, editTextMsg, moreIv,
          profileLayout, publishTv, replyTargetLayout, replyTargetName, rvReply, sendReply,
          swipeRefresh, tilteBarMine, titleReply);
    }
    // Every path to this throw passes through a break that follows a missingId assignment, so the
    // message always names a field. For a missing title_reply it reads Missing required view with
    // ID: titleReply.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
