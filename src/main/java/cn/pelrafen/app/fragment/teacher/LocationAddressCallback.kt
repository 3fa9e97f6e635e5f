/*
 * Receives the location chosen on the map screen and writes it back into the teacher-info
 * fragment, reaching it through the click listener that launched the picker. Only setResult acts:
 * it enables and fills the address field and stores the address and coordinates on the fragment;
 * onSuccess ignores its input.
 */
package cn.pelrafen.app.fragment.teacher

import android.text.Editable
import android.text.TextUtils
import android.widget.EditText

import cn.pelrafen.app.R
import cn.pelrafen.app.location.LocationProvider

import com.blankj.utilcode.util.ToastExt

class LocationAddressCallback(val listener: LocationAddressClickListener) : LocationProvider.Callback {

    override fun onSuccess(longitude: Double, latitude: Double, address: String?) {
    }

    /**
     * 从Amap获取到的地址
     */
    override fun setResult(longitude: Double, latitude: Double, address: String?) {
        // An empty address, or one equal to the single rejected address string, skips every update
        // and shows a toast asking the user to pick a place on the map again.
        if (!TextUtils.isEmpty(address) && address != "北京市东城区东华门街道天安门") {
            listener.fragment.requireView().findViewById<EditText>(R.id.addr_et).isEnabled = true
            listener.fragment.requireView().findViewById<EditText>(R.id.addr_et).text = Editable.Factory.getInstance().newEditable(address)
            listener.fragment.address = address!!
            // A coordinate of exactly 0.0 is stored as null. For example, latitude 0.0 with
            // longitude 116.4 leaves the latitude null and keeps the longitude.
            if (latitude == 0.0) {
                listener.fragment.latitude = null
            } else {
                listener.fragment.latitude = latitude
            }
            if (longitude == 0.0) {
                listener.fragment.longitude = null
            } else {
                listener.fragment.longitude = longitude
            }
        } else {
            ToastExt.showLong("请从地图重新选择位置！")
        }
    }
}
