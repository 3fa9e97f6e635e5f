/*
 * Parcels a mutable liked flag as one Int. This is the same layout LikeResult uses, so data
 * written by either class reads back through the other.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class LikeResultEnity constructor(var liked: Boolean) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(liked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LikeResultEnity> {
        override fun createFromParcel(parcel: Parcel): LikeResultEnity {
            // Any nonzero Int reads back as true; only 0 means false.
            return LikeResultEnity(
                parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<LikeResultEnity?> {
            return arrayOfNulls(size)
        }
    }
}
