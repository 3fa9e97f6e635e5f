/*
 * Wraps the course list that is sent to the server when the timetable is changed, and parcels that
 * list as a single Serializable value.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 修改课表时提交至服务器的信息
 */
data class ModifyCourseReqEnity(var courses:CopyOnWriteArrayList<CourseEnity> ):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The whole list goes through Java serialization, so each CourseEnity it holds must be
            // serializable. The reader casts the result back to CopyOnWriteArrayList.
            writeSerializable(courses)
        }

    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ModifyCourseReqEnity> {
            override fun createFromParcel(parcel: Parcel): ModifyCourseReqEnity {
                return ModifyCourseReqEnity(parcel.readSerializable() as CopyOnWriteArrayList<CourseEnity> )
            }

            override fun newArray(size: Int): Array<ModifyCourseReqEnity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
