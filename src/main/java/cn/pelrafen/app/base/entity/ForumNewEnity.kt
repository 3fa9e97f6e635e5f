/*
 * Holds a post's id, title and message as a Parcelable. The Creator reads back an int and two
 * strings in the same order they are written.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ForumNewEnity(
        val id: Int,
        var title: String,
        val message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<ForumNewEnity> {
        override fun createFromParcel(parcel: Parcel): ForumNewEnity {
            // The arguments are read in place, so their left-to-right order must stay id, title,
            // message.
            return ForumNewEnity(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ForumNewEnity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForumNewEnity> = Creator()
    }
}
