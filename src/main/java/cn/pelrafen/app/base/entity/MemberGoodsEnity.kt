/*
 * Holds a member goods entry's type, amount, two display texts and a mutable isSelected flag. It
 * parcels them field by field in the order they are declared.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class MemberGoodsEnity constructor (
    val type: Int,
    var amount: Int,
    val description: String, // 文案
    val discount: String, // 折扣文案
    var isSelected: Boolean
) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(type)
            writeInt(amount)
            writeString(description)
            writeString(discount)
            // isSelected goes out as 1 or 0, and createFromParcel turns any nonzero value back
            // into true.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MemberGoodsEnity> {
        override fun createFromParcel(parcel: Parcel): MemberGoodsEnity {
            // parcel.run lets the reads call readInt and readString directly. Their order must
            // match writeToParcel.
            return parcel.run {
                MemberGoodsEnity(
                    readInt(),
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readInt() !=0
                    )
            }
        }

        override fun newArray(size: Int): Array<MemberGoodsEnity?> {
            return arrayOfNulls(size)
        }
    }
}
