/*
 * View binding for fragment_main, giving typed access to a bottom navigation bar, a frame
 * container, two LinearLayout panels with their texts, and a close icon, all under a
 * ConstraintLayout root. inflate always inflates the layout detached, attaches it by hand when
 * asked, and passes the root to bind. bind looks up each view in declaration order and returns a
 * fully populated instance, or throws NullPointerException naming the first view that is absent.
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
import cn.pelrafen.app.view.FitSystemWindowFrameLayout;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * A FitSystemWindowFrameLayout from the app's view package; its ID comes from a different R
   * class than the other views, as seen in bind.
   */
  @NonNull
  public final FitSystemWindowFrameLayout container;

  @NonNull
  public final LinearLayout couponObtainlayout;

  @NonNull
  public final LinearLayout editTipLayout;

  /**
   * BottomNavigationViewEx from the bottomnavigationviewex library, not the platform navigation
   * class.
   */
  @NonNull
  public final BottomNavigationViewEx navigation;

  @NonNull
  public final TextView obtainTip;

  @NonNull
  public final TextView tip2;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull FitSystemWindowFrameLayout container, @NonNull LinearLayout couponObtainlayout,
      @NonNull LinearLayout editTipLayout, @NonNull BottomNavigationViewEx navigation,
      @NonNull TextView obtainTip, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.container = container;
    this.couponObtainlayout = couponObtainlayout;
    this.editTipLayout = editTipLayout;
    this.navigation = navigation;
    this.obtainTip = obtainTip;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A non-null parent is required when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first required view that is not found
    String missingId;
    // Seven lookups run in field order; the first null breaks out, and the throw reports that
    // field's name.
    missing: {
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missing;
      }

      missingId = "container";
      // The ID is read from com.mobile.auth.R rather than cn.pelrafen.app.R, so this lookup
      // matches whichever view in the tree carries that resource ID.
      FitSystemWindowFrameLayout container = rootView.findViewById(com.mobile.auth.R.id.container);
      if (container == null) {
        break missing;
      }

      missingId = "couponObtainlayout";
      LinearLayout couponObtainlayout = rootView.findViewById(R.id.coupon_obtainlayout);
      if (couponObtainlayout == null) {
        break missing;
      }

      missingId = "editTipLayout";
      LinearLayout editTipLayout = rootView.findViewById(R.id.edit_tip_layout);
      if (editTipLayout == null) {
        break missing;
      }

      missingId = "navigation";
      BottomNavigationViewEx navigation = rootView.findViewById(R.id.navigation);
      if (navigation == null) {
        break missing;
      }

      missingId = "obtainTip";
      TextView obtainTip = rootView.findViewById(R.id.obtain_tip);
      if (obtainTip == null) {
        break missing;
      }

      missingId = "tip2";
      TextView tip2 = rootView.findViewById(R.id.tip2);
      if (tip2 == null) {
        break missing;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentMainBinding((ConstraintLayout) rootView, closeIv, container,
          couponObtainlayout, editTipLayout, navigation, obtainTip, tip2);
    }
    // For example, if no view has the ID close_iv, the message is "Missing required view with ID:
    // closeIv", which uses the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
