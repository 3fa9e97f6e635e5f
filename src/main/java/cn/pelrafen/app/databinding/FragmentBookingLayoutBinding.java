/*
 * Holds typed references to every child view in the fragment_booking_layout layout: edit fields
 * and their labels, seven image views, two RecyclerViews, a NestedScrollView and an included title
 * bar. The inflate overloads create the view tree and pass its root to bind. bind resolves each id
 * in a fixed order, builds a nested binding for the title bar include, and only then calls the
 * private constructor. All fields are final and set once, so the binding reflects the views found
 * at bind time. A missing id aborts with an exception naming the field.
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

/**
 * Implements ViewBinding, so getRoot is the single accessor that hands out the whole tree.
 */
public final class FragmentBookingLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot and typed as ConstraintLayout
   * because bind casts the root to it.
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

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; bind finds it by the id
   * booking_base_layout.
   */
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
  public final EditText feeEt;

  @NonNull
  public final TextView feeLabel;

  /**
   * First of seven image views, iv0 to iv6, each bound from its own id iv_0 to iv_6. They are kept
   * as separate fields, not an array, so index-based access has to be written by the caller.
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
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView projectEmpty;

  @NonNull
  public final TextView projectLabel;

  /**
   * Only the view itself is bound here; this binding sets no adapter on it.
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
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View space;

  /**
   * A nested binding for an included layout rather than a bare View, so the include's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutSettingBarBinding tilteBar;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView unityTv;

  /**
   * Parameter order must match the call at the end of bind. Several neighbours share a type
   * (TextView, EditText, ImageView), so a swap would still compile and silently mislabel views.
   */
  private FragmentBookingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addrEt,
      @NonNull TextView addrLabel, @NonNull EditText beizhuEt, @NonNull TextView beizhuLabel,
      @NonNull ConstraintLayout bookingBaseLayout, @NonNull TextView chooseAddr,
      @NonNull TextView chooseProTv, @NonNull TextView contactLabel,
      @NonNull EditText contactNameEdit, @NonNull EditText feeEt, @NonNull TextView feeLabel,
      @NonNull ImageView iv0, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull EditText phoneEdit, @NonNull TextView phoneLabel,
      @NonNull TextView projectEmpty, @NonNull TextView projectLabel,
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
    this.feeEt = feeEt;
    this.feeLabel = feeLabel;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.phoneEdit = phoneEdit;
    this.phoneLabel = phoneLabel;
    this.projectEmpty = projectEmpty;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The attach step below
    // runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name, then breaks out of the labeled block on null. The
    // last stored name is therefore the first missing view. If both fee_et and iv_3 were absent,
    // the message would name feeEt, because fee_et is checked first.
    missingId: {
      missingId = "addrEt";
      EditText addrEt = rootView.findViewById(R.id.addr_et);
      if (addrEt == null) {
        break missingId;
      }

      missingId = "addrLabel";
      TextView addrLabel = rootView.findViewById(R.id.addr_label);
      if (addrLabel == null) {
        break missingId;
      }

      missingId = "beizhuEt";
      EditText beizhuEt = rootView.findViewById(R.id.beizhu_et);
      if (beizhuEt == null) {
        break missingId;
      }

      missingId = "beizhuLabel";
      TextView beizhuLabel = rootView.findViewById(R.id.beizhu_label);
      if (beizhuLabel == null) {
        break missingId;
      }

      missingId = "bookingBaseLayout";
      // Looked up from rootView like every other view, so findViewById searches the whole tree
      // below the root, not just direct children.
      ConstraintLayout bookingBaseLayout = rootView.findViewById(R.id.booking_base_layout);
      if (bookingBaseLayout == null) {
        break missingId;
      }

      missingId = "chooseAddr";
      TextView chooseAddr = rootView.findViewById(R.id.chooseAddr);
      if (chooseAddr == null) {
        break missingId;
      }

      missingId = "chooseProTv";
      TextView chooseProTv = rootView.findViewById(R.id.choose_pro_tv);
      if (chooseProTv == null) {
        break missingId;
      }

      missingId = "contactLabel";
      TextView contactLabel = rootView.findViewById(R.id.contact_label);
      if (contactLabel == null) {
        break missingId;
      }

      missingId = "contactNameEdit";
      EditText contactNameEdit = rootView.findViewById(R.id.contact_name_edit);
      if (contactNameEdit == null) {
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

      missingId = "iv0";
      // The image ids are checked in index order. If iv_2 and iv_5 are both absent, the error
      // names iv2 and iv_5 is never looked up.
      ImageView iv0 = rootView.findViewById(R.id.iv_0);
      if (iv0 == null) {
        break missingId;
      }

      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "iv3";
      ImageView iv3 = rootView.findViewById(R.id.iv_3);
      if (iv3 == null) {
        break missingId;
      }

      missingId = "iv4";
      ImageView iv4 = rootView.findViewById(R.id.iv_4);
      if (iv4 == null) {
        break missingId;
      }

      missingId = "iv5";
      ImageView iv5 = rootView.findViewById(R.id.iv_5);
      if (iv5 == null) {
        break missingId;
      }

      missingId = "iv6";
      ImageView iv6 = rootView.findViewById(R.id.iv_6);
      if (iv6 == null) {
        break missingId;
      }

      missingId = "phoneEdit";
      EditText phoneEdit = rootView.findViewById(R.id.phone_edit);
      if (phoneEdit == null) {
        break missingId;
      }

      missingId = "phoneLabel";
      TextView phoneLabel = rootView.findViewById(R.id.phone_label);
      if (phoneLabel == null) {
        break missingId;
      }

      missingId = "projectEmpty";
      TextView projectEmpty = rootView.findViewById(R.id.project_empty);
      if (projectEmpty == null) {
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

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "sendMsg";
      TextView sendMsg = rootView.findViewById(R.id.send_msg);
      if (sendMsg == null) {
        break missingId;
      }

      missingId = "sexLabel";
      TextView sexLabel = rootView.findViewById(R.id.sex_label);
      if (sexLabel == null) {
        break missingId;
      }

      missingId = "sexRv";
      RecyclerView sexRv = rootView.findViewById(R.id.sex_rv);
      if (sexRv == null) {
        break missingId;
      }

      missingId = "sexTip";
      TextView sexTip = rootView.findViewById(R.id.sex_tip);
      if (sexTip == null) {
        break missingId;
      }

      missingId = "space";
      // The id space is resolved to a plain View, so any element type in the layout satisfies this
      // lookup.
      View space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      missingId = "tilteBar";
      View tilteBar = rootView.findViewById(R.id.tilteBar);
      if (tilteBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before tipLabel and unityTv
      // are checked. A later missing id therefore still throws after this nested bind has run, and
      // that bind may itself throw if the include lacks its own views.
      LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

      missingId = "tipLabel";
      TextView tipLabel = rootView.findViewById(R.id.tip_label);
      if (tipLabel == null) {
        break missingId;
      }

      missingId = "unityTv";
      TextView unityTv = rootView.findViewById(R.id.unity_tv);
      if (unityTv == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The cast requires the layout's root element to
      // be a ConstraintLayout; otherwise a ClassCastException occurs instead of the missing-id
      // error.
      return new FragmentBookingLayoutBinding((ConstraintLayout) rootView, addrEt, addrLabel,
          beizhuEt, beizhuLabel, bookingBaseLayout, chooseAddr, chooseProTv, contactLabel,
          contactNameEdit, feeEt, feeLabel, iv0, iv1, iv2, iv3, iv4, iv5, iv6, phoneEdit,
          phoneLabel, projectEmpty, projectLabel, projectRv, scrollView, sendMsg, sexLabel, sexRv,
          sexTip, space, binding_tilteBar, tipLabel, unityTv);
    }
    // The message carries the field name, not the resource id name, e.g. "beizhuEt" rather than
    // beizhu_et. It is an unchecked exception, so callers get no compile-time hint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
