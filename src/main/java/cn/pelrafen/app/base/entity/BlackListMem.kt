/*
 * Carries one member of a block list (id, gender, nickname, avatar, accid) and makes it
 * Parcelable, so it can pass between Android components.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class BlackListMem(
        val id:Int,
        val gender:Int,
        val nickname:String,
        val avatar:String,
        val accid:String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(gender)
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeString(accid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlackListMem> = object : Parcelable.Creator<BlackListMem> {
            // Reads two ints and then three strings, in write order. Each string is asserted
            // non-null, so a null in the parcel throws.
            override fun createFromParcel(source: Parcel): BlackListMem = BlackListMem(source.readInt(),source.readInt(),source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<BlackListMem?> = arrayOfNulls(size)
        }
    }

}
