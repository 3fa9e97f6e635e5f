/*
 * Bundles a withdrawal authentication request (account type, phone, real name, ID card number, and
 * an optional account and openid) and parcels it as one int followed by five strings in the order
 * they are declared.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class WithDrawAuthReq(
        val account_type: Int,
        val phone: String,
        val realname: String,
        val id_card_no: String,
        val account: String?,
        val openid: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(account_type)
    parcel.writeString(phone)
    parcel.writeString(realname)
    parcel.writeString(id_card_no)
    parcel.writeString(account)
    parcel.writeString(openid)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WithDrawAuthReq> {
    override fun createFromParcel(parcel: Parcel): WithDrawAuthReq {
      // The first three strings fill non-null properties and are asserted non-null; account and
      // openid may read back as null and are passed through as they are.
      return WithDrawAuthReq(
              parcel.readInt(),
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString(),
              parcel.readString())
    }

    override fun newArray(size: Int): Array<WithDrawAuthReq?> {
      return arrayOfNulls(size)
    }
  }

}
