/*
 * Describes a student by name, course list, phone and hourly fee, and flattens to a Parcel in that
 * field order so it can pass between Android components.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class StudentEnity(
    var name:String,
    var courses:List<String>,
    var phone:String,
    var fee_per_hour :Int
):Parcelable{
    override  fun describeContents()=0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name);
        parcel.writeStringList((courses));
        parcel.writeString(phone);
        parcel.writeInt(fee_per_hour);
    }
    companion object  { @JvmField val CREATOR: Parcelable.Creator<StudentEnity> =  object : Parcelable.Creator<StudentEnity> {
        override fun createFromParcel(source: Parcel): StudentEnity {
            // createStringArrayList rebuilds courses as an ArrayList from what writeStringList
            // wrote; any null string field throws on its !!.
            return StudentEnity(source.readString()!!,source.createStringArrayList()!!,source.readString()!!,source.readInt())
        }
        override fun newArray(size: Int): Array<StudentEnity?> { return arrayOfNulls(size)} }
    }
}
