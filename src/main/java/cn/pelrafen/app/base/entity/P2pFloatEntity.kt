/*
 * Parcels a uid with an open flag, sending the Boolean as an Int: 1 for true, 0 for false.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class P2pFloatEntity(val uid: Int, val open: Boolean = false): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeInt((if (open) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<P2pFloatEntity> {
        /**
         * Any nonzero Int reads back as true.
         */
        override fun createFromParcel(`in`: Parcel): P2pFloatEntity =
                P2pFloatEntity(`in`.readInt(), `in`.readInt() != 0)

        override fun newArray(size: Int): Array<P2pFloatEntity?> = arrayOfNulls(size)

    }
}
