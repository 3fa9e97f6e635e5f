/*
 * Builds a holder for one searchteacher_list_item row that gives typed access to its fifteen child
 * views, three ImageViews, one FrameLayout and eleven TextViews, plus the row's ConstraintLayout
 * root. inflate creates the row and passes it to bind, which finds each child by id in the order
 * the fields are declared and stops at the first child it cannot find. Two of the ids come from
 * the com.pelrafen.chatim R class and the rest from this app's R, so a matching row layout has to
 * define ids from both. The holder is immutable once built, so callers can keep it with the row
 * and reach the same views on every later use.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class SearchteacherListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView farTv;

  @NonNull
  public final TextView feeTv;

  /**
   * Declared as FrameLayout, so the element with header_img_layout in the row must be a
   * FrameLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final TextView identifyTv;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView ordernumTv;

  @NonNull
  public final ImageView renzhengIv;

  @NonNull
  public final TextView renzhengSchool;

  @NonNull
  public final TextView startnumTv;

  @NonNull
  public final TextView teachFormTv;

  private SearchteacherListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull TextView activeTv, @NonNull TextView customTv, @NonNull TextView descTv,
      @NonNull TextView farTv, @NonNull TextView feeTv, @NonNull FrameLayout headerImgLayout,
      @NonNull TextView identifyTv, @NonNull TextView nickname, @NonNull TextView ordernumTv,
      @NonNull ImageView renzhengIv, @NonNull TextView renzhengSchool,
      @NonNull TextView startnumTv, @NonNull TextView teachFormTv) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.activeTv = activeTv;
    this.customTv = customTv;
    this.descTv = descTv;
    this.farTv = farTv;
    this.feeTv = feeTv;
    this.headerImgLayout = headerImgLayout;
    this.identifyTv = identifyTv;
    this.nickname = nickname;
    this.ordernumTv = ordernumTv;
    this.renzhengIv = renzhengIv;
    this.renzhengSchool = renzhengSchool;
    this.startnumTv = startnumTv;
    this.teachFormTv = teachFormTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchteacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's own layout_width and layout_height are not applied
    // until something adds it to a container with fitting params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchteacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is given only so the inflater can resolve the row's layout
    // params; attach is false here so that attaching stays under the flag below.
    View root = inflater.inflate(R.layout.searchteacher_list_item, parent, false);
    // When the flag is true this calls addView on the parent, so it must be a non-null parent;
    // with a false flag the caller attaches the row, which is how a list container usually expects
    // rows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchteacherListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The labeled block lets any lookup jump straight to the throw below. Because id and
    // missingName are set before each findViewById, the message names the first missing view in
    // field order: if account_gender and active_tv are both absent, only "accountGender" is
    // reported.
    missingId: {
      id = R.id.account_gender;
      missingName = "accountGender";
      // findViewById is generic and the cast to ImageView happens on this assignment, so a view
      // that has the id but a different class throws ClassCastException and never reaches the null
      // check.
      ImageView accountGender = rootView.findViewById(id);
      if (accountGender == null) {
        break missingId;
      }

      // This id comes from the com.pelrafen.chatim R class, not this app's R, so the row must
      // carry that module's account_profile id.
      id = com.pelrafen.chatim.R.id.account_profile;
      missingName = "accountProfile";
      ImageView accountProfile = rootView.findViewById(id);
      if (accountProfile == null) {
        break missingId;
      }

      id = R.id.active_tv;
      missingName = "activeTv";
      TextView activeTv = rootView.findViewById(id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.custom_tv;
      missingName = "customTv";
      TextView customTv = rootView.findViewById(id);
      if (customTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      missingName = "descTv";
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.far_tv;
      missingName = "farTv";
      TextView farTv = rootView.findViewById(id);
      if (farTv == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      missingName = "feeTv";
      TextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      // Like accountProfile, this view is looked up by the com.pelrafen.chatim id.
      id = com.pelrafen.chatim.R.id.header_img_layout;
      missingName = "headerImgLayout";
      FrameLayout headerImgLayout = rootView.findViewById(id);
      if (headerImgLayout == null) {
        break missingId;
      }

      id = R.id.identify_tv;
      missingName = "identifyTv";
      TextView identifyTv = rootView.findViewById(id);
      if (identifyTv == null) {
        break missingId;
      }

      id = R.id.nickname;
      missingName = "nickname";
      // Both the field and the id are named nickname, so the same word appears in missingName as
      // in the layout.
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ordernum_tv;
      missingName = "ordernumTv";
      TextView ordernumTv = rootView.findViewById(id);
      if (ordernumTv == null) {
        break missingId;
      }

      id = R.id.renzheng_iv;
      missingName = "renzhengIv";
      ImageView renzhengIv = rootView.findViewById(id);
      if (renzhengIv == null) {
        break missingId;
      }

      id = R.id.renzheng_school;
      missingName = "renzhengSchool";
      TextView renzhengSchool = rootView.findViewById(id);
      if (renzhengSchool == null) {
        break missingId;
      }

      id = R.id.startnum_tv;
      missingName = "startnumTv";
      TextView startnumTv = rootView.findViewById(id);
      if (startnumTv == null) {
        break missingId;
      }

      id = R.id.teach_form_tv;
      missingName = "teachFormTv";
      TextView teachFormTv = rootView.findViewById(id);
      if (teachFormTv == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the views are passed in the same order the
      // constructor declares its parameters, and the root is cast here.
      return new SearchteacherListItemBinding((ConstraintLayout) rootView, accountGender,
          accountProfile, activeTv, customTv, descTv, farTv, feeTv, headerImgLayout, identifyTv,
          nickname, ordernumTv, renzhengIv, renzhengSchool, startnumTv, teachFormTv);
    }
    // This is the only way out of the block other than the return, so reaching it means one lookup
    // returned null; with everything found except teach_form_tv the text is "Missing required view
    // with ID: teachFormTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
