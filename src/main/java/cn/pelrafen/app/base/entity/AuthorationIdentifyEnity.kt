/*
 * Carries an authorization status of two ints and a remark string across Android components,
 * writing and reading them in the order flags, status, remark.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 认证
 */
data class AuthorationIdentifyEnity(
        var identify_flags: Int,
        var identify_status: Int,
        var remark: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorationIdentifyEnity> = object : Parcelable.Creator<AuthorationIdentifyEnity> {
            override fun createFromParcel(`in`: Parcel): AuthorationIdentifyEnity =
                    AuthorationIdentifyEnity(`in`.readInt(), `in`.readInt(), `in`.readString()!!)

            override fun newArray(size: Int): Array<AuthorationIdentifyEnity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(identify_flags)
        parcel.writeInt(identify_status)
        parcel.writeString(remark)
    }
}
