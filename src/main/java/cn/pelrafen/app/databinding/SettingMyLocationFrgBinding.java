/*
 * Binds the setting_my_location_frg layout: a ConstraintLayout root with two ImageViews, several
 * TextViews, seven ConstraintLayout containers and an included bar that is exposed through its own
 * binding object. inflate loads the tree and bind does fifteen lookups by id in field order,
 * building the holder only when every one succeeds. The settingbar lookup is the one step that
 * does more than find a view, since it wraps the view with LayoutSettingBarBinding.bind before
 * storing it. Callers reach the bar's contents through that nested object and every other view
 * directly through the fields here.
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

public final class SettingMyLocationFrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView checkIv2;

  @NonNull
  public final TextView fixationItem;

  @NonNull
  public final TextView fixationLabel;

  /**
   * fixationLocLayout, locLayout, settingLayout, settingLayout1, useFixationLocation and
   * useMyLocation are all declared as ConstraintLayout, so the elements with those ids must be
   * ConstraintLayouts or subclasses, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fixationLocLayout;

  @NonNull
  public final TextView fixationLocal;

  @NonNull
  public final TextView fixationTip;

  @NonNull
  public final ConstraintLayout locLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ConstraintLayout settingLayout1;

  /**
   * Unlike every other field, this holds a binding rather than a view: bind passes the view found
   * by settingbar to LayoutSettingBarBinding.bind and stores what it returns.
   */
  @NonNull
  public final LayoutSettingBarBinding settingbar;

  @NonNull
  public final TextView useCurItem;

  @NonNull
  public final TextView useCurTip;

  @NonNull
  public final ConstraintLayout useFixationLocation;

  @NonNull
  public final ConstraintLayout useMyLocation;

  private SettingMyLocationFrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIv, @NonNull ImageView checkIv2, @NonNull TextView fixationItem,
      @NonNull TextView fixationLabel, @NonNull ConstraintLayout fixationLocLayout,
      @NonNull TextView fixationLocal, @NonNull TextView fixationTip,
      @NonNull ConstraintLayout locLayout, @NonNull ConstraintLayout settingLayout,
      @NonNull ConstraintLayout settingLayout1, @NonNull LayoutSettingBarBinding settingbar,
      @NonNull TextView useCurItem, @NonNull TextView useCurTip,
      @NonNull ConstraintLayout useFixationLocation, @NonNull ConstraintLayout useMyLocation) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.checkIv2 = checkIv2;
    this.fixationItem = fixationItem;
    this.fixationLabel = fixationLabel;
    this.fixationLocLayout = fixationLocLayout;
    this.fixationLocal = fixationLocal;
    this.fixationTip = fixationTip;
    this.locLayout = locLayout;
    this.settingLayout = settingLayout;
    this.settingLayout1 = settingLayout1;
    this.settingbar = settingbar;
    this.useCurItem = useCurItem;
    this.useCurTip = useCurTip;
    this.useFixationLocation = useFixationLocation;
    this.useMyLocation = useMyLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMyLocationFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMyLocationFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; attaching happens below and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.setting_my_location_frg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMyLocationFrgBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each lookup sets id and missingName first, so a break carries the name of the first view not
    // found and the views after it are never searched.
    missingId: {
      // The resource ids checkIv and checkIv2 are spelled the same as their fields, unlike the
      // snake_case ids used by the other lookups.
      id = R.id.checkIv;
      missingName = "checkIv";
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.checkIv2;
      missingName = "checkIv2";
      ImageView checkIv2 = rootView.findViewById(id);
      if (checkIv2 == null) {
        break missingId;
      }

      id = R.id.fixation_item;
      missingName = "fixationItem";
      TextView fixationItem = rootView.findViewById(id);
      if (fixationItem == null) {
        break missingId;
      }

      id = R.id.fixation_label;
      missingName = "fixationLabel";
      TextView fixationLabel = rootView.findViewById(id);
      if (fixationLabel == null) {
        break missingId;
      }

      id = R.id.fixation_loc_layout;
      missingName = "fixationLocLayout";
      ConstraintLayout fixationLocLayout = rootView.findViewById(id);
      if (fixationLocLayout == null) {
        break missingId;
      }

      id = R.id.fixation_local;
      missingName = "fixationLocal";
      TextView fixationLocal = rootView.findViewById(id);
      if (fixationLocal == null) {
        break missingId;
      }

      id = R.id.fixation_tip;
      missingName = "fixationTip";
      TextView fixationTip = rootView.findViewById(id);
      if (fixationTip == null) {
        break missingId;
      }

      id = R.id.loc_layout;
      missingName = "locLayout";
      ConstraintLayout locLayout = rootView.findViewById(id);
      if (locLayout == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      missingName = "settingLayout";
      ConstraintLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      // The id setting_layout_1 maps to the field settingLayout1; missingName uses the field
      // spelling.
      id = R.id.setting_layout_1;
      missingName = "settingLayout1";
      ConstraintLayout settingLayout1 = rootView.findViewById(id);
      if (settingLayout1 == null) {
        break missingId;
      }

      id = R.id.settingbar;
      missingName = "settingbar";
      // Found as a plain View because the nested binding decides how the bar's own root and
      // children are typed.
      View settingbar = rootView.findViewById(id);
      if (settingbar == null) {
        break missingId;
      }
      // Runs only after the null check, so missingName "settingbar" reports the include itself
      // being absent; an exception thrown by the nested bind is not caught here and leaves this
      // method unchanged.
      LayoutSettingBarBinding binding_settingbar = LayoutSettingBarBinding.bind(settingbar);

      id = R.id.use_cur_item;
      missingName = "useCurItem";
      TextView useCurItem = rootView.findViewById(id);
      if (useCurItem == null) {
        break missingId;
      }

      id = R.id.use_cur_tip;
      missingName = "useCurTip";
      TextView useCurTip = rootView.findViewById(id);
      if (useCurTip == null) {
        break missingId;
      }

      id = R.id.use_fixation_location;
      missingName = "useFixationLocation";
      ConstraintLayout useFixationLocation = rootView.findViewById(id);
      if (useFixationLocation == null) {
        break missingId;
      }

      id = R.id.use_my_location;
      missingName = "useMyLocation";
      ConstraintLayout useMyLocation = rootView.findViewById(id);
      if (useMyLocation == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views; the nested binding is passed in
      // place of the raw settingbar view, and the root is cast to ConstraintLayout.
      return new SettingMyLocationFrgBinding((ConstraintLayout) rootView, checkIv, checkIv2,
          fixationItem, fixationLabel, fixationLocLayout, fixationLocal, fixationTip, locLayout,
          settingLayout, settingLayout1, binding_settingbar, useCurItem, useCurTip,
          useFixationLocation, useMyLocation);
    }
    // For a layout missing only use_my_location, all fourteen earlier lookups succeed and the text
    // is "Missing required view with ID: useMyLocation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
