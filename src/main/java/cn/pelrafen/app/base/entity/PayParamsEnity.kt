/*
 * Moves nine payment request strings through a Parcel. writeToParcel and CREATOR.createFromParcel
 * both go field by field in constructor order, from paying_paramas to packageValue. Because every
 * field is a String, changing the order on only one side would still read without error but put
 * values into the wrong fields.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class PayParamsEnity(
        var paying_paramas: String,
        var appid: String,
        var partnerId: String,
        var prepayId: String,
        var `package`: String,
        var nonceStr: String,
        var timeStamp: String,
        var sign: String,
        var packageValue: String

):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paying_paramas)
        dest.writeString(appid)
        dest.writeString(partnerId)
        dest.writeString(prepayId)
        // `package` needs backticks because package is a Kotlin keyword.
        dest.writeString(`package`)
        dest.writeString(nonceStr)
        dest.writeString(timeStamp)
        dest.writeString(sign)
        dest.writeString(packageValue)
    }

    companion object CREATOR: Parcelable.Creator<PayParamsEnity> {
        /**
         * Any string that reads back as null makes its !! throw a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): PayParamsEnity =
                PayParamsEnity(source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                source.readString()!!,source.readString()!!)


        override fun newArray(size: Int): Array<PayParamsEnity?> = arrayOfNulls(size)

    }
}
