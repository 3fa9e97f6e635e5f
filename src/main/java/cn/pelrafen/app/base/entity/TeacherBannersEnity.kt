/*
 * Wraps a single image URL so the XBanner widget can show it and a Parcel can carry it. The widget
 * takes its picture from getXBannerUrl and always gets an empty title, so no caption text comes
 * from this entity.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class TeacherBannersEnity(var imageUrl:String) : SimpleBannerInfo(), Parcelable {

    override fun getXBannerUrl(): Any {
        // A non-empty URL is returned as is; otherwise a new empty string is returned.
        if (imageUrl.length > 0) {
            return imageUrl
        } else {
            return ""
        }
    }

    override fun getXBannerTitle(): String {
        return ""
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
    }
    companion object  {@JvmField
                       val CREATOR: Parcelable.Creator<TeacherBannersEnity> = object : Parcelable.Creator<TeacherBannersEnity> {
                           override fun createFromParcel(source: Parcel): TeacherBannersEnity {
                               // Only one string is written, so only one is read back; a null in
                               // the Parcel throws on the !!.
                               return TeacherBannersEnity(source.readString()!!)
                           }
                           override fun newArray(size: Int): Array<TeacherBannersEnity?> {
                               return arrayOfNulls(size)
                           }
                       }
    }

}
