/*
 * Holds a user's settings, the uid and a show_current_room value, and parcels both as ints.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults give uid 0 and show_current_room 1 when a caller leaves them out.
 */
data class SettingsInfoEntity(
        val uid: Int = 0,
        val show_current_room: Int = 1
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(uid)
            writeInt(show_current_room)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingsInfoEntity> {
            // Reads uid first and then show_current_room, matching the write order.
            override fun createFromParcel(source: Parcel): SettingsInfoEntity = SettingsInfoEntity(source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<SettingsInfoEntity?> = arrayOfNulls(size)
        }
    }
}
