/*
 * Holds one square banner record with its image, redirect settings, display window and timestamps,
 * and hands its image to the XBanner widget through getXBannerUrl. It is also Parcelable so it can
 * pass between Android components, which means writeToParcel and CREATOR.createFromParcel must
 * keep the same ten-field order of ints and strings, because a Parcel is read back by position.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class SquareBannerEntity (
    var id:Int,
    var title:String,
    var img_url :String,
    var is_redirect:Int,
    var redirect_url:String,
    var start_at:String,
    var end_at:String,
    var show_state:Int,
    var created_at:String,
    var updated_at:String
):SimpleBannerInfo(), Parcelable{
    fun getBannerUrl():String =  img_url
    /**
     * Returns img_url as is, the same value getBannerUrl gives, typed as Any for the banner
     * widget.
     */
    override fun getXBannerUrl():Any =  img_url
    override fun describeContents(): Int  =  0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(img_url)
        dest.writeInt(is_redirect)
        dest.writeString(redirect_url)
        dest.writeString(start_at)
        dest.writeString(end_at)
        dest.writeInt(show_state)
        dest.writeString(created_at)
        dest.writeString(updated_at)
    }
    companion object  { @JvmField
                        val CREATOR: Parcelable.Creator<SquareBannerEntity> = object : Parcelable.Creator<SquareBannerEntity> {
                            override fun createFromParcel(source: Parcel): SquareBannerEntity {
                                // Reads the fields in exactly the order writeToParcel wrote them;
                                // each !! makes a null string in the Parcel throw instead of
                                // building an entity.
                                return SquareBannerEntity(source.readInt(),source.readString()!!,source.readString()!!,source.readInt(),source.readString()!!,source.readString()!!,source.readString()!!,source.readInt(),source.readString()!!,source.readString()!!)
                            }
                            override fun newArray(size: Int): Array<SquareBannerEntity?> {
                                return arrayOfNulls(size)
                            }
                        }
    }
}
