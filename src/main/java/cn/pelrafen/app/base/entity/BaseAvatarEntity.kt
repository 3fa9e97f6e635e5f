/*
 * Describes an avatar by image URL, display name and a fallback drawable resource, which defaults
 * to the tourist circle image. The class is open, and subclasses may override avatar. As a
 * Parcelable, it writes and reads the three values in one order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

import cn.pelrafen.app.R

open class BaseAvatarEntity(open var avatar:String?="",var name:String?="",var drawable:Int= R.drawable.tourist_circle):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(name)
        dest.writeInt(drawable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseAvatarEntity> = object : Parcelable.Creator<BaseAvatarEntity> {
            // Avatar and name are passed on as read, so nulls that were written come back as null.
            override fun createFromParcel(source: Parcel): BaseAvatarEntity =
                BaseAvatarEntity(source.readString(), source.readString(), source.readInt())

            override fun newArray(size: Int): Array<BaseAvatarEntity?> = arrayOfNulls(size)
        }
    }

}
