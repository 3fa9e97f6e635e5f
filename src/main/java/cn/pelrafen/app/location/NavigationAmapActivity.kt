/*
 * Shows one point on an AMap 2D map and hands it to an external map app. The caller starts it
 * through the companion function with latitude, longitude and an optional address as extras.
 * onCreate reads them back, drops a marker titled with the address, centres the camera there and
 * wires the back and navigation buttons. Each activity lifecycle call is forwarded to the MapView,
 * because the map SDK relies on them to create, pause, save and release its state.
 */
package cn.pelrafen.app.location

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.pelrafen.app.R
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.blankj.utilcode.util.ToastUtils

/**
 * Shows a place on the map with a marker; "navigation_tv" hands it to a navigation app (geo: URI).
 */
class NavigationAmapActivity : AppCompatActivity() {

    companion object {
        private const val KEY_LAT = "latitude"
        private const val KEY_LNG = "longitude"
        private const val KEY_ADDR = "addr"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
         * start this screen.
         */
        fun StartNavigationAmapActivity(context: Context, latitude: Double, longitude: Double, addr: String?) {
            context.startActivity(Intent(context, NavigationAmapActivity::class.java)
                .putExtra(KEY_LAT, latitude).putExtra(KEY_LNG, longitude).putExtra(KEY_ADDR, addr)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private lateinit var mapView: MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.map_view_amap_navigation_layout)
        // A missing extra falls back to 0.0, which puts the marker at latitude 0, longitude 0.
        val latLng = LatLng(intent.getDoubleExtra(KEY_LAT, 0.0), intent.getDoubleExtra(KEY_LNG, 0.0))
        val addr = intent.getStringExtra(KEY_ADDR)
        mapView = findViewById(R.id.autonavi_mapView)
        mapView.onCreate(savedInstanceState)
        mapView.map.addMarker(MarkerOptions().position(latLng).title(addr))
        mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        findViewById<TextView>(R.id.center_title).text = addr ?: ""
        findViewById<android.view.View>(R.id.back_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.navigation_tv).setOnClickListener {
            // Example: point 31.2, 121.5 with address "A B" gives
            // geo:31.2,121.5?q=31.2,121.5(A%20B), and a null address leaves the parentheses empty.
            val uri = Uri.parse("geo:${latLng.latitude},${latLng.longitude}?q=${latLng.latitude},${latLng.longitude}(${Uri.encode(addr ?: "")})")
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showShort("未安装地图应用")
            }
        }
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
        mapView.onDestroy()
        super.onDestroy()
    }
}
