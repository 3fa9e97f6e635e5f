/*
 * Holds one circle member's cid, uid and identity as an Android Parcelable, with every field
 * defaulting to -1 when not given. CREATOR rebuilds an instance through the Parcel constructor,
 * which reads the three ints back in the order writeToParcel writes them.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CircleInfoMemberEntity(
        val cid: Int = -1,
        val uid: Int = -1,
        var identity: Int = -1
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CircleInfoMemberEntity> {
        override fun createFromParcel(parcel: Parcel): CircleInfoMemberEntity {
            return CircleInfoMemberEntity(parcel)
        }

        override fun newArray(size: Int): Array<CircleInfoMemberEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order (cid, uid, identity), because a Parcel keeps no
     * field names and a mismatch would silently swap values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cid)
        parcel.writeInt(uid)
        parcel.writeInt(identity)
    }
}
