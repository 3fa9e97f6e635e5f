/*
 * Opens the map picker for the teacher's address. It first marks the form as changed and closes
 * the keyboard, then picks a starting point and passes a LocationAddressCallback that writes the
 * chosen place back.
 */
package cn.pelrafen.app.fragment.teacher

import android.view.View

import cn.pelrafen.app.App
import cn.pelrafen.app.location.LocationAmapActivity
import cn.pelrafen.app.location.NimLocation
import cn.pelrafen.app.util.NoDoubleClickListener

import com.amap.api.maps2d.model.LatLng

class LocationAddressClickListener(val fragment: EditeTeacherInfoFragment) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        fragment.setChangTrue()
        fragment.closeInputMethod()
        var latLng: LatLng? = null
        // The fragment's own coordinates take priority, but only when both are non-null and
        // neither is 0.0.
        if (fragment.latitude != null && fragment.longitude != null && fragment.latitude != 0.0 && fragment.longitude != 0.0) {
            latLng = LatLng(fragment.latitude as Double, fragment.longitude as Double)
        }
        // Otherwise, a cached NimLocation in App.golabelmap is used. If its latitude plus
        // longitude is 0.0, the fixed fallback coordinates are used instead. With no cached entry,
        // latLng stays null when the map starts.
        if (latLng == null && App.golabelmap[App.KEY_LOCATION] != null) {
            val LOCATION = App.golabelmap[App.KEY_LOCATION] as NimLocation
            if (LOCATION.longitude + LOCATION.latitude != 0.0) {
                latLng = LatLng(LOCATION.latitude, LOCATION.longitude)
            } else {
                //跳轉地圖到天安門廣場
                latLng = LatLng(39.90923, 116.397428)
            }
        }
        LocationAmapActivity.start(fragment.requireContext(), latLng, LocationAddressCallback(this))
    }
}
