/*
 * Holds access and refresh tokens with account identifiers; @Parcelize generates Parcelable code
 * so it can travel in a Bundle.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WxWithDrawAuthEnity(
        val access_token: String,
        val expires_in: Long,
        val refresh_token: String,
        var openid: String,
        var scope: String,
        var unionid: String) :Parcelable
