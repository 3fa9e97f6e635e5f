/*
 * Wraps the map_view_amap_layout layout as a view binding. Its root is a RelativeLayout. It holds
 * ten child references, among them the AMap 2D MapView, a location pin and address text, a
 * my-location button and a settings text view. The call order is fixed: inflate builds the view
 * tree and then calls bind. bind resolves each child by ID in the order the fields are declared,
 * and returns a binding only when all ten are present. Otherwise it throws and names the first
 * missing field. The binding only holds references and does not set up the map itself.
 */
package cn.pelrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.pelrafen.app.R;

import com.amap.api.maps2d.MapView;

public final class MapViewAmapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final View assistMyLocation;

  @NonNull
  public final MapView autonaviMapView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final LinearLayout locationInfo;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final TextView markerAddress;

  @NonNull
  public final Button myLocation;

  @NonNull
  public final TextView setting;

  private MapViewAmapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull View assistMyLocation,
      @NonNull MapView autonaviMapView, @NonNull ImageView backIv, @NonNull TextView centerTitle,
      @NonNull LinearLayout locationInfo, @NonNull ImageView locationPin,
      @NonNull TextView markerAddress, @NonNull Button myLocation, @NonNull TextView setting) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assistMyLocation = assistMyLocation;
    this.autonaviMapView = autonaviMapView;
    this.backIv = backIv;
    this.centerTitle = centerTitle;
    this.locationInfo = locationInfo;
    this.locationPin = locationPin;
    this.markerAddress = markerAddress;
    this.myLocation = myLocation;
    this.setting = setting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the binding was built from.
    return rootView;
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapViewAmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here, and attachment is handled just below. The parent still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.map_view_amap_layout, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // This reuses bind so the missing-view checks also run on freshly inflated trees.
    return bind(root);
  }

  @NonNull
  public static MapViewAmapLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if its view is missing.
    String missingId;
    // Lookups run top to bottom, and the first null exits the block. Only one missing view is
    // reported even if several are absent.
    missing: {
      missingId = "appBarLayout";
      ConstraintLayout appBarLayout = rootView.findViewById(R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missing;
      }

      missingId = "assistMyLocation";
      View assistMyLocation = rootView.findViewById(R.id.assist_my_location);
      if (assistMyLocation == null) {
        break missing;
      }

      missingId = "autonaviMapView";
      // findViewById is generic, so the result is typed as the AMap MapView without an explicit
      // cast. A view of another class under this ID would fail at the assignment.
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

      missingId = "locationInfo";
      LinearLayout locationInfo = rootView.findViewById(R.id.location_info);
      if (locationInfo == null) {
        break missing;
      }

      missingId = "locationPin";
      ImageView locationPin = rootView.findViewById(R.id.location_pin);
      if (locationPin == null) {
        break missing;
      }

      missingId = "markerAddress";
      TextView markerAddress = rootView.findViewById(R.id.marker_address);
      if (markerAddress == null) {
        break missing;
      }

      missingId = "myLocation";
      // my_location is resolved as a Button, unlike assist_my_location above, which is kept as a
      // plain View.
      Button myLocation = rootView.findViewById(R.id.my_location);
      if (myLocation == null) {
        break missing;
      }

      missingId = "setting";
      TextView setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        break missing;
      }

      // The root must be a RelativeLayout for this cast to succeed, or it throws
      // ClassCastException.
      return new MapViewAmapLayoutBinding((RelativeLayout) rootView, appBarLayout, assistMyLocation,
          autonaviMapView, backIv, centerTitle, locationInfo, locationPin, markerAddress,
          myLocation, setting);
    }
    // For example, if app_bar_layout resolves but assist_my_location does not, missingId holds
    // "assistMyLocation", and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
