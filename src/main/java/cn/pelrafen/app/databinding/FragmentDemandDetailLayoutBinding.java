/*
 * Holds direct references to the views of the fragment_demand_detail_layout layout so callers can
 * reach them without doing their own lookups. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind looks up each required child by id, stops at the first one
 * that is absent and throws, and otherwise builds the object through the private constructor. The
 * fields are final and set once, so an instance keeps pointing at the views it was bound to. The
 * view with id tilteBar is exposed as its own LayoutSettingBarBinding rather than as a plain View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentDemandDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the View that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountGender;

  @NonNull
  public final ImageView accountProfile;

  @NonNull
  public final TextView addrEt;

  @NonNull
  public final TextView addrLabel;

  @NonNull
  public final TextView beizhuEt;

  @NonNull
  public final TextView beizhuLabel;

  @NonNull
  public final ConstraintLayout bookingBaseLayout;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final TextView chooseLoc;

  @NonNull
  public final TextView chooseProTv;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView contactNameEdit;

  @NonNull
  public final ConstraintLayout demandTip;

  @NonNull
  public final TextView feeEt;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final TextView linkV;

  @NonNull
  public final TextView phoneEdit;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView projectLabel;

  @NonNull
  public final RecyclerView projectRv;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final TextView sexTip;

  @NonNull
  public final TextView sexTv;

  /**
   * Holds a binding object for the bar, not the View itself, so the bar's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutSettingBarBinding tilteBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameters follow the order of the fields and of the lookups in bind.
   */
  private FragmentDemandDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountGender, @NonNull ImageView accountProfile,
      @NonNull TextView addrEt, @NonNull TextView addrLabel, @NonNull TextView beizhuEt,
      @NonNull TextView beizhuLabel, @NonNull ConstraintLayout bookingBaseLayout,
      @NonNull ConstraintLayout btnLayout, @NonNull ImageView chooseIcon,
      @NonNull TextView chooseLoc, @NonNull TextView chooseProTv, @NonNull TextView contactLabel,
      @NonNull TextView contactNameEdit, @NonNull ConstraintLayout demandTip,
      @NonNull TextView feeEt, @NonNull TextView feeLabel, @NonNull FrameLayout headerImgLayout,
      @NonNull ImageView iv0, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull TextView linkV, @NonNull TextView phoneEdit,
      @NonNull TextView phoneLabel, @NonNull TextView projectLabel, @NonNull RecyclerView projectRv,
      @NonNull TextView sendMsg, @NonNull TextView sexLabel, @NonNull TextView sexTip,
      @NonNull TextView sexTv, @NonNull LayoutSettingBarBinding tilteBar) {
    this.rootView = rootView;
    this.accountGender = accountGender;
    this.accountProfile = accountProfile;
    this.addrEt = addrEt;
    this.addrLabel = addrLabel;
    this.beizhuEt = beizhuEt;
    this.beizhuLabel = beizhuLabel;
    this.bookingBaseLayout = bookingBaseLayout;
    this.btnLayout = btnLayout;
    this.chooseIcon = chooseIcon;
    this.chooseLoc = chooseLoc;
    this.chooseProTv = chooseProTv;
    this.contactLabel = contactLabel;
    this.contactNameEdit = contactNameEdit;
    this.demandTip = demandTip;
    this.feeEt = feeEt;
    this.feeLabel = feeLabel;
    this.headerImgLayout = headerImgLayout;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.linkV = linkV;
    this.phoneEdit = phoneEdit;
    this.phoneLabel = phoneLabel;
    this.projectLabel = projectLabel;
    this.projectRv = projectRv;
    this.sendMsg = sendMsg;
    this.sexLabel = sexLabel;
    this.sexTip = sexTip;
    this.sexTv = sexTv;
    this.tilteBar = tilteBar;
  }

  /**
   * Returns the root View that bind received, typed as ConstraintLayout, so callers can attach or
   * show the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no LayoutParams for the root from a parent and
   * nothing is attached; the caller sets params when adding the root somewhere.
   */
  @NonNull
  public static FragmentDemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentDemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater still uses parent to
    // build the root's LayoutParams but returns the layout's own root instead of parent; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_demand_detail_layout, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any View whose tree matches the layout, not only one from inflate; the root must be a
   * ConstraintLayout, and that cast happens only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentDemandDetailLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingName;
    // Labelled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside the block, so the throw is reached only through a break.
    missingId: {
      missingName = "accountGender";
      // findViewById searches rootView and its descendants; a null result passes the cast
      // unchanged and is caught by the check, while a view of another class with this id throws
      // ClassCastException here instead.
      ImageView accountGender = (ImageView) rootView.findViewById(R.id.account_gender);
      if (accountGender == null) {
        break missingId;
      }

      missingName = "accountProfile";
      // This id comes from the com.pelrafen.chatim R class, not the app's own. The layout must
      // use that same id resource, or the lookup returns null.
      ImageView accountProfile = (ImageView) rootView.findViewById(com.pelrafen.chatim.R.id.account_profile);
      if (accountProfile == null) {
        break missingId;
      }

      missingName = "addrEt";
      TextView addrEt = (TextView) rootView.findViewById(R.id.addr_et);
      // If, say, the addr_et view is absent, missingName holds "addrEt" at this break and the
      // message reads "Missing required view with ID: addrEt"; the views after it are never looked
      // up.
      if (addrEt == null) {
        break missingId;
      }

      missingName = "addrLabel";
      TextView addrLabel = (TextView) rootView.findViewById(R.id.addr_label);
      if (addrLabel == null) {
        break missingId;
      }

      missingName = "beizhuEt";
      TextView beizhuEt = (TextView) rootView.findViewById(R.id.beizhu_et);
      if (beizhuEt == null) {
        break missingId;
      }

      missingName = "beizhuLabel";
      TextView beizhuLabel = (TextView) rootView.findViewById(R.id.beizhu_label);
      if (beizhuLabel == null) {
        break missingId;
      }

      missingName = "bookingBaseLayout";
      ConstraintLayout bookingBaseLayout = (ConstraintLayout) rootView.findViewById(R.id.booking_base_layout);
      if (bookingBaseLayout == null) {
        break missingId;
      }

      missingName = "btnLayout";
      ConstraintLayout btnLayout = (ConstraintLayout) rootView.findViewById(R.id.btn_layout);
      if (btnLayout == null) {
        break missingId;
      }

      missingName = "chooseIcon";
      ImageView chooseIcon = (ImageView) rootView.findViewById(R.id.choose_icon);
      if (chooseIcon == null) {
        break missingId;
      }

      missingName = "chooseLoc";
      TextView chooseLoc = (TextView) rootView.findViewById(R.id.choose_loc);
      if (chooseLoc == null) {
        break missingId;
      }

      missingName = "chooseProTv";
      TextView chooseProTv = (TextView) rootView.findViewById(R.id.choose_pro_tv);
      if (chooseProTv == null) {
        break missingId;
      }

      missingName = "contactLabel";
      TextView contactLabel = (TextView) rootView.findViewById(R.id.contact_label);
      if (contactLabel == null) {
        break missingId;
      }

      missingName = "contactNameEdit";
      TextView contactNameEdit = (TextView) rootView.findViewById(R.id.contact_name_edit);
      if (contactNameEdit == null) {
        break missingId;
      }

      missingName = "demandTip";
      ConstraintLayout demandTip = (ConstraintLayout) rootView.findViewById(R.id.demand_tip);
      if (demandTip == null) {
        break missingId;
      }

      missingName = "feeEt";
      TextView feeEt = (TextView) rootView.findViewById(R.id.fee_et);
      if (feeEt == null) {
        break missingId;
      }

      missingName = "feeLabel";
      TextView feeLabel = (TextView) rootView.findViewById(R.id.fee_label);
      if (feeLabel == null) {
        break missingId;
      }

      missingName = "headerImgLayout";
      // This id also comes from the com.pelrafen.chatim R class.
      FrameLayout headerImgLayout = (FrameLayout) rootView.findViewById(com.pelrafen.chatim.R.id.header_img_layout);
      if (headerImgLayout == null) {
        break missingId;
      }

      // Each of the seven iv lookups is required on its own, so removing any one of these ids from
      // the layout makes bind throw at that point.
      missingName = "iv0";
      ImageView iv0 = (ImageView) rootView.findViewById(R.id.iv_0);
      if (iv0 == null) {
        break missingId;
      }

      missingName = "iv1";
      ImageView iv1 = (ImageView) rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingName = "iv2";
      ImageView iv2 = (ImageView) rootView.findViewById(R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      missingName = "iv3";
      ImageView iv3 = (ImageView) rootView.findViewById(R.id.iv_3);
      if (iv3 == null) {
        break missingId;
      }

      missingName = "iv4";
      ImageView iv4 = (ImageView) rootView.findViewById(R.id.iv_4);
      if (iv4 == null) {
        break missingId;
      }

      missingName = "iv5";
      ImageView iv5 = (ImageView) rootView.findViewById(R.id.iv_5);
      if (iv5 == null) {
        break missingId;
      }

      missingName = "iv6";
      ImageView iv6 = (ImageView) rootView.findViewById(R.id.iv_6);
      if (iv6 == null) {
        break missingId;
      }

      missingName = "linkV";
      TextView linkV = (TextView) rootView.findViewById(R.id.link_v);
      if (linkV == null) {
        break missingId;
      }

      missingName = "phoneEdit";
      TextView phoneEdit = (TextView) rootView.findViewById(R.id.phone_edit);
      if (phoneEdit == null) {
        break missingId;
      }

      missingName = "phoneLabel";
      TextView phoneLabel = (TextView) rootView.findViewById(R.id.phone_label);
      if (phoneLabel == null) {
        break missingId;
      }

      missingName = "projectLabel";
      TextView projectLabel = (TextView) rootView.findViewById(R.id.project_label);
      if (projectLabel == null) {
        break missingId;
      }

      missingName = "projectRv";
      // Only found and stored here; this class sets no adapter or layout manager, so the
      // RecyclerView shows nothing until a caller configures it.
      RecyclerView projectRv = (RecyclerView) rootView.findViewById(R.id.project_rv);
      if (projectRv == null) {
        break missingId;
      }

      missingName = "sendMsg";
      TextView sendMsg = (TextView) rootView.findViewById(R.id.send_msg);
      if (sendMsg == null) {
        break missingId;
      }

      missingName = "sexLabel";
      TextView sexLabel = (TextView) rootView.findViewById(R.id.sex_label);
      if (sexLabel == null) {
        break missingId;
      }

      missingName = "sexTip";
      TextView sexTip = (TextView) rootView.findViewById(R.id.sex_tip);
      if (sexTip == null) {
        break missingId;
      }

      missingName = "sexTv";
      TextView sexTv = (TextView) rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      missingName = "tilteBar";
      // Looked up as a plain View, with no cast, because the field holds the nested binding built
      // next.
      View tilteBar = rootView.findViewById(R.id.tilteBar);
      if (tilteBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it receives a non-null view; any
      // exception it throws propagates out of this bind unchanged.
      LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

      // rootView is cast to ConstraintLayout only here, and the nested binding, not the tilteBar
      // View, goes to the constructor.
      return new FragmentDemandDetailLayoutBinding((ConstraintLayout) rootView, accountGender,
          accountProfile, addrEt, addrLabel, beizhuEt, beizhuLabel, bookingBaseLayout, btnLayout,
          chooseIcon, chooseLoc, chooseProTv, contactLabel, contactNameEdit, demandTip, feeEt,
          feeLabel, headerImgLayout, iv0, iv1, iv2, iv3, iv4, iv5, iv6, linkV, phoneEdit,
          phoneLabel, projectLabel, projectRv, sendMsg, sexLabel, sexTip, sexTv, binding_tilteBar);
    }
    // missingName still holds the name set just before the failing lookup, and String.concat
    // appends it to the fixed prefix; throwing instead of returning null means callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
