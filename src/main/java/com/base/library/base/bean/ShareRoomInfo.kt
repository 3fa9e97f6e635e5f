/*
 * Parcelable holder with two required strings, an optional nickname, two optional Int values and
 * an optional list of avatar strings. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order and format, or every later field is misread.
 */
package com.base.library.base.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareRoomInfo(
    val tableName: String,
    val roomid: String,
    var nickName: String? = "",
    var tableColor: Int? = 0,
    var tableEmptyBg: Int? = 0,
    var avatars: List<String>? = null
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareRoomInfo> {
            override fun createFromParcel(source: Parcel?): ShareRoomInfo {
                return ShareRoomInfo(
                    source!!.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<ShareRoomInfo?>  = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(tableName)
        dest!!.writeString(roomid)
        dest!!.writeString(nickName)
        // A nullable Int is written as a flag followed by the value, so 5 becomes 1,5 and null
        // becomes just 0, which the reader turns back into null.
        if (tableColor != null) {
            dest!!.writeInt(1)
            dest!!.writeInt(tableColor!!)
        } else {
            dest!!.writeInt(0)
        }
        if (tableEmptyBg != null) {
            dest!!.writeInt(1)
            dest!!.writeInt(tableEmptyBg!!)
        } else {
            dest!!.writeInt(0)
        }
        dest!!.writeStringList(avatars)
    }
}
