/*
 * Carries the nullable ids, type and reason of a report, and parcels them so that null ints
 * survive the round trip. Each int is stored as a presence flag, followed by the value when it is
 * present. The reason is stored as a string, and the creator reads everything back in the same
 * order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ReportDynamicParams(
        private val muid: Int?,
        private val mid: Int?,
        private val type: Int?,
        private val reason: String?) : Parcelable {

    fun getMid() = mid

    fun getMuid() = muid

    fun getReason() = reason

    fun getType() = type


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null field writes only the flag 0, so muid=null, mid=5, type=2 writes 0, 1, 5, 1,
            // 2.
            if (muid != null) {
                writeInt(1)
                writeInt(muid)
            } else {
                writeInt(0)
            }
            if (mid != null) {
                writeInt(1)
                writeInt(mid)
            } else {
                writeInt(0)
            }
            if (type != null) {
                writeInt(1)
                writeInt(type)
            } else {
                writeInt(0)
            }
            writeString(reason)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportDynamicParams> {
            override fun createFromParcel(source: Parcel): ReportDynamicParams {
                // Each flag is read before its value, and a non-zero flag means the next int is
                // the value.
                val muid = if(source.readInt() !=0) source.readInt() else null
                val mid = if(source.readInt() !=0) source.readInt() else null
                val type = if(source.readInt() !=0) source.readInt() else null
                return ReportDynamicParams(muid,mid,type,source.readString())
            }

            override fun newArray(size: Int): Array<ReportDynamicParams?> = arrayOfNulls(size)
        }
    }
}
