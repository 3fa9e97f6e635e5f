/*
 * Carries a count and a label, both kept as strings, and lets Android copy the pair through a
 * Parcel.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CommentsEnity(
        val count: String,
        val label: String) : Parcelable {
    /**
     * Reads count and then label, in the same order writeToParcel wrote them; a null string from
     * the parcel throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsEnity> {
        override fun createFromParcel(parcel: Parcel): CommentsEnity {
            return CommentsEnity(parcel)
        }

        override fun newArray(size: Int): Array<CommentsEnity?> {
            return arrayOfNulls(size)
        }
    }

}
