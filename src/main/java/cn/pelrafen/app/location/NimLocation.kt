package cn.pelrafen.app.location

import com.alibaba.fastjson.JSON

/**
 * A location fix with its address: addrStr the full address, fixedAddr the address below the city
 * (shown as the fixed place), cityName / provinceName for the searches.
 */
class NimLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var addrStr: String? = null,
    var provinceName: String? = null,
    var cityName: String? = null,
    var fixedAddr: String? = null
) {
    fun toJSONString(): String = JSON.toJSONString(this)
}
