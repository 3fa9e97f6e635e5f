/*
 * Lets a coordinate pair, with an optional address and city, pass between Android components
 * through a Parcel.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class FixedLocalEnity (
    var longitude: Double,
    var latitude: Double,
    var address: String?,
    var city: String?
):Parcelable{

    /**
     * Fields are written in the order longitude, latitude, address, city, and createFromParcel
     * reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(address)
        parcel.writeString(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it needs to rebuild
     * Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<FixedLocalEnity> {
        override fun createFromParcel(parcel: Parcel): FixedLocalEnity {
            return FixedLocalEnity(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FixedLocalEnity?> {
            return arrayOfNulls(size)
        }
    }

}
