/*
 * Wraps two string lists, pro_type and pro_stat, as a Parcelable, writing and reading them in the
 * same order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ProDetailEnity(var pro_type: List<String>, var pro_stat: List<String>):Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(pro_type)
        dest.writeStringList(pro_stat)
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object CREATOR: Parcelable.Creator<ProDetailEnity> {
        override fun createFromParcel(parcel: Parcel): ProDetailEnity {
            // createStringArrayList builds new ArrayLists, and !! throws a NullPointerException if
            // either list reads back as null.
            return ProDetailEnity(parcel.createStringArrayList()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ProDetailEnity?> {
            return arrayOfNulls(size)
        }

    }
}
