/*
 * Wraps the map_view_amap_navigation_layout layout as a view binding. Its root is a
 * RelativeLayout, with an app bar, back icon, centre title, navigation text view and an AMap 2D
 * MapView. inflate creates the tree detached, optionally adds it to the parent, and then calls
 * bind. bind checks the five IDs in declaration order, builds the object only if all resolve, and
 * otherwise throws with the first missing field's name.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

import com.amap.api.maps2d.MapView;

public final class MapViewAmapNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final MapView autonaviMapView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView navigationTv;

  private MapViewAmapNavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull MapView autonaviMapView,
      @NonNull ImageView backIv, @NonNull TextView centerTitle, @NonNull TextView navigationTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autonaviMapView = autonaviMapView;
    this.backIv = backIv;
    this.centerTitle = centerTitle;
    this.navigationTv = navigationTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so a caller can pass it to setContentView or add it to a
    // container.
    return rootView;
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view. The attachToParent branch below
    // does it instead, which keeps inflation and attachment as separate steps.
    View root = inflater.inflate(R.layout.map_view_amap_navigation_layout, parent, false);
    // A null parent combined with true here ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapViewAmapNavigationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if its view is missing.
    String missingId;
    // The block is left at the first null lookup. Control then goes past the constructor call to
    // the throw.
    missing: {
      missingId = "appBarLayout";
      ConstraintLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missing;
      }

      missingId = "autonaviMapView";
      // The map view is looked up under the same ID as in map_view_amap_layout. Each binding
      // searches only the tree it is given.
      MapView autonaviMapView = rootView.findViewById(R.id.autonavi_mapView);
      if (autonaviMapView == null) {
        break missing;
      }

      missingId = "backIv";
      ImageView backIv = rootView.findViewById(R.id.back_iv);
      if (backIv == null) {
        break missing;
      }

      missingId = "centerTitle";
      TextView centerTitle = rootView.findViewById(R.id.center_title);
      if (centerTitle == null) {
        break missing;
      }

      missingId = "navigationTv";
      TextView navigationTv = rootView.findViewById(R.id.navigation_tv);
      if (navigationTv == null) {
        break missing;
      }

      // The cast requires the inflated root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new MapViewAmapNavigationLayoutBinding((RelativeLayout) rootView, appBarLayout,
          autonaviMapView, backIv, centerTitle, navigationTv);
    }
    // If navigation_tv is the only missing view, the thrown message ends with "navigationTv". An
    // earlier missing view would be named instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
