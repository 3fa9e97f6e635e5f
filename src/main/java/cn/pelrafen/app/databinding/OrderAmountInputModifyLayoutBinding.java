/*
 * Binds the order_amount_input_modify_layout layout, exposing an EditText, a nested
 * ConstraintLayout, two ImageViews and eight TextViews as fields. Callers either inflate through
 * this class, which then calls bind on the new root, or call bind on an existing tree. bind checks
 * the twelve children one at a time in declaration order. It builds the instance only when every
 * lookup has returned a view; otherwise it throws, naming the first absent field.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class OrderAmountInputModifyLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so a differently rooted
   * layout cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final TextView amountUnit;

  /**
   * Typed as TextView. Since EditText extends TextView, either kind of view with this id passes
   * the lookup.
   */
  @NonNull
  public final TextView dateEdit;

  @NonNull
  public final TextView dateTip;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final TextView orderAmountTvConfirm;

  /**
   * A ConstraintLayout found by id inside the tree, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout teacherAmountSettingLayout;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv2;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private OrderAmountInputModifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountEdit, @NonNull TextView amountUnit, @NonNull TextView dateEdit,
      @NonNull TextView dateTip, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull TextView orderAmountTvConfirm,
      @NonNull ConstraintLayout teacherAmountSettingLayout, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView titleTv, @NonNull TextView titleTv2) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.amountUnit = amountUnit;
    this.dateEdit = dateEdit;
    this.dateTip = dateTip;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.orderAmountTvConfirm = orderAmountTvConfirm;
    this.teacherAmountSettingLayout = teacherAmountSettingLayout;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAmountInputModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAmountInputModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout-param generation. attachToRoot false makes the call return
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.order_amount_input_modify_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAmountInputModifyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "amountEdit";
      // A view with this id that is not an EditText fails the cast with ClassCastException rather
      // than reaching the null check.
      EditText amountEdit = rootView.findViewById(R.id.amount_edit);
      if (amountEdit == null) {
        break missingId;
      }

      missingId = "amountUnit";
      TextView amountUnit = rootView.findViewById(R.id.amount_unit);
      if (amountUnit == null) {
        break missingId;
      }

      missingId = "dateEdit";
      TextView dateEdit = rootView.findViewById(R.id.date_edit);
      if (dateEdit == null) {
        break missingId;
      }

      missingId = "dateTip";
      TextView dateTip = rootView.findViewById(R.id.date_tip);
      if (dateTip == null) {
        break missingId;
      }

      missingId = "dot1";
      ImageView dot1 = rootView.findViewById(R.id.dot1);
      if (dot1 == null) {
        break missingId;
      }

      missingId = "dot2";
      ImageView dot2 = rootView.findViewById(R.id.dot2);
      if (dot2 == null) {
        break missingId;
      }

      missingId = "orderAmountTvConfirm";
      TextView orderAmountTvConfirm = rootView.findViewById(R.id.order_amount_tv_confirm);
      if (orderAmountTvConfirm == null) {
        break missingId;
      }

      missingId = "teacherAmountSettingLayout";
      // If this view and every later one are absent, the message names teacherAmountSettingLayout,
      // and the last four lookups never run.
      ConstraintLayout teacherAmountSettingLayout = rootView.findViewById(R.id.teacher_amount_setting_layout);
      if (teacherAmountSettingLayout == null) {
        break missingId;
      }

      missingId = "tip1";
      TextView tip1 = rootView.findViewById(R.id.tip_1);
      if (tip1 == null) {
        break missingId;
      }

      missingId = "tip2";
      TextView tip2 = rootView.findViewById(R.id.tip_2);
      if (tip2 == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "titleTv2";
      TextView titleTv2 = rootView.findViewById(R.id.title_tv2);
      if (titleTv2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OrderAmountInputModifyLayoutBinding((ConstraintLayout) rootView, amountEdit,
          amountUnit, dateEdit, dateTip, dot1, dot2, orderAmountTvConfirm,
          teacherAmountSettingLayout, tip1, tip2, titleTv, titleTv2);
    }
    // The message is the fixed prefix plus the Java field name, for example "Missing required view
    // with ID: tip1" when the tip_1 lookup fails; it is not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
