/*
 * Holds a reply count and makes it Parcelable, so Android can pass it through a Parcel as one int.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ReplyDelResult(var reply_count: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reply_count)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplyDelResult> {
            override fun createFromParcel(parcel: Parcel): ReplyDelResult {
                // Reads back the single int that writeToParcel writes, so the two methods must
                // change together.
                return ReplyDelResult(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ReplyDelResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
