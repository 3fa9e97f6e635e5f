/*
 * Parcels a nullable coupon list by hand. writeToParcel writes a presence flag, then the size,
 * then each coupon, and the Parcel constructor reads them back through CouponEnity.CREATOR. Null
 * and empty stay distinct: null writes only 0, while an empty list writes 1 and then 0.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class AcitivitiesEnity(var coupons: ArrayList<CouponEnity>?) : Parcelable {

    // A leading flag marks whether the list is present, followed by its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<CouponEnity>(size)
            repeat(size) {
                list.add(CouponEnity.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (coupons != null) {
            dest.writeInt(1)
            dest.writeInt(coupons!!.size)
            for (coupon in coupons!!) {
                // No per-item marker is written, so the reader must consume exactly size coupons.
                coupon.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AcitivitiesEnity> {
        override fun createFromParcel(parcel: Parcel): AcitivitiesEnity {
            return AcitivitiesEnity(parcel)
        }

        override fun newArray(size: Int): Array<AcitivitiesEnity?> {
            return arrayOfNulls(size)
        }
    }
}
