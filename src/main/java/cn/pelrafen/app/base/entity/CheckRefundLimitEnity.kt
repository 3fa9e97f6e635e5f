/*
 * Holds a refund limit as two ints, hour and times, and makes it Parcelable. Both are written and
 * read back with hour first, so changing the order on either side alone would swap the values.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

class CheckRefundLimitEnity(val hour: Int,val times:Int):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hour)
        dest.writeInt(times)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckRefundLimitEnity> = object : Parcelable.Creator<CheckRefundLimitEnity> {
            override fun createFromParcel(source: Parcel): CheckRefundLimitEnity = CheckRefundLimitEnity(source.readInt(),source.readInt())
            override fun newArray(size: Int): Array<CheckRefundLimitEnity?> = arrayOfNulls(size)
        }
    }
}
