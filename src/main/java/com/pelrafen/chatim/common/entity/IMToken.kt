/*
 * Parcelable pair of chat account id and token that can travel in a Bundle.
 */
package com.pelrafen.chatim.common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IMToken(
    val accid: String,
    val token: String
) : Parcelable
