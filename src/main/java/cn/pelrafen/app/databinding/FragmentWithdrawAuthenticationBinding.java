/*
 * View binding for the fragment_withdraw_authentication layout: inflate creates the view tree, and
 * bind gathers twenty child views by id into an object together with the root ConstraintLayout.
 * One of them, tilteBar, is an included layout, so its view is wrapped in a nested
 * LayoutSettingBarBinding instead of being stored directly. bind checks the views one after
 * another in a fixed order. It throws NullPointerException naming the first field whose view is
 * absent, so a returned binding has every field set.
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

public final class FragmentWithdrawAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView accounttypeLabel;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView binderTv;

  @NonNull
  public final EditText identifyEd;

  @NonNull
  public final TextView identifyLabel;

  @NonNull
  public final TextView moneyLabel;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final EditText nameEd;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView payIv;

  @NonNull
  public final EditText phoneEd;

  @NonNull
  public final TextView phoneLabel;

  /**
   * Holds the binding of the included setting bar layout; its inner views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final LayoutSettingBarBinding tilteBar;

  @NonNull
  public final ConstraintLayout withdrawLayout;

  @NonNull
  public final TextView withdrawTip;

  @NonNull
  public final TextView withdrawTv;

  private FragmentWithdrawAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLabel, @NonNull ConstraintLayout accountLayout,
      @NonNull TextView accountTv, @NonNull TextView accountType,
      @NonNull TextView accounttypeLabel, @NonNull TextView amountTv, @NonNull TextView binderTv,
      @NonNull EditText identifyEd, @NonNull TextView identifyLabel, @NonNull TextView moneyLabel,
      @NonNull TextView moneyTip, @NonNull EditText nameEd, @NonNull TextView nameLabel,
      @NonNull ImageView payIv, @NonNull EditText phoneEd, @NonNull TextView phoneLabel,
      @NonNull LayoutSettingBarBinding tilteBar, @NonNull ConstraintLayout withdrawLayout,
      @NonNull TextView withdrawTip, @NonNull TextView withdrawTv) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.accountLayout = accountLayout;
    this.accountTv = accountTv;
    this.accountType = accountType;
    this.accounttypeLabel = accounttypeLabel;
    this.amountTv = amountTv;
    this.binderTv = binderTv;
    this.identifyEd = identifyEd;
    this.identifyLabel = identifyLabel;
    this.moneyLabel = moneyLabel;
    this.moneyTip = moneyTip;
    this.nameEd = nameEd;
    this.nameLabel = nameLabel;
    this.payIv = payIv;
    this.phoneEd = phoneEd;
    this.phoneLabel = phoneLabel;
    this.tilteBar = tilteBar;
    this.withdrawLayout = withdrawLayout;
    this.withdrawTip = withdrawTip;
    this.withdrawTv = withdrawTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, which must be a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent produce layout parameters for the
    // root without adding it. Adding happens only below, when requested.
    View root = inflater.inflate(R.layout.fragment_withdraw_authentication, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawAuthenticationBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first miss. If both nameEd and phoneEd were
    // absent, the error would name nameEd because it is checked first.
    missingView: {
      missingId = "accountLabel";
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth, including inside accountLayout or withdrawLayout.
      TextView accountLabel = (TextView) rootView.findViewById(R.id.account_label);
      if (accountLabel == null) {
        break missingView;
      }

      missingId = "accountLayout";
      ConstraintLayout accountLayout = (ConstraintLayout) rootView.findViewById(R.id.account_layout);
      if (accountLayout == null) {
        break missingView;
      }

      missingId = "accountTv";
      TextView accountTv = (TextView) rootView.findViewById(R.id.account_tv);
      if (accountTv == null) {
        break missingView;
      }

      missingId = "accountType";
      TextView accountType = (TextView) rootView.findViewById(R.id.account_type);
      if (accountType == null) {
        break missingView;
      }

      missingId = "accounttypeLabel";
      TextView accounttypeLabel = (TextView) rootView.findViewById(R.id.accounttype_label);
      if (accounttypeLabel == null) {
        break missingView;
      }

      missingId = "amountTv";
      TextView amountTv = (TextView) rootView.findViewById(R.id.amount_tv);
      if (amountTv == null) {
        break missingView;
      }

      missingId = "binderTv";
      TextView binderTv = (TextView) rootView.findViewById(R.id.binder_tv);
      if (binderTv == null) {
        break missingView;
      }

      missingId = "identifyEd";
      // identifyEd, nameEd and phoneEd are cast to EditText. A view with the right id but another
      // type fails the cast with ClassCastException rather than the missing-view error.
      EditText identifyEd = (EditText) rootView.findViewById(R.id.identify_ed);
      if (identifyEd == null) {
        break missingView;
      }

      missingId = "identifyLabel";
      TextView identifyLabel = (TextView) rootView.findViewById(R.id.identify_label);
      if (identifyLabel == null) {
        break missingView;
      }

      missingId = "moneyLabel";
      TextView moneyLabel = (TextView) rootView.findViewById(R.id.money_label);
      if (moneyLabel == null) {
        break missingView;
      }

      missingId = "moneyTip";
      TextView moneyTip = (TextView) rootView.findViewById(R.id.money_tip);
      if (moneyTip == null) {
        break missingView;
      }

      missingId = "nameEd";
      EditText nameEd = (EditText) rootView.findViewById(R.id.name_ed);
      if (nameEd == null) {
        break missingView;
      }

      missingId = "nameLabel";
      TextView nameLabel = (TextView) rootView.findViewById(R.id.name_label);
      if (nameLabel == null) {
        break missingView;
      }

      missingId = "payIv";
      ImageView payIv = (ImageView) rootView.findViewById(R.id.pay_iv);
      if (payIv == null) {
        break missingView;
      }

      missingId = "phoneEd";
      EditText phoneEd = (EditText) rootView.findViewById(R.id.phone_ed);
      if (phoneEd == null) {
        break missingView;
      }

      missingId = "phoneLabel";
      TextView phoneLabel = (TextView) rootView.findViewById(R.id.phone_label);
      if (phoneLabel == null) {
        break missingView;
      }

      missingId = "tilteBar";
      // The include is found by the id on its root as a plain View, because only the nested
      // binding built from it is kept.
      View tilteBar = rootView.findViewById(R.id.tilteBar);
      if (tilteBar == null) {
        break missingView;
      }
      // The included layout is bound here, partway through the sequence. Whatever
      // LayoutSettingBarBinding.bind does with a bad inner view therefore happens before
      // withdrawLayout and the later fields are checked.
      LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

      missingId = "withdrawLayout";
      ConstraintLayout withdrawLayout = (ConstraintLayout) rootView.findViewById(R.id.withdraw_layout);
      if (withdrawLayout == null) {
        break missingView;
      }

      missingId = "withdrawTip";
      TextView withdrawTip = (TextView) rootView.findViewById(R.id.withdraw_tip);
      if (withdrawTip == null) {
        break missingView;
      }

      missingId = "withdrawTv";
      TextView withdrawTv = (TextView) rootView.findViewById(R.id.withdraw_tv);
      if (withdrawTv == null) {
        break missingView;
      }

      // Only reached when all twenty lookups succeeded. The nested binding is stored rather than
      // the tilteBar view, and the root cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      return new FragmentWithdrawAuthenticationBinding((ConstraintLayout) rootView, accountLabel,
          accountLayout, accountTv, accountType, accounttypeLabel, amountTv, binderTv, identifyEd,
          identifyLabel, moneyLabel, moneyTip, nameEd, nameLabel, payIv, phoneEd, phoneLabel,
          binding_tilteBar, withdrawLayout, withdrawTip, withdrawTv);
    }
    // Reached only through a break, with missingId holding the field name of the failed lookup.
    // For example, the message reads "Missing required view with ID: tilteBar" when the include is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
