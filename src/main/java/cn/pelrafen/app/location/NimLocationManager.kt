package cn.pelrafen.app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.Locale

/**
 * GPS / network location through Android's LocationManager. request() asks for updates until
 * stop(), handing back the last known fix only when they weren't running yet; each fix is
 * reverse-geocoded off the main thread and handed to the listener on it.
 * The callers check the location permission first.
 */
class NimLocationManager(context: Context, private val listener: NimLocationListener) : LocationListener {

    interface NimLocationListener {
        fun onLocationChanged(location: NimLocation?)
    }

    companion object {
        /** Reverse-geocodes a point (blocking; the address fields stay null when it fails). */
        fun locate(context: Context, lat: Double, lng: Double): NimLocation {
            val result = NimLocation(lat, lng)
            try {
                Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1)?.firstOrNull()?.let { a ->
                    result.provinceName = a.adminArea
                    result.cityName = a.locality ?: a.subAdminArea
                    result.addrStr = a.getAddressLine(0)
                    result.fixedAddr = listOfNotNull(a.subLocality, a.thoroughfare, a.featureName).distinct().joinToString("")
                        .ifEmpty { result.addrStr }
                }
            } catch (e: Exception) {
            }
            return result
        }
    }

    private val appContext = context.applicationContext
    private val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private val handler = Handler(Looper.getMainLooper())
    private var updating = false

    @SuppressLint("MissingPermission")
    fun request() {
        val m = manager ?: return
        try {
            val fresh = !updating // while updates run, the next fix comes from them
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (!m.isProviderEnabled(provider)) continue
                if (fresh) m.getLastKnownLocation(provider)?.let { onLocationChanged(it) }
                m.requestLocationUpdates(provider, 5000L, 10f, this, Looper.getMainLooper())
                updating = true
            }
        } catch (e: SecurityException) {
            listener.onLocationChanged(null)
        }
    }

    fun stop() {
        manager?.removeUpdates(this)
        updating = false
    }

    override fun onLocationChanged(location: Location) {
        val lat = location.latitude
        val lng = location.longitude
        Thread {
            val result = locate(appContext, lat, lng)
            handler.post { listener.onLocationChanged(result) }
        }.start()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
