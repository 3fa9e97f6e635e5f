/*
 * Binds the contact screen, a ConstraintLayout holding a CommonTabLayout tab strip, an included
 * settings bar and a ViewPager. bind finds the three children by id in field order and turns the
 * tilteBar include into a LayoutSettingBarBinding. It throws naming the first child that is
 * absent.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pelrafen.app.R;

import com.flyco.tablayout.CommonTabLayout;

public final class FragmentContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout filterTableLayout;

  /**
   * Held as the include's binding, so the bar's inner views are reached through this object.
   */
  @NonNull
  public final LayoutSettingBarBinding tilteBar;

  @NonNull
  public final ViewPager vp;

  private FragmentContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout filterTableLayout, @NonNull LayoutSettingBarBinding tilteBar,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.filterTableLayout = filterTableLayout;
    this.tilteBar = tilteBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.fragment_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactLayoutBinding bind(@NonNull View rootView) {
    // name of the first required view that is missing
    String missingId;
    missing: {
      missingId = "filterTableLayout";
      CommonTabLayout filterTableLayout = rootView.findViewById(R.id.filterTableLayout);
      if (filterTableLayout == null) {
        break missing;
      }

      missingId = "tilteBar";
      View tilteBar = rootView.findViewById(R.id.tilteBar);
      if (tilteBar == null) {
        break missing;
      }
      // Wrapping happens before vp is looked up, so a failure inside the include surfaces even
      // when vp is also missing.
      LayoutSettingBarBinding binding_tilteBar = LayoutSettingBarBinding.bind(tilteBar);

      missingId = "vp";
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missing;
      }

      return new FragmentContactLayoutBinding((ConstraintLayout) rootView, filterTableLayout,
          binding_tilteBar, vp);
    }
    // For example, with tilteBar absent the message ends in tilteBar and vp is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
