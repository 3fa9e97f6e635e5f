/*
 * Carries a single integer relation code across Android components as a Parcelable.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class FollowResultEntity (
    val relation: Int
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(relation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowResultEntity> {
        /**
         * The relation is the only value in the parcel, so one readInt restores it.
         */
        override fun createFromParcel(parcel: Parcel): FollowResultEntity {
            return FollowResultEntity(
                parcel.readInt()
            )
        }

        /**
         * Returns a null-filled array of the requested size for parcelling arrays of these.
         */
        override fun newArray(size: Int): Array<FollowResultEntity?> {
            return arrayOfNulls(size)
        }
    }

}
