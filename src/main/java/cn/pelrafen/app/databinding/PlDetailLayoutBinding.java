/*
 * Binds the views of the pl_detail_layout resource to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes it to bind,
 * or a caller passes an already inflated tree to bind directly. bind looks up each required child
 * by id in a fixed order. It then either builds an instance through the private constructor or
 * throws a NullPointerException naming the first child it could not find. Once built, an instance
 * holds only final references and never changes.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

import com.base.library.flowLayout.TagFlowLayout;

public final class PlDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the incoming view to that
   * type; reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once from a bind lookup that has already rejected
   * null, so the NonNull annotations hold for every instance.
   */
  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView addrLabel;

  @NonNull
  public final TextView addrTv;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView birthLabel;

  @NonNull
  public final TextView birthTv;

  @NonNull
  public final TextView briefLabel;

  @NonNull
  public final TextView briefTv;

  /**
   * Declared as a TagFlowLayout from the base library; because findViewById is generic, the
   * assignment in bind throws ClassCastException if course_rv refers to a different view type.
   */
  @NonNull
  public final TagFlowLayout courseRv;

  @NonNull
  public final TextView dynamicTv;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView friendLabel;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final TextView identifyTv;

  @NonNull
  public final TextView intrTv;

  @NonNull
  public final ImageView localIc;

  @NonNull
  public final ConstraintLayout nickLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView picIcon;

  @NonNull
  public final TextView sheduleLabel;

  @NonNull
  public final TextView sheduleTv;

  @NonNull
  public final TextView teachcourseLabel;

  @NonNull
  public final TextView teachformLabel;

  @NonNull
  public final TextView xinziRequireLabel;

  @NonNull
  public final TextView xinziRequireTv;

  /**
   * Private so that bind is the only way to create an instance. The parameter order must match
   * bind's argument list exactly: many neighbouring parameters are TextViews, so a swap would
   * still compile and silently wire the wrong view.
   */
  private PlDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ConstraintLayout accountLayout,
      @NonNull TextView addrLabel, @NonNull TextView addrTv, @NonNull TextView ageTv,
      @NonNull TextView birthLabel, @NonNull TextView birthTv, @NonNull TextView briefLabel,
      @NonNull TextView briefTv, @NonNull TagFlowLayout courseRv, @NonNull TextView dynamicTv,
      @NonNull TextView feeLabel, @NonNull TextView feeTv, @NonNull TextView friendLabel,
      @NonNull TextView friendTv, @NonNull TextView identifyTv, @NonNull TextView intrTv,
      @NonNull ImageView localIc, @NonNull ConstraintLayout nickLayout, @NonNull TextView nickname,
      @NonNull ImageView picIcon, @NonNull TextView sheduleLabel, @NonNull TextView sheduleTv,
      @NonNull TextView teachcourseLabel, @NonNull TextView teachformLabel,
      @NonNull TextView xinziRequireLabel, @NonNull TextView xinziRequireTv) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountLayout = accountLayout;
    this.addrLabel = addrLabel;
    this.addrTv = addrTv;
    this.ageTv = ageTv;
    this.birthLabel = birthLabel;
    this.birthTv = birthTv;
    this.briefLabel = briefLabel;
    this.briefTv = briefTv;
    this.courseRv = courseRv;
    this.dynamicTv = dynamicTv;
    this.feeLabel = feeLabel;
    this.feeTv = feeTv;
    this.friendLabel = friendLabel;
    this.friendTv = friendTv;
    this.identifyTv = identifyTv;
    this.intrTv = intrTv;
    this.localIc = localIc;
    this.nickLayout = nickLayout;
    this.nickname = nickname;
    this.picIcon = picIcon;
    this.sheduleLabel = sheduleLabel;
    this.sheduleTv = sheduleTv;
    this.teachcourseLabel = teachcourseLabel;
    this.teachformLabel = teachformLabel;
    this.xinziRequireLabel = xinziRequireLabel;
    this.xinziRequireTv = xinziRequireTv;
  }

  /**
   * Returns the very root that bind received, not a copy, so callers can place it in the UI
   * directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params for the root;
   * use the three-argument overload when the view will sit inside a known ViewGroup.
   */
  @NonNull
  public static PlDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so parent only supplies layout params for the
    // root; any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.pl_detail_layout, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception is thrown while
    // the new view is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids. findViewById also matches the view
   * itself, and the final cast needs rootView to be a ConstraintLayout.
   */
  @NonNull
  public static PlDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // Every failed lookup breaks out of this labelled block to the throw below; only a full pass
    // reaches the return.
    missingId: {
      // Lookups run in field order, and the first null ends the search, so only one missing view
      // is ever reported. Example: with both addr_tv and nick_layout absent, the message ends in
      // addrTv.
      id = R.id.account_gender;
      name = "accountGender";
      ImageView accountGender = rootView.findViewById(id);
      if (accountGender == null) {
        break missingId;
      }

      id = R.id.account_layout;
      name = "accountLayout";
      ConstraintLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.addr_label;
      name = "addrLabel";
      TextView addrLabel = rootView.findViewById(id);
      if (addrLabel == null) {
        break missingId;
      }

      id = R.id.addr_tv;
      name = "addrTv";
      TextView addrTv = rootView.findViewById(id);
      if (addrTv == null) {
        break missingId;
      }

      id = R.id.age_tv;
      name = "ageTv";
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.birth_label;
      name = "birthLabel";
      TextView birthLabel = rootView.findViewById(id);
      if (birthLabel == null) {
        break missingId;
      }

      id = R.id.birth_tv;
      name = "birthTv";
      TextView birthTv = rootView.findViewById(id);
      if (birthTv == null) {
        break missingId;
      }

      id = R.id.brief_label;
      name = "briefLabel";
      TextView briefLabel = rootView.findViewById(id);
      if (briefLabel == null) {
        break missingId;
      }

      id = R.id.brief_tv;
      name = "briefTv";
      TextView briefTv = rootView.findViewById(id);
      if (briefTv == null) {
        break missingId;
      }

      id = R.id.course_rv;
      name = "courseRv";
      TagFlowLayout courseRv = rootView.findViewById(id);
      if (courseRv == null) {
        break missingId;
      }

      id = R.id.dynamic_tv;
      name = "dynamicTv";
      TextView dynamicTv = rootView.findViewById(id);
      if (dynamicTv == null) {
        break missingId;
      }

      id = R.id.fee_label;
      name = "feeLabel";
      TextView feeLabel = rootView.findViewById(id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      name = "feeTv";
      TextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.friend_label;
      name = "friendLabel";
      TextView friendLabel = rootView.findViewById(id);
      if (friendLabel == null) {
        break missingId;
      }

      id = R.id.friend_tv;
      name = "friendTv";
      TextView friendTv = rootView.findViewById(id);
      if (friendTv == null) {
        break missingId;
      }

      id = R.id.identify_tv;
      name = "identifyTv";
      TextView identifyTv = rootView.findViewById(id);
      if (identifyTv == null) {
        break missingId;
      }

      id = R.id.intr_tv;
      name = "intrTv";
      TextView intrTv = rootView.findViewById(id);
      if (intrTv == null) {
        break missingId;
      }

      id = R.id.local_ic;
      name = "localIc";
      ImageView localIc = rootView.findViewById(id);
      if (localIc == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      name = "nickLayout";
      ConstraintLayout nickLayout = rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      name = "nickname";
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.pic_icon;
      name = "picIcon";
      ImageView picIcon = rootView.findViewById(id);
      if (picIcon == null) {
        break missingId;
      }

      id = R.id.shedule_label;
      name = "sheduleLabel";
      TextView sheduleLabel = rootView.findViewById(id);
      if (sheduleLabel == null) {
        break missingId;
      }

      id = R.id.shedule_tv;
      name = "sheduleTv";
      TextView sheduleTv = rootView.findViewById(id);
      if (sheduleTv == null) {
        break missingId;
      }

      id = R.id.teachcourse_label;
      name = "teachcourseLabel";
      TextView teachcourseLabel = rootView.findViewById(id);
      if (teachcourseLabel == null) {
        break missingId;
      }

      id = R.id.teachform_label;
      name = "teachformLabel";
      TextView teachformLabel = rootView.findViewById(id);
      if (teachformLabel == null) {
        break missingId;
      }

      id = R.id.xinzi_require_label;
      name = "xinziRequireLabel";
      TextView xinziRequireLabel = rootView.findViewById(id);
      if (xinziRequireLabel == null) {
        break missingId;
      }

      // Last required lookup. Adding a view to the layout means adding a lookup here, a field, a
      // constructor parameter and an argument in the matching position.
      id = R.id.xinzi_require_tv;
      name = "xinziRequireTv";
      TextView xinziRequireTv = rootView.findViewById(id);
      if (xinziRequireTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the passed root is not a ConstraintLayout, even
      // after every child lookup has succeeded.
      return new PlDetailLayoutBinding((ConstraintLayout) rootView, accountGender, accountLayout,
          addrLabel, addrTv, ageTv, birthLabel, birthTv, briefLabel, briefTv, courseRv, dynamicTv,
          feeLabel, feeTv, friendLabel, friendTv, identifyTv, intrTv, localIc, nickLayout, nickname,
          picIcon, sheduleLabel, sheduleTv, teachcourseLabel, teachformLabel, xinziRequireLabel,
          xinziRequireTv);
    }
    // Reached only through a break, so name holds the field whose lookup returned null. An id that
    // exists in the app but lies outside this subtree fails in the same way as one missing from
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
