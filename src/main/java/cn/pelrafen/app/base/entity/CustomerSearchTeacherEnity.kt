/*
 * Holds a distance, a teacher count and a list of id strings, and lets Android copy them through a
 * Parcel. writeToParcel and the Parcel constructor must keep the same order: the two ints first,
 * then the list.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomerSearchTeacherEnity(
        val distance: Int,
        var teacher_count: Int,
        val tuids: MutableList<String>) : Parcelable {
    /**
     * The two ints come back positionally, so swapping distance and teacher_count on either side
     * would silently exchange their values. A null list throws at !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(distance)
        parcel.writeInt(teacher_count)
        parcel.writeStringList(tuids)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerSearchTeacherEnity> {
        override fun createFromParcel(parcel: Parcel): CustomerSearchTeacherEnity {
            return CustomerSearchTeacherEnity(parcel)
        }

        override fun newArray(size: Int): Array<CustomerSearchTeacherEnity?> {
            return arrayOfNulls(size)
        }
    }

}
