/*
 * Parcels a single liked flag, encoded as one Int.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class LikeResult (val liked : Boolean) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Stored as an Int: true becomes 1 and false 0. createFromParcel maps any nonzero
            // value back to true, so both sides must keep this encoding.
            writeInt(if(liked) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LikeResult> {
        override fun createFromParcel(parcel: Parcel): LikeResult {
            return LikeResult(
                parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<LikeResult?> {
            return arrayOfNulls(size)
        }
    }

}
