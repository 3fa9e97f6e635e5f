/*
 * Parcelable holder of an Int and two nullable Strings, written to and read back from a Parcel
 * field by field.
 */
package cn.pelrafen.app.base

import android.os.Parcel
import android.os.Parcelable

class PersonasBean(
    var name: Int,
    var user_icon: String?,
    var user_text: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (int, string, string) must match the read order in createFromParcel, because
     * a Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(name)
        parcel.writeString(user_icon)
        parcel.writeString(user_text)
    }

    /**
     * Named CREATOR so that the platform finds it under that name when it recreates instances from
     * a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PersonasBean> {
        override fun createFromParcel(parcel: Parcel): PersonasBean {
            return PersonasBean(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PersonasBean?> {
            return arrayOfNulls(size)
        }
    }
}
