/*
 * Parcels a profession option: name, intro and value strings, then the isSelected flag as 1 or 0.
 * createFromParcel reads them in the same order and treats any nonzero Int as selected.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ProfessionsEnity(var name:String, var intro: String, var value: String,
                            /*是否选中*/var isSelected: Boolean) :Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeString(intro)
            writeString(value)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ProfessionsEnity> {
        /**
         * A null string in the parcel makes its !! throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ProfessionsEnity =
                ProfessionsEnity(parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readInt()!=0)


        override fun newArray(size: Int): Array<ProfessionsEnity?> =
                arrayOfNulls(size)

    }
}
