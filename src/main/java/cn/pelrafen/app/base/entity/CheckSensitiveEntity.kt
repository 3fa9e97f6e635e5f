/*
 * Pairs a content type code with the data to check. The companion constants name codes 1 to 3 for
 * text, image and video. As a Parcelable, it writes type and then data, and reads them back in
 * that order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CheckSensitiveEntity (val type:Int,val data:String):Parcelable{
    companion object {
        const val TEXT=1//text
        const val IMAGE=2//图片
        const val VIDEO=3//视频

        @JvmField
        val CREATOR: Parcelable.Creator<CheckSensitiveEntity> = object : Parcelable.Creator<CheckSensitiveEntity> {
            // Data is rebuilt with a non-null assertion, so the parcel must hold a string at that
            // position.
            override fun createFromParcel(source: Parcel): CheckSensitiveEntity = CheckSensitiveEntity(source.readInt(),source.readString()!!)
            override fun newArray(size: Int): Array<CheckSensitiveEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(data)
    }


}
