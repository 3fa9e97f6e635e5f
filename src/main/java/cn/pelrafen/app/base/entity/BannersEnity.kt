/*
 * Holds one banner entry and adapts it to the XBanner library, which reads its title and image URL
 * through the two overrides. The redirect fields travel with it. As a Parcelable, it writes and
 * reads its five fields in one fixed order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class BannersEnity(
        var id:Int,
        var title:String,
        var img_url:String,
        var is_redirect:Int,
        var redirect_url:String
):SimpleBannerInfo(), Parcelable {

    /**
     * Returns the title unchanged, so an empty title comes back as an empty string.
     */
    override fun getXBannerTitle(): String {
        return if (title.isNotEmpty()) title else ""
    }

    override fun getXBannerUrl(): Any? {
        return if (img_url.isNotEmpty()) img_url else ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(img_url)
        dest.writeInt(is_redirect)
        dest.writeString(redirect_url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannersEnity> = object : Parcelable.Creator<BannersEnity> {
            // Reads the fields back in the order writeToParcel wrote them: id, title, img_url,
            // is_redirect, redirect_url. A null string in the parcel throws here.
            override fun createFromParcel(source: Parcel): BannersEnity = BannersEnity(source.readInt(),source.readString()!!,source.readString()!!,source.readInt(),source.readString()!!)
            override fun newArray(size: Int): Array<BannersEnity?> = arrayOfNulls(size)
        }
    }

}
