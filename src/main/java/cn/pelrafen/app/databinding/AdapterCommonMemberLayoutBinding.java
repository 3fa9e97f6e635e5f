/*
 * Gives typed access to the twelve views of a member item layout: avatar, name and its layout, the
 * sex and tag icons, the admin and currentRomm labels, the follow text, and a button area made of
 * a background view, a checkbox, a layout and a ConstraintLayout Group. bind resolves each id
 * under the given root in a fixed order and stops at the first missing one. A layout is therefore
 * either fully bound or rejected with an exception naming a single view.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class AdapterCommonMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView admin;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View buttonBg;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, not just
   * to itself.
   */
  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CheckBox cbButton;

  @NonNull
  public final TextView currentRomm;

  @NonNull
  public final ImageView memberAvatar;

  @NonNull
  public final TextView memberFollow;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ConstraintLayout memberNameLayout;

  @NonNull
  public final ImageView memberSex;

  @NonNull
  public final ImageView memberTag;

  private AdapterCommonMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView admin, @NonNull View buttonBg, @NonNull Group buttonGroup,
      @NonNull ConstraintLayout buttonLayout, @NonNull CheckBox cbButton,
      @NonNull TextView currentRomm, @NonNull ImageView memberAvatar,
      @NonNull TextView memberFollow, @NonNull TextView memberName,
      @NonNull ConstraintLayout memberNameLayout, @NonNull ImageView memberSex,
      @NonNull ImageView memberTag) {
    this.rootView = rootView;
    this.admin = admin;
    this.buttonBg = buttonBg;
    this.buttonGroup = buttonGroup;
    this.buttonLayout = buttonLayout;
    this.cbButton = cbButton;
    this.currentRomm = currentRomm;
    this.memberAvatar = memberAvatar;
    this.memberFollow = memberFollow;
    this.memberName = memberName;
    this.memberNameLayout = memberNameLayout;
    this.memberSex = memberSex;
    this.memberTag = memberTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching it; pass attachToParent true only together with a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_common_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonMemberLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Lookups run in field order, and a layout missing several ids reports only the earliest. For
    // example, missing both memberSex and memberTag gives "Missing required view with ID:
    // memberSex".
    missingId: {
      TextView admin = rootView.findViewById(R.id.admin);
      if (admin == null) {
        missingId = "admin";
        break missingId;
      }

      View buttonBg = rootView.findViewById(R.id.buttonBg);
      if (buttonBg == null) {
        missingId = "buttonBg";
        break missingId;
      }

      Group buttonGroup = rootView.findViewById(R.id.buttonGroup);
      if (buttonGroup == null) {
        missingId = "buttonGroup";
        break missingId;
      }

      ConstraintLayout buttonLayout = rootView.findViewById(R.id.buttonLayout);
      if (buttonLayout == null) {
        missingId = "buttonLayout";
        break missingId;
      }

      // The resource id is cb_button; the name reported on failure is cbButton.
      CheckBox cbButton = rootView.findViewById(R.id.cb_button);
      if (cbButton == null) {
        missingId = "cbButton";
        break missingId;
      }

      TextView currentRomm = rootView.findViewById(R.id.currentRomm);
      if (currentRomm == null) {
        missingId = "currentRomm";
        break missingId;
      }

      ImageView memberAvatar = rootView.findViewById(R.id.memberAvatar);
      if (memberAvatar == null) {
        missingId = "memberAvatar";
        break missingId;
      }

      TextView memberFollow = rootView.findViewById(R.id.memberFollow);
      if (memberFollow == null) {
        missingId = "memberFollow";
        break missingId;
      }

      TextView memberName = rootView.findViewById(R.id.memberName);
      if (memberName == null) {
        missingId = "memberName";
        break missingId;
      }

      ConstraintLayout memberNameLayout = rootView.findViewById(R.id.memberNameLayout);
      if (memberNameLayout == null) {
        missingId = "memberNameLayout";
        break missingId;
      }

      ImageView memberSex = rootView.findViewById(R.id.memberSex);
      if (memberSex == null) {
        missingId = "memberSex";
        break missingId;
      }

      ImageView memberTag = rootView.findViewById(R.id.memberTag);
      if (memberTag == null) {
        missingId = "memberTag";
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as memberSex and memberTag, would still compile but would bind the wrong views.
      return new AdapterCommonMemberLayoutBinding((ConstraintLayout) rootView, admin, buttonBg,
          buttonGroup, buttonLayout, cbButton, currentRomm, memberAvatar, memberFollow, memberName,
          memberNameLayout, memberSex, memberTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
