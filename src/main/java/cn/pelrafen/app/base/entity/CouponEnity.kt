/*
 * Holds a coupon record in which every field may be null, and lets Android copy it through a
 * Parcel. writeToParcel writes the seven integers and then the five strings. The Parcel
 * constructor reads them back in exactly that sequence, so adding or reordering a field means
 * changing both sides together. The CREATOR companion is what the platform calls to rebuild single
 * coupons and arrays of them.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CouponEnity(
        var id: Int?,
        var type: Int?,
        var uid: Int?,
        var ui_type: Int?,
        var amount: Int?,
        var received: Int?,
        var use_out: Int?,
        var title: String?,
        var brief: String?,
        var expire_at: String?,
        var created_at: String?,
        var updated_at: String?) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each if first consumes the presence flag
     * and then, only when the flag is nonzero, consumes the value. For example, the stream 1,7,0
     * gives id 7 and type null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An Int? cannot be written directly, so each one is preceded by a flag. id = 7 writes 1
        // and then 7, while a null id writes a single 0 and no value.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }
        if (uid != null) {
            parcel.writeInt(1)
            parcel.writeInt(uid!!)
        } else {
            parcel.writeInt(0)
        }
        if (ui_type != null) {
            parcel.writeInt(1)
            parcel.writeInt(ui_type!!)
        } else {
            parcel.writeInt(0)
        }
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeInt(amount!!)
        } else {
            parcel.writeInt(0)
        }
        if (received != null) {
            parcel.writeInt(1)
            parcel.writeInt(received!!)
        } else {
            parcel.writeInt(0)
        }
        if (use_out != null) {
            parcel.writeInt(1)
            parcel.writeInt(use_out!!)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag here, because writeString accepts null and the constructor's
        // readString can return null again.
        parcel.writeString(title)
        parcel.writeString(brief)
        parcel.writeString(expire_at)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform looks up this object to recreate coupons from a parcel; newArray returns an
     * array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<CouponEnity> {
        override fun createFromParcel(parcel: Parcel): CouponEnity {
            return CouponEnity(parcel)
        }

        override fun newArray(size: Int): Array<CouponEnity?> {
            return arrayOfNulls(size)
        }
    }

}
