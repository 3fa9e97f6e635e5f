/*
 * Describes a course category, whether it is checked, and its list of course names, and lets
 * Android copy them through a Parcel in a fixed field order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseEnity(
        var course_cate: String,
        var isChecked: Boolean,
        var course: MutableList<String>) : Parcelable {
    /**
     * Reads the category, then the flag, then the list, mirroring writeToParcel; a null string or
     * list throws at !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.createStringArrayList()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(course_cate)
        // The Boolean travels as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeStringList(course)
    }

    companion object CREATOR : Parcelable.Creator<CourseEnity> {
        override fun createFromParcel(parcel: Parcel): CourseEnity {
            return CourseEnity(parcel)
        }

        override fun newArray(size: Int): Array<CourseEnity?> {
            return arrayOfNulls(size)
        }
    }

}
