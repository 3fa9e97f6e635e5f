/*
 * Groups school names under one letter, and parcels the letter followed by the whole list of
 * names.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class SchoolEnity(var letter: String,
                       var schools: MutableList<String>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(letter)
            writeStringList(schools)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolEnity> {
            override fun createFromParcel(source: Parcel): SchoolEnity {
                // createStringArrayList reads the list that writeStringList wrote into a new
                // ArrayList, which fills the MutableList field; it must be read after the letter,
                // as in writeToParcel.
                return SchoolEnity(source.readString()!!, source.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<SchoolEnity?> = arrayOfNulls(size)
        }
    }


}
