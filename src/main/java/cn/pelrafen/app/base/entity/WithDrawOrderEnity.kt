/*
 * Parcels a withdrawal as string, int, int, string. The reader must mirror this order exactly.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/** The withdrawal in progress of a balance. */
data class WithDrawOrderEnity(var money: String?, var pay_type: Int, var status: Int, var created_at: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(money)
        // pay_type and status are non-null ints, so they use writeInt rather than writeValue.
        parcel.writeInt(pay_type)
        parcel.writeInt(status)
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WithDrawOrderEnity> {
        override fun createFromParcel(parcel: Parcel): WithDrawOrderEnity =
            WithDrawOrderEnity(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<WithDrawOrderEnity?> = arrayOfNulls(size)
    }
}
