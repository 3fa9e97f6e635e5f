/*
 * Represents one selectable teaching-form option, a name, a value and a checked flag, written to a
 * Parcel in that order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

class TeachFormEnity(
    var name :String,
    var  value :String,
    var isChecked :Boolean
):Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
        // The flag is stored as the int 1 or 0, and createFromParcel turns any non-zero int back
        // into true.
        parcel.writeInt(if(isChecked) 1 else 0)
    }
    companion object  { @JvmField val CREATOR: Parcelable.Creator<TeachFormEnity> =  object : Parcelable.Creator<TeachFormEnity> {
        override fun createFromParcel(source: Parcel): TeachFormEnity {
            return TeachFormEnity(source.readString()!!,source.readString()!!,source.readInt()!= 0)}
        override fun newArray(size: Int): Array<TeachFormEnity?> {  return arrayOfNulls(size)}
    }
    }

}
