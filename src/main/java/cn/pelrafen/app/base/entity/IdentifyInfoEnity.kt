/*
 * Carries a real name and an ID card number. It is a plain class, so equality is by reference, and
 * it is passed through a Parcel as two strings.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

class IdentifyInfoEnity(var realname: String, var id_card_no: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(realname)
        parcel.writeString(id_card_no)
    }

    companion object CREATOR : Parcelable.Creator<IdentifyInfoEnity> {
        override fun createFromParcel(parcel: Parcel): IdentifyInfoEnity {
            // Strings are read in write order, realname then id_card_no. Either string being null
            // in the parcel makes !! throw.
            return IdentifyInfoEnity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IdentifyInfoEnity?> {
            return arrayOfNulls(size)
        }
    }
}
