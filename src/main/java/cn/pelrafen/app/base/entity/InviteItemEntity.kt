/*
 * Carries one invite list entry across Android Parcels. writeToParcel flattens the eight
 * constructor fields in the order they are declared, and the CREATOR companion rebuilds an entity
 * by reading that same sequence back.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class InviteItemEntity constructor(val id:Int,val liangshi_id:Int,val accid:String = "" ,val identity:Int,val badge:Int,val nickname:String,val avatar:String,val gender:Int) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(liangshi_id)
            writeString(accid)
            writeInt(identity)
            writeInt(badge)
            writeString(nickname)
            writeString(avatar)
            writeInt(gender)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InviteItemEntity> {
        /**
         * Reads must follow writeToParcel's order exactly. The parcel carries no field names, so
         * swapping two Int reads would silently mix up fields such as identity and badge.
         */
        override fun createFromParcel(parcel: Parcel): InviteItemEntity {
            return InviteItemEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InviteItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
