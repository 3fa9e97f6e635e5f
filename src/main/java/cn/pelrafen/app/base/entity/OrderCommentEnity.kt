/*
 * Carries an order comment's two ids, teacher and guardian star counts, teacher label list and
 * status through an Android Parcel. writeToParcel writes the six fields in constructor order, and
 * CREATOR.createFromParcel must read them back in that same order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

open class OrderCommentEnity(
        var tuid: String,
        var guid: String,
        var teacher_star: Int,
        var teacher_labels: List<String>,
        var guardian_star: Int,
        var status: Int) :Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tuid)
        dest.writeString(guid)
        dest.writeInt(teacher_star)
        dest.writeStringList(teacher_labels)
        dest.writeInt(guardian_star)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object CREATOR: Parcelable.Creator<OrderCommentEnity> {

        override fun createFromParcel(`in`: Parcel): OrderCommentEnity {
            // Each !! throws a NullPointerException if either string or the label list reads back
            // as null.
            val out = OrderCommentEnity(
                    `in`.readString()!!, `in`.readString()!!, `in`.readInt(),
                    `in`.createStringArrayList()!!, `in`.readInt(), `in`.readInt())
            return out
        }


        override fun newArray(size: Int): Array<OrderCommentEnity?> {
            return arrayOfNulls(size)
        }
    }
}
