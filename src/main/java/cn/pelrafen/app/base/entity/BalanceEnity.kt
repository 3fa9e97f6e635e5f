/*
 * Wraps a balance and its withdrawal order as one Parcelable. The order is written inline after
 * the balance, not as a separate parcelable object.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 余额
 */
data class BalanceEnity(
        val balance: Number,
        val withdrawal_order: WithDrawOrderEnity) : Parcelable {


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BalanceEnity> = object : Parcelable.Creator<BalanceEnity> {
            override fun createFromParcel(`in`: Parcel): BalanceEnity =
                    BalanceEnity(`in`.readSerializable() as Number, WithDrawOrderEnity.CREATOR.createFromParcel(`in`))

            override fun newArray(size: Int): Array<BalanceEnity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(balance)
        withdrawal_order.writeToParcel(parcel, 0)
    }


}
