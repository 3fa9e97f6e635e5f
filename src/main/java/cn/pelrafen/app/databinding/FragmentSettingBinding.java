/*
 * Binds the settings layout to typed, final view fields so callers reach its views without
 * repeated lookups. inflate reads the layout resource, adds it to the parent only if asked, and
 * hands the tree to bind; bind can also be called directly on a tree that already exists. bind
 * looks up each required child by ID in a fixed order and wraps the title-bar child in its own
 * binding. It builds an instance only when every lookup succeeds, and otherwise throws naming the
 * first missing view.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSettingBarBinding layoutTitleBar;

  @NonNull
  public final FrameLayout settingContainer;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final TextView settingLogout;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSettingBarBinding layoutTitleBar,
      @NonNull FrameLayout settingContainer, @NonNull RecyclerView settingList,
      @NonNull TextView settingLogout) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.settingContainer = settingContainer;
    this.settingList = settingList;
    this.settingLogout = settingLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment depends only on attachToParent, while
    // passing parent still lets the inflater build matching layout parameters; parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String id;
    missingId: {
      View layoutTitleBar = rootView.findViewById(R.id.layout_title_bar);
      if (layoutTitleBar == null) {
        id = "layoutTitleBar";
        break missingId;
      }
      // The title-bar child is checked for null before it is wrapped, and the nested binding from
      // LayoutSettingBarBinding.bind is what callers get as layoutTitleBar.
      LayoutSettingBarBinding binding_layoutTitleBar = LayoutSettingBarBinding.bind(layoutTitleBar);

      FrameLayout settingContainer = rootView.findViewById(R.id.setting_container);
      if (settingContainer == null) {
        id = "settingContainer";
        break missingId;
      }

      RecyclerView settingList = rootView.findViewById(R.id.setting_list);
      if (settingList == null) {
        id = "settingList";
        break missingId;
      }

      TextView settingLogout = rootView.findViewById(R.id.setting_logout);
      if (settingLogout == null) {
        id = "settingLogout";
        break missingId;
      }

      return new FragmentSettingBinding((ConstraintLayout) rootView, binding_layoutTitleBar,
          settingContainer, settingList, settingLogout);
    }
    // Only a break reaches this line, so id is always assigned; e.g. a tree that has
    // layout_title_bar and setting_container but lacks setting_list yields "Missing required view
    // with ID: settingList".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
