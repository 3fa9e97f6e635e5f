/*
 * Parcels a login result in a fixed order: the token, the expiry text and the identity first, then
 * an optional UserEntity behind an Int presence flag, then an IMToken through writeParcelable.
 * createFromParcel reads the same sequence, so both methods must change together.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.pelrafen.chatim.common.entity.IMToken

data class LoginEntity (val access_token : String,val expire_at :String,val identity :Int,var user_info : UserEntity?,var im_info:IMToken?) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(expire_at)
        parcel.writeInt(identity)
        // presence flag, then the nested user entity
        parcel.run {
            // Inside apply, writeToParcel is UserEntity's own. This writes 1 followed by the
            // user's fields, or only 0 when user_info is null, and that flag decides whether
            // createFromParcel calls UserEntity's CREATOR.
            user_info?.apply {
                parcel.writeInt(1)
                writeToParcel(parcel,0)
            }?: run { writeInt(0) }
        }

        // writeParcelable handles a null im_info itself. It also stores the class name, which
        // readParcelable resolves with LoginEntity's class loader.
        parcel.writeParcelable(im_info,flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LoginEntity> {
        override fun createFromParcel(parcel: Parcel): LoginEntity {
            val entity = LoginEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt()!=0){ UserEntity.CREATOR.createFromParcel(parcel) } else null,
                parcel.readParcelable(LoginEntity::class.java.classLoader)
                )

            return entity
        }

        override fun newArray(size: Int): Array<LoginEntity?> {
            return arrayOfNulls(size)
        }
    }

}
