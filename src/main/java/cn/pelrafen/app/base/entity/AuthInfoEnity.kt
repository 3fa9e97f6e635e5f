/*
 * Parcelable account entity whose write and read sides must list the same fields in the same
 * order: one int, then five strings.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/** Bound withdrawal account: account_type 1 Alipay (account), 2 WeChat (openid). */
data class AuthInfoEnity(
    var account_type: Int,
    var phone: String?,
    var realname: String?,
    var id_card_no: String?,
    var account: String?,
    var openid: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // account_type goes first as a plain int, matching the first readInt in createFromParcel.
        parcel.writeInt(account_type)
        parcel.writeString(phone)
        parcel.writeString(realname)
        parcel.writeString(id_card_no)
        parcel.writeString(account)
        parcel.writeString(openid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AuthInfoEnity> {
        /**
         * The constructor arguments read back in write order. Swapping two strings would silently
         * exchange their values.
         */
        override fun createFromParcel(parcel: Parcel): AuthInfoEnity = AuthInfoEnity(parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<AuthInfoEnity?> = arrayOfNulls(size)
    }
}
