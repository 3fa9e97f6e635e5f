package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/** The info object of an IM system notification (its fields are not read by the app). */
class Info : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info = Info()

        override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
    }
}
