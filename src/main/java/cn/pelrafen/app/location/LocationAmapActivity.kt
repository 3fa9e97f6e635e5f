/*
 * Shows an AMap view centred on a given point or on the device location. Each time the camera
 * stops, the centre is reverse-geocoded on a background thread and stored in picked. The confirm
 * button passes the last picked place to the callback kept in the companion object, then closes
 * the screen. MapView lifecycle calls are forwarded from the activity's own callbacks.
 */
package cn.pelrafen.app.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.pelrafen.app.R
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng

/**
 * Map picker: the place under the centre pin is reverse-geocoded when the map stops moving;
 * "setting" hands it to the caller's callback. The fixed-place mode returns "address#city".
 */
class LocationAmapActivity : AppCompatActivity(), AMap.OnCameraChangeListener, NimLocationManager.NimLocationListener {

    companion object {
        private const val KEY_LAT_LNG = "lat_lng"
        private const val KEY_FIXED = "fixed_local"
        /**
         * This is one static slot: a later start replaces it, and onDestroy clears it, so only one
         * picker's callback is held at a time.
         */
        private var callback: LocationProvider.Callback? = null

        fun start(context: Context, latLng: LatLng?, callback: LocationProvider.Callback) = start(context, latLng, callback, false)

        fun startFixedLocal(context: Context, latLng: LatLng?, callback: LocationProvider.Callback) = start(context, latLng, callback, true)

        private fun start(context: Context, latLng: LatLng?, callback: LocationProvider.Callback, fixed: Boolean) {
            this.callback = callback
            // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context.
            context.startActivity(Intent(context, LocationAmapActivity::class.java)
                .putExtra(KEY_LAT_LNG, latLng).putExtra(KEY_FIXED, fixed)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private lateinit var mapView: MapView
    private lateinit var addressView: TextView
    private var picked: NimLocation? = null
    private var locationManager: NimLocationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.map_view_amap_layout)
        mapView = findViewById(R.id.autonavi_mapView)
        // The MapView must receive onCreate with the saved state before its map is used.
        mapView.onCreate(savedInstanceState)
        addressView = findViewById(R.id.marker_address)
        val fixed = intent.getBooleanExtra(KEY_FIXED, false)
        findViewById<TextView>(R.id.center_title).text = if (fixed) "设置固定位置" else "选择位置"
        findViewById<TextView>(R.id.setting).text = "确定"
        mapView.map.setOnCameraChangeListener(this)
        findViewById<android.view.View>(R.id.back_iv).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.my_location).setOnClickListener { requestMyLocation() }
        findViewById<android.view.View>(R.id.setting).setOnClickListener {
            // Confirming does nothing until a geocode result has been stored.
            val place = picked ?: return@setOnClickListener
            // Fixed mode joins fixedAddr and the city with '#', and uses the province when the
            // city is null. For example, fixedAddr A and city B give "A#B".
            val address = if (fixed) "${place.fixedAddr}#${place.cityName ?: place.provinceName}" else place.addrStr
            // Both callback methods receive the same values, with longitude first.
            callback?.onSuccess(place.longitude, place.latitude, address)
            callback?.setResult(place.longitude, place.latitude, address)
            finish()
        }
        val latLng = intent.getParcelableExtra<LatLng>(KEY_LAT_LNG)
        // With no starting point, the device location is requested, and the map moves once it
        // arrives.
        if (latLng != null) moveTo(latLng) else requestMyLocation()
    }

    private fun moveTo(latLng: LatLng) {
        mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        // Calling onCameraChangeFinish directly geocodes the starting point without waiting for a
        // camera event.
        onCameraChangeFinish(CameraPosition.fromLatLngZoom(latLng, 16f))
    }

    private fun requestMyLocation() {
        // The same manager is reused on later taps of the location button.
        locationManager = locationManager ?: NimLocationManager(this, this)
        locationManager?.request()
    }

    override fun onLocationChanged(location: NimLocation?) {
        // Updates stop after the first fix, so each request moves the map at most once.
        locationManager?.stop()
        if (location != null) moveTo(LatLng(location.latitude, location.longitude))
    }

    override fun onCameraChange(position: CameraPosition?) {}

    override fun onCameraChangeFinish(position: CameraPosition?) {
        val target = position?.target ?: return
        // locate runs off the UI thread, and picked and the label are updated on it. When lookups
        // overlap, picked holds whichever one finishes last.
        Thread {
            val place = NimLocationManager.locate(applicationContext, target.latitude, target.longitude)
            runOnUiThread {
                picked = place
                addressView.text = place.addrStr ?: ""
            }
        }.start()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        locationManager?.stop()
        mapView.onDestroy()
        // Once cleared, a confirm from another picker needs a new start call to have a callback.
        callback = null
        super.onDestroy()
    }
}
