/*
 * Holds typed references to the views of the fragment_inviting layout, so callers can reach them
 * without repeating lookups. Callers either inflate the layout through an inflate overload, which
 * always ends in bind, or pass an existing root straight to bind. bind finds each required child
 * by ID and wraps the included title bar in its own LayoutSettingBarBinding. Only when every
 * lookup succeeds does it build the instance through the private constructor; the first absent
 * view stops the process with an exception that names it.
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
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * refers to; a freshly inflated layout needs a new binding.
 */
public final class FragmentInvitingBinding implements ViewBinding {
  /**
   * The root of the inflated layout, reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backfee;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final TextView inviteTip;

  @NonNull
  public final TextView inviteWx;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  /**
   * Binding object for the included title bar, built by LayoutSettingBarBinding.bind from the view
   * found under title_bar_layout, rather than the raw view itself.
   */
  @NonNull
  public final LayoutSettingBarBinding titleBarLayout;

  private FragmentInvitingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backfee,
      @NonNull TextView copyTv, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull TextView inviteCode,
      @NonNull LinearLayout inviteLayout, @NonNull TextView inviteTip, @NonNull TextView inviteWx,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView tip4,
      @NonNull LayoutSettingBarBinding titleBarLayout) {
    this.rootView = rootView;
    this.backfee = backfee;
    this.copyTv = copyTv;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.inviteCode = inviteCode;
    this.inviteLayout = inviteLayout;
    this.inviteTip = inviteTip;
    this.inviteWx = inviteWx;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is available to supply the root's layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching is done by hand below, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_inviting, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitingBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found
    String missingId;
    // A labelled block: each failed lookup breaks out of it, skips the return and reaches the
    // throw, with missingId still holding the name of the lookup that failed. Lookups run in field
    // order, so only the first absent view is reported.
    missing: {
      missingId = "backfee";
      TextView backfee = rootView.findViewById(R.id.backfee);
      if (backfee == null) {
        break missing;
      }

      missingId = "copyTv";
      TextView copyTv = rootView.findViewById(R.id.copy_tv);
      if (copyTv == null) {
        break missing;
      }

      missingId = "dot1";
      ImageView dot1 = rootView.findViewById(R.id.dot1);
      if (dot1 == null) {
        break missing;
      }

      missingId = "dot2";
      ImageView dot2 = rootView.findViewById(R.id.dot2);
      if (dot2 == null) {
        break missing;
      }

      missingId = "dot3";
      ImageView dot3 = rootView.findViewById(R.id.dot3);
      if (dot3 == null) {
        break missing;
      }

      missingId = "dot4";
      ImageView dot4 = rootView.findViewById(R.id.dot4);
      if (dot4 == null) {
        break missing;
      }

      missingId = "inviteCode";
      TextView inviteCode = rootView.findViewById(R.id.invite_code);
      if (inviteCode == null) {
        break missing;
      }

      missingId = "inviteLayout";
      LinearLayout inviteLayout = rootView.findViewById(R.id.invite_layout);
      if (inviteLayout == null) {
        break missing;
      }

      missingId = "inviteTip";
      TextView inviteTip = rootView.findViewById(R.id.invite_tip);
      if (inviteTip == null) {
        break missing;
      }

      missingId = "inviteWx";
      TextView inviteWx = rootView.findViewById(R.id.invite_wx);
      if (inviteWx == null) {
        break missing;
      }

      missingId = "tip1";
      TextView tip1 = rootView.findViewById(R.id.tip_1);
      if (tip1 == null) {
        break missing;
      }

      missingId = "tip2";
      TextView tip2 = rootView.findViewById(R.id.tip_2);
      if (tip2 == null) {
        break missing;
      }

      missingId = "tip3";
      TextView tip3 = rootView.findViewById(R.id.tip_3);
      if (tip3 == null) {
        break missing;
      }

      missingId = "tip4";
      TextView tip4 = rootView.findViewById(R.id.tip_4);
      if (tip4 == null) {
        break missing;
      }

      missingId = "titleBarLayout";
      // Looked up as a plain View because the include gets its own binding; if the include is
      // missing, the method stops here before LayoutSettingBarBinding.bind is ever called.
      View titleBarLayout = rootView.findViewById(R.id.title_bar_layout);
      if (titleBarLayout == null) {
        break missing;
      }
      LayoutSettingBarBinding binding_titleBarLayout = LayoutSettingBarBinding.bind(titleBarLayout);

      // The cast assumes the root of fragment_inviting is a ConstraintLayout; any other root type
      // fails here with ClassCastException, even after every lookup has succeeded.
      return new FragmentInvitingBinding((ConstraintLayout) rootView, backfee, copyTv, dot1, dot2,
          dot3, dot4, inviteCode, inviteLayout, inviteTip, inviteWx, tip1, tip2, tip3, tip4,
          binding_titleBarLayout);
    }
    // The message uses the field name, not the resource name. For example, if no view has the ID
    // copy_tv, the message reads "Missing required view with ID: copyTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
