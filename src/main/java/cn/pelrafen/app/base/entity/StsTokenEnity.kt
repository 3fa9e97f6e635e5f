/*
 * Carries a status code, access key id, secret, expiration and security token as one Parcelable
 * value. The four ints are written first and the token string last, and createFromParcel reads
 * them back in that same positional order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class StsTokenEnity (
    val iStatusCoded:Int,
    var  AccessKeyId:Int,
    val AccessKeySecret:Int,
    val  Expiration:Int,
    val  SecurityToken:String
):Parcelable{
    override fun describeContents()= 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iStatusCoded)
        parcel.writeInt(AccessKeyId)
        parcel.writeInt(AccessKeySecret)
        parcel.writeInt(Expiration);
        parcel.writeString(SecurityToken)
    }
    companion object  { @JvmField  val CREATOR: Parcelable.Creator<StsTokenEnity> = object : Parcelable.Creator<StsTokenEnity> {
        override fun createFromParcel(source: Parcel): StsTokenEnity {
            // A null token string in the Parcel throws here because of the !!.
            return StsTokenEnity(source.readInt(),source.readInt(),source.readInt(),source.readInt(),source.readString()!!)
        }
        override fun newArray(size: Int): Array<StsTokenEnity?> { return arrayOfNulls(size)}
    }
    }
}
