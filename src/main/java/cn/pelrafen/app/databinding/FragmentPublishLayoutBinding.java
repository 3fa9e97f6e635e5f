/*
 * Wraps the inflated publish-form layout so callers get typed access to its five text inputs,
 * labels, seven image views, two lists, scroll container and included title bar. inflate creates
 * the view tree and passes its root to bind. bind looks up all thirty-three children by resource
 * id in a fixed order and wraps the title bar in LayoutSettingBarBinding. It calls the private
 * constructor only when every lookup has found a view. The first view not found ends binding with
 * a NullPointerException that names it, so a returned instance never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentPublishLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout there and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addrEt;

  @NonNull
  public final TextView addrLabel;

  @NonNull
  public final EditText beizhuEt;

  @NonNull
  public final TextView beizhuLabel;

  @NonNull
  public final ConstraintLayout bookingBaseLayout;

  @NonNull
  public final TextView chooseAddr;

  @NonNull
  public final TextView chooseProTv;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final EditText contactNameEdit;

  @NonNull
  public final ConstraintLayout demandTip;

  @NonNull
  public final EditText feeEt;

  @NonNull
  public final TextView feeLabel;

  /**
   * Each image view has its own field, from iv_0 through iv_6; nothing here groups them into an
   * array or indexes them.
   */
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
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView projectLabel;

  /**
   * Only the list view itself is held; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView projectRv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final RecyclerView sexRv;

  @NonNull
  public final TextView sexTip;

  /**
   * Typed as a plain View, so bind accepts a widget of any class under this id.
   */
  @NonNull
  public final View space;

  /**
   * A nested binding for the included title bar rather than the raw view; the bar's own children
   * are reached through this object.
   */
  @NonNull
  public final LayoutSettingBarBinding tilteBar;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView unityTv;

  /**
   * Private so that only bind creates instances, after it has checked every argument for null; the
   * values are stored as given.
   */
  private FragmentPublishLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addrEt,
      @NonNull TextView addrLabel, @NonNull EditText beizhuEt, @NonNull TextView beizhuLabel,
      @NonNull ConstraintLayout bookingBaseLayout, @NonNull TextView chooseAddr,
      @NonNull TextView chooseProTv, @NonNull TextView contactLabel,
      @NonNull EditText contactNameEdit, @NonNull ConstraintLayout demandTip,
      @NonNull EditText feeEt, @NonNull TextView feeLabel, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull TextView linkV,
      @NonNull EditText phoneEdit, @NonNull TextView phoneLabel, @NonNull TextView projectLabel,
      @NonNull RecyclerView projectRv, @NonNull NestedScrollView scrollView,
      @NonNull TextView sendMsg, @NonNull TextView sexLabel, @NonNull RecyclerView sexRv,
      @NonNull TextView sexTip, @NonNull View space, @NonNull LayoutSettingBarBinding tilteBar,
      @NonNull TextView tipLabel, @NonNull TextView unityTv) {
    this.rootView = rootView;
    this.addrEt = addrEt;
    this.addrLabel = addrLabel;
    this.beizhuEt = beizhuEt;
    this.beizhuLabel = beizhuLabel;
    this.bookingBaseLayout = bookingBaseLayout;
    this.chooseAddr = chooseAddr;
    this.chooseProTv = chooseProTv;
    this.contactLabel = contactLabel;
    this.contactNameEdit = contactNameEdit;
    this.demandTip = demandTip;
    this.feeEt = feeEt;
    this.feeLabel = feeLabel;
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
    this.scrollView = scrollView;
    this.sendMsg = sendMsg;
    this.sexLabel = sexLabel;
    this.sexRv = sexRv;
    this.sexTip = sexTip;
    this.space = space;
    this.tilteBar = tilteBar;
    this.tipLabel = tipLabel;
    this.unityTv = unityTv;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own top view for bind; the parent
    // is still passed so layout params are created from it.
    View root = inflater.inflate(R.layout.fragment_publish_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws, the inflated view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top view and a ConstraintLayout; otherwise the cast before the
   * constructor call throws ClassCastException, even after every lookup succeeds.
   */
  @NonNull
  public static FragmentPublishLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and is reported by its binding name.
    int id;
    // Reassigned before each lookup so that, after a break, it names the view that was not found;
    // id tracks the matching resource id but is not used in the message.
    String missingId;
    missingId: {
      // Resource ids use underscore names, while the reported names are the camelCase field names,
      // so a missing R.id.addr_et is reported as "addrEt".
      id = R.id.addr_et;
      missingId = "addrEt";
      // findViewById casts its result to the declared type at this assignment, so a view of
      // another class under this id fails with ClassCastException instead of being reported as
      // missing.
      EditText addrEt = rootView.findViewById(id);
      if (addrEt == null) {
        break missingId;
      }

      id = R.id.addr_label;
      missingId = "addrLabel";
      TextView addrLabel = rootView.findViewById(id);
      if (addrLabel == null) {
        break missingId;
      }

      id = R.id.beizhu_et;
      missingId = "beizhuEt";
      EditText beizhuEt = rootView.findViewById(id);
      if (beizhuEt == null) {
        break missingId;
      }

      id = R.id.beizhu_label;
      missingId = "beizhuLabel";
      TextView beizhuLabel = rootView.findViewById(id);
      if (beizhuLabel == null) {
        break missingId;
      }

      id = R.id.booking_base_layout;
      missingId = "bookingBaseLayout";
      ConstraintLayout bookingBaseLayout = rootView.findViewById(id);
      if (bookingBaseLayout == null) {
        break missingId;
      }

      id = R.id.choose_addr;
      missingId = "chooseAddr";
      TextView chooseAddr = rootView.findViewById(id);
      if (chooseAddr == null) {
        break missingId;
      }

      id = R.id.choose_pro_tv;
      missingId = "chooseProTv";
      TextView chooseProTv = rootView.findViewById(id);
      if (chooseProTv == null) {
        break missingId;
      }

      id = R.id.contact_label;
      missingId = "contactLabel";
      TextView contactLabel = rootView.findViewById(id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.contact_name_edit;
      missingId = "contactNameEdit";
      EditText contactNameEdit = rootView.findViewById(id);
      if (contactNameEdit == null) {
        break missingId;
      }

      id = R.id.demand_tip;
      missingId = "demandTip";
      ConstraintLayout demandTip = rootView.findViewById(id);
      if (demandTip == null) {
        break missingId;
      }

      id = R.id.fee_et;
      missingId = "feeEt";
      EditText feeEt = rootView.findViewById(id);
      if (feeEt == null) {
        break missingId;
      }

      id = R.id.fee_label;
      missingId = "feeLabel";
      TextView feeLabel = rootView.findViewById(id);
      if (feeLabel == null) {
        break missingId;
      }

      // The lookups for iv_0 through iv_6 run in index order, so if several are absent, the lowest
      // index is the one reported.
      id = R.id.iv_0;
      missingId = "iv0";
      ImageView iv0 = rootView.findViewById(id);
      if (iv0 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      missingId = "iv3";
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      missingId = "iv4";
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      missingId = "iv5";
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      missingId = "iv6";
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.linkV;
      missingId = "linkV";
      TextView linkV = rootView.findViewById(id);
      if (linkV == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      missingId = "phoneEdit";
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_label;
      missingId = "phoneLabel";
      TextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.project_label;
      missingId = "projectLabel";
      TextView projectLabel = rootView.findViewById(id);
      if (projectLabel == null) {
        break missingId;
      }

      id = R.id.project_rv;
      missingId = "projectRv";
      RecyclerView projectRv = rootView.findViewById(id);
      if (projectRv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      missingId = "scrollView";
      // Must be a NestedScrollView; any other class under this id fails at the assignment rather
      // than at the null check.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendMsg;
      missingId = "sendMsg";
      TextView sendMsg = rootView.findViewById(id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.sex_label;
      missingId = "sexLabel";
      TextView sexLabel = rootView.findViewById(id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.sex_rv;
      missingId = "sexRv";
      RecyclerView sexRv = rootView.findViewById(id);
      if (sexRv == null) {
        break missingId;
      }

      id = R.id.sex_tip;
      missingId = "sexTip";
      TextView sexTip = rootView.findViewById(id);
      if (sexTip == null) {
        break missingId;
      }

      id = R.id.space;
      missingId = "space";
      // Looked up as a plain View, so only its presence is checked.
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tilteBar;
      missingId = "tilteBar";
      View tilteBar = rootView.findViewById(id);
      if (tilteBar == null) {
        break missingId;
      }
      // Wrapping runs before tip_label and unity_tv are looked up, so a missing title bar is
      // reported ahead of them.
      LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

      id = R.id.tip_label;
      missingId = "tipLabel";
      TextView tipLabel = rootView.findViewById(id);
      if (tipLabel == null) {
        break missingId;
      }

      id = R.id.unity_tv;
      missingId = "unityTv";
      TextView unityTv = rootView.findViewById(id);
      if (unityTv == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed; the wrapped title bar binding, not
      // the raw view, goes into the tilteBar position.
      return new FragmentPublishLayoutBinding((ConstraintLayout) rootView, addrEt, addrLabel,
          beizhuEt, beizhuLabel, bookingBaseLayout, chooseAddr, chooseProTv, contactLabel,
          contactNameEdit, demandTip, feeEt, feeLabel, iv0, iv1, iv2, iv3, iv4, iv5, iv6, linkV,
          phoneEdit, phoneLabel, projectLabel, projectRv, scrollView, sendMsg, sexLabel, sexRv,
          sexTip, space, binding_tilteBar, tipLabel, unityTv);
    }
    // For example, if R.id.unity_tv is absent while every earlier lookup succeeds, the last check
    // breaks with missingId set to "unityTv", and the message is "Missing required view with ID:
    // unityTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
