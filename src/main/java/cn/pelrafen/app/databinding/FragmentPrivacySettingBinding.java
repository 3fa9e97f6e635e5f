/*
 * Wraps an inflated privacy-settings layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate methods end in bind, and callers holding an
 * existing root can call bind directly. bind looks up each required child by resource id in a
 * fixed order and wraps the included title bar in its own LayoutSettingBarBinding. It calls the
 * private constructor only after every lookup has found a view, so a returned instance has every
 * field set. A missing child stops binding with a NullPointerException and no partial object is
 * returned.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentPrivacySettingBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout there; it stays private and is reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appointSmsInfo;

  @NonNull
  public final ConstraintLayout demandSmgInfo;

  @NonNull
  public final ConstraintLayout demandSmsInfo;

  /**
   * Holds a nested binding for the included title bar rather than the raw view, so the bar's own
   * children are reached as fields of layoutTitle.
   */
  @NonNull
  public final LayoutSettingBarBinding layoutTitle;

  @NonNull
  public final ConstraintLayout nearbyRemcondInfo;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; values are stored as given with no further checks.
   */
  private FragmentPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointSmsInfo, @NonNull ConstraintLayout demandSmgInfo,
      @NonNull ConstraintLayout demandSmsInfo, @NonNull LayoutSettingBarBinding layoutTitle,
      @NonNull ConstraintLayout nearbyRemcondInfo, @NonNull Switch switch1,
      @NonNull Switch switch2, @NonNull Switch switch3, @NonNull Switch switch4,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView tip4) {
    this.rootView = rootView;
    this.appointSmsInfo = appointSmsInfo;
    this.demandSmgInfo = demandSmgInfo;
    this.demandSmsInfo = demandSmsInfo;
    this.layoutTitle = layoutTitle;
    this.nearbyRemcondInfo = nearbyRemcondInfo;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
  }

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
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view, which bind needs,
    // instead of the parent; the parent is still passed so the root's layout params are created
    // from it.
    View root = inflater.inflate(R.layout.fragment_privacy_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the layout's top view and a ConstraintLayout, or the cast before the
   * constructor call fails with ClassCastException.
   */
  @NonNull
  public static FragmentPrivacySettingBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and is reported by its binding name.
    int id;
    // Set before each lookup so that, after a break, it names the view whose lookup just failed;
    // id holds the matching resource id, but only the name reaches the message.
    String missingId;
    missingId: {
      id = R.id.appointSmsInfo;
      missingId = "appointSmsInfo";
      ConstraintLayout appointSmsInfo = rootView.findViewById(id);
      if (appointSmsInfo == null) {
        break missingId;
      }

      id = R.id.demandSmgInfo;
      missingId = "demandSmgInfo";
      ConstraintLayout demandSmgInfo = rootView.findViewById(id);
      if (demandSmgInfo == null) {
        break missingId;
      }

      id = R.id.demandSmsInfo;
      missingId = "demandSmsInfo";
      ConstraintLayout demandSmsInfo = rootView.findViewById(id);
      if (demandSmsInfo == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingId = "layoutTitle";
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup, so a missing title
      // bar is reported as layoutTitle ahead of every later view.
      LayoutSettingBarBinding binding_layoutTitle = LayoutSettingBarBinding.bind(layoutTitle);

      id = R.id.nearbyRemcondInfo;
      missingId = "nearbyRemcondInfo";
      ConstraintLayout nearbyRemcondInfo = rootView.findViewById(id);
      if (nearbyRemcondInfo == null) {
        break missingId;
      }

      id = R.id.switch1;
      missingId = "switch1";
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      missingId = "switch2";
      Switch switch2 = rootView.findViewById(id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      missingId = "switch3";
      Switch switch3 = rootView.findViewById(id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.switch4;
      missingId = "switch4";
      Switch switch4 = rootView.findViewById(id);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.t1;
      missingId = "t1";
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      missingId = "t2";
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      missingId = "t3";
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      missingId = "t4";
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tip1;
      missingId = "tip1";
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      missingId = "tip2";
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      missingId = "tip3";
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      missingId = "tip4";
      TextView tip4 = rootView.findViewById(id);
      if (tip4 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new FragmentPrivacySettingBinding((ConstraintLayout) rootView, appointSmsInfo,
          demandSmgInfo, demandSmsInfo, binding_layoutTitle, nearbyRemcondInfo, switch1, switch2,
          switch3, switch4, t1, t2, t3, t4, tip1, tip2, tip3, tip4);
    }
    // For example, if the layout has no view with id R.id.switch3, the block is left at that check
    // with missingId set to "switch3" and the message reads "Missing required view with ID:
    // switch3"; the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
