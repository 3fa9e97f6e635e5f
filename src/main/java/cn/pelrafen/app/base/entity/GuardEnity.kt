/*
 * Holds a user's id, accid, nickname, avatar and gender as a data class. It can be passed through
 * a Parcel using a fixed field order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class GuardEnity(var id: Int, var accid: String, var nickname: String, var avatar: String,var gender:Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(accid)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(gender)
    }

    companion object CREATOR : Parcelable.Creator<GuardEnity> {
        override fun createFromParcel(parcel: Parcel): GuardEnity {
            // Values are read in the order writeToParcel wrote them: id, accid, nickname, avatar,
            // gender. Each string uses !!, so a null string in the parcel throws.
            return GuardEnity(parcel.readInt(),parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<GuardEnity?> {
            return arrayOfNulls(size)
        }
    }
}
