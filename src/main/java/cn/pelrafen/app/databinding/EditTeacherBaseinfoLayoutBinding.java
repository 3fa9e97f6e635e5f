/*
 * Holds typed references to the views of the edit_teacher_baseinfo_layout resource, so callers can
 * reach its edit fields, labels and project list without repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up each required child by ID, stops at the
 * first one it cannot find and throws; otherwise it passes every found view to the private
 * constructor. The resulting object never changes: each field is final and set once, and getRoot
 * returns the same ConstraintLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

/**
 * An instance is tied to the one view tree it was bound to; binding another tree creates a
 * separate instance rather than updating this one.
 */
public final class EditTeacherBaseinfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, not one found by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four of the bound views are EditText (addrEt, feeDetail, feeEt, scheduleEt) and so accept
   * typed input; the remaining text views are plain TextView and are only set from code.
   */
  @NonNull
  public final EditText addrEt;

  @NonNull
  public final TextView addrLabel;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final ConstraintLayout baseinfoLayout;

  @NonNull
  public final TextView beizhuLabel;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView chooseAddr;

  @NonNull
  public final TextView choosePositionTv;

  @NonNull
  public final TextView chooseProTv;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final EditText feeDetail;

  @NonNull
  public final EditText feeEt;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView feeUnit;

  @NonNull
  public final TextView friendLabel;

  @NonNull
  public final TextView friendsTv;

  @NonNull
  public final TextView positionLabel;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView projectLabel;

  /**
   * Only the RecyclerView reference is captured here; nothing in this class sets its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView projectRv;

  @NonNull
  public final EditText scheduleEt;

  @NonNull
  public final TextView xinzinCankao;

  /**
   * Private, and bind is its only caller, so every instance has passed all 23 null checks before
   * any field is assigned.
   */
  private EditTeacherBaseinfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addrEt, @NonNull TextView addrLabel, @NonNull TextView baseTitle,
      @NonNull ConstraintLayout baseinfoLayout, @NonNull TextView beizhuLabel,
      @NonNull TextView birthdayLabel, @NonNull TextView birthdayTv, @NonNull TextView chooseAddr,
      @NonNull TextView choosePositionTv, @NonNull TextView chooseProTv,
      @NonNull TextView dateLabel, @NonNull EditText feeDetail, @NonNull EditText feeEt,
      @NonNull TextView feeLabel, @NonNull TextView feeUnit, @NonNull TextView friendLabel,
      @NonNull TextView friendsTv, @NonNull TextView positionLabel, @NonNull TextView positionTv,
      @NonNull TextView projectLabel, @NonNull RecyclerView projectRv, @NonNull EditText scheduleEt,
      @NonNull TextView xinzinCankao) {
    this.rootView = rootView;
    this.addrEt = addrEt;
    this.addrLabel = addrLabel;
    this.baseTitle = baseTitle;
    this.baseinfoLayout = baseinfoLayout;
    this.beizhuLabel = beizhuLabel;
    this.birthdayLabel = birthdayLabel;
    this.birthdayTv = birthdayTv;
    this.chooseAddr = chooseAddr;
    this.choosePositionTv = choosePositionTv;
    this.chooseProTv = chooseProTv;
    this.dateLabel = dateLabel;
    this.feeDetail = feeDetail;
    this.feeEt = feeEt;
    this.feeLabel = feeLabel;
    this.feeUnit = feeUnit;
    this.friendLabel = friendLabel;
    this.friendsTv = friendsTv;
    this.positionLabel = positionLabel;
    this.positionTv = positionTv;
    this.projectLabel = projectLabel;
    this.projectRv = projectRv;
    this.scheduleEt = scheduleEt;
    this.xinzinCankao = xinzinCankao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from, so the layout's root
   * layout_ attributes take effect only once the caller adds the view to a container.
   */
  @NonNull
  public static EditTeacherBaseinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams even when attachToParent is false; if attachToParent is true,
   * parent must be non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static EditTeacherBaseinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so root is the inflated layout itself, not
    // the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.edit_teacher_baseinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the new tree is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a ConstraintLayout, or the cast in
   * the return throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static EditTeacherBaseinfoLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so that break carries the current name out of the block.
    // Example: if schedule_et is absent, the block exits at that check and the method throws
    // "Missing required view with ID: scheduleEt", the field name rather than the resource name.
    missingId: {
      missingId = "addrEt";
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view with this ID of another type throws ClassCastException instead of the
      // missing-view error.
      EditText addrEt = rootView.findViewById(R.id.addr_et);
      if (addrEt == null) {
        break missingId;
      }

      missingId = "addrLabel";
      TextView addrLabel = rootView.findViewById(R.id.addr_label);
      if (addrLabel == null) {
        break missingId;
      }

      missingId = "baseTitle";
      TextView baseTitle = rootView.findViewById(R.id.base_title);
      if (baseTitle == null) {
        break missingId;
      }

      missingId = "baseinfoLayout";
      ConstraintLayout baseinfoLayout = rootView.findViewById(R.id.baseinfo_layout);
      if (baseinfoLayout == null) {
        break missingId;
      }

      missingId = "beizhuLabel";
      TextView beizhuLabel = rootView.findViewById(R.id.beizhu_label);
      if (beizhuLabel == null) {
        break missingId;
      }

      missingId = "birthdayLabel";
      TextView birthdayLabel = rootView.findViewById(R.id.birthday_label);
      if (birthdayLabel == null) {
        break missingId;
      }

      missingId = "birthdayTv";
      TextView birthdayTv = rootView.findViewById(R.id.birthday_tv);
      if (birthdayTv == null) {
        break missingId;
      }

      missingId = "chooseAddr";
      TextView chooseAddr = rootView.findViewById(R.id.choose_addr);
      if (chooseAddr == null) {
        break missingId;
      }

      missingId = "choosePositionTv";
      TextView choosePositionTv = rootView.findViewById(R.id.choose_position_tv);
      if (choosePositionTv == null) {
        break missingId;
      }

      missingId = "chooseProTv";
      TextView chooseProTv = rootView.findViewById(R.id.choose_pro_tv);
      if (chooseProTv == null) {
        break missingId;
      }

      missingId = "dateLabel";
      TextView dateLabel = rootView.findViewById(R.id.date_label);
      if (dateLabel == null) {
        break missingId;
      }

      missingId = "feeDetail";
      EditText feeDetail = rootView.findViewById(R.id.fee_detail);
      if (feeDetail == null) {
        break missingId;
      }

      missingId = "feeEt";
      EditText feeEt = rootView.findViewById(R.id.fee_et);
      if (feeEt == null) {
        break missingId;
      }

      missingId = "feeLabel";
      TextView feeLabel = rootView.findViewById(R.id.fee_label);
      if (feeLabel == null) {
        break missingId;
      }

      missingId = "feeUnit";
      TextView feeUnit = rootView.findViewById(R.id.fee_unit);
      if (feeUnit == null) {
        break missingId;
      }

      missingId = "friendLabel";
      TextView friendLabel = rootView.findViewById(R.id.friend_label);
      if (friendLabel == null) {
        break missingId;
      }

      missingId = "friendsTv";
      TextView friendsTv = rootView.findViewById(R.id.friends_tv);
      if (friendsTv == null) {
        break missingId;
      }

      missingId = "positionLabel";
      TextView positionLabel = rootView.findViewById(R.id.position_label);
      if (positionLabel == null) {
        break missingId;
      }

      missingId = "positionTv";
      TextView positionTv = rootView.findViewById(R.id.position_tv);
      if (positionTv == null) {
        break missingId;
      }

      missingId = "projectLabel";
      TextView projectLabel = rootView.findViewById(R.id.project_label);
      if (projectLabel == null) {
        break missingId;
      }

      missingId = "projectRv";
      RecyclerView projectRv = rootView.findViewById(R.id.project_rv);
      if (projectRv == null) {
        break missingId;
      }

      missingId = "scheduleEt";
      EditText scheduleEt = rootView.findViewById(R.id.schedule_et);
      if (scheduleEt == null) {
        break missingId;
      }

      missingId = "xinzinCankao";
      TextView xinzinCankao = rootView.findViewById(R.id.xinzin_cankao);
      if (xinzinCankao == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new EditTeacherBaseinfoLayoutBinding((ConstraintLayout) rootView, addrEt, addrLabel,
          baseTitle, baseinfoLayout, beizhuLabel, birthdayLabel, birthdayTv, chooseAddr,
          choosePositionTv, chooseProTv, dateLabel, feeDetail, feeEt, feeLabel, feeUnit,
          friendLabel, friendsTv, positionLabel, positionTv, projectLabel, projectRv, scheduleEt,
          xinzinCankao);
    }
    // Reached only through a break, so it names the first view missing in lookup order; views
    // after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
