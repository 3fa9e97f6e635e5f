/*
 * Parcels a customer appointment together with kefu_accid. The nested CustomerAppointEnity is
 * written inline with no length or presence marker, and the string follows it.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class LastestCustomerAppointEnity constructor(var appoint: CustomerAppointEnity, var kefu_accid: String) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appoint.writeToParcel(parcel,0)
        parcel.writeString(kefu_accid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastestCustomerAppointEnity> {
        override fun createFromParcel(parcel: Parcel): LastestCustomerAppointEnity {
            // The nested appointment must be read first through its own CREATOR so the parcel
            // position lands on kefu_accid.
            return LastestCustomerAppointEnity(
                CustomerAppointEnity.CREATOR.createFromParcel(parcel),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LastestCustomerAppointEnity?> {
            return arrayOfNulls(size)
        }
    }
}
