/*
 * Carries a member's nickname, avatar, membership expiry, day count and coupon list between
 * Android components as a Parcelable. writeToParcel and CREATOR must handle the fields in the same
 * order: three strings, the day count, then a coupon count followed by each coupon, which parcels
 * itself in place.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class MemberInfoEnity(var nickname:String, var avatar:String, val member_expired_at:String, val member_days_count:Int, val coupons:ArrayList<CouponEnity>):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(nickname)
            writeString(avatar)
            writeString(member_expired_at)
            writeInt(member_days_count)
            // The size is written first so createFromParcel knows how many coupons to read back.
            // An empty list writes only the 0, and no coupons are read.
            writeInt(coupons.size)
            coupons.forEach {
               it.writeToParcel(parcel, 0)
            }
        }

    }
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberInfoEnity> {
            override fun createFromParcel(parcel: Parcel): MemberInfoEnity {
                return MemberInfoEnity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt().let { size ->
                    ArrayList<CouponEnity>(size).apply {
                        (0 until size).forEach {
                            add(CouponEnity.CREATOR.createFromParcel(parcel))
                        }
                    }
                })
            }

            override fun newArray(size: Int): Array<MemberInfoEnity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
