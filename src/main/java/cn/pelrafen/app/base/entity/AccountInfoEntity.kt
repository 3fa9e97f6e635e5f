/*
 * Holds a user's phone, linked social and payment account identifiers, nicknames and real-name
 * details as an immutable value that can cross Android Parcels. writeToParcel writes the ten
 * strings in declaration order and then the boolean, and the Parcel constructor reads them back in
 * that same order, so both lists must change together.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class AccountInfoEntity(
    val phone: String = "",
    val weixin_id: String = "",
    val qq_id: String = "",
    val weixin_nickname: String = "",
    val qq_nickname: String = "",
    val apple_nickname: String = "",
    val apple_id: String = "",
    val ali_auth: String = "",
    val real_name: String = "",
    val id_card_number: String = "",
    val correct: Boolean = false
) : Parcelable {

    /**
     * Each !! relies on writeToParcel having written only non-null Strings. The last value becomes
     * true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(weixin_id)
        parcel.writeString(qq_id)
        parcel.writeString(weixin_nickname)
        parcel.writeString(qq_nickname)
        parcel.writeString(apple_nickname)
        parcel.writeString(apple_id)
        parcel.writeString(ali_auth)
        parcel.writeString(real_name)
        parcel.writeString(id_card_number)
        // The flag is stored as an int: 1 for true and 0 for false.
        parcel.writeInt(if (correct) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountInfoEntity> {
        override fun createFromParcel(parcel: Parcel): AccountInfoEntity {
            return AccountInfoEntity(parcel)
        }

        /**
         * Android calls this to allocate a typed array of the requested size, with every slot
         * starting as null.
         */
        override fun newArray(size: Int): Array<AccountInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
