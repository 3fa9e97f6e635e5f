/*
 * Parcelable holding a name, an integer value and tips; value is mutable while the two strings are
 * fixed.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ForumCategoryEnity (
    val name: String,
    var value: Int,
    val tips: String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(value)
        parcel.writeString(tips)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForumCategoryEnity> {
        override fun createFromParcel(parcel: Parcel): ForumCategoryEnity {
            // The fields are read back in write order: name, value, tips. A null where either
            // string belongs makes !! throw NullPointerException.
            return ForumCategoryEnity(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ForumCategoryEnity?> {
            return arrayOfNulls(size)
        }
    }

}
