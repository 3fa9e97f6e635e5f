/*
 * Parcels the three notification strings. createFromParcel must read them in the same order
 * writeToParcel writes them.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/** The info object of a notification: who did it, mute length, room. */
data class MsgNotifyInfoEntity(
    var user_nickname: String?,
    var mute_duration: String?,
    var room_name: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order is nickname, mute duration, room name; the constructor call below takes the same
        // order.
        parcel.writeString(user_nickname)
        parcel.writeString(mute_duration)
        parcel.writeString(room_name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MsgNotifyInfoEntity> {
        override fun createFromParcel(parcel: Parcel): MsgNotifyInfoEntity =
            MsgNotifyInfoEntity(parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<MsgNotifyInfoEntity?> = arrayOfNulls(size)
    }
}
