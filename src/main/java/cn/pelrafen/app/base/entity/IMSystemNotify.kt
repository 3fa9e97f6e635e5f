/*
 * Pairs an Info payload with an Int type as a Parcelable. The nested Info is written inline, ahead
 * of the type.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class IMSystemNotify(
    val info: Info,
    val type: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Info is written directly, not through writeParcelable, so no class name or null marker
        // goes into the parcel. The reader must therefore call Info.CREATOR at exactly this
        // position.
        info.writeToParcel(parcel, 0)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMSystemNotify> {
        override fun createFromParcel(parcel: Parcel): IMSystemNotify {
            // Info is read first because it was written first, and type follows it.
            return IMSystemNotify(
                Info.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IMSystemNotify?> {
            return arrayOfNulls(size)
        }
    }
}
