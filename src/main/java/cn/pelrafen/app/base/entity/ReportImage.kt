/*
 * Describes an image in a report list and works as a multi-type adapter item through itemType. It
 * parcels its path, its type and its checked state.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReportImage(var patch: String, override val itemType: Int = 0, var isCheck: Boolean = false) : Parcelable, MultiItemEntity {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(patch)
            writeInt(itemType)
            // The boolean is stored as 1 or 0, and the creator treats any non-zero int as true.
            writeInt(if (isCheck) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportImage> {
            override fun createFromParcel(source: Parcel): ReportImage {
                return ReportImage(source.readString()!!, source.readInt(), source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ReportImage?> = arrayOfNulls(size)
        }
    }
}
