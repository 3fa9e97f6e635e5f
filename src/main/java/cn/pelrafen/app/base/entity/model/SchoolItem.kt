package cn.pelrafen.app.base.entity.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 大学列表 item
 */
@Parcelize
data class SchoolItem(var letter: String, var name: String?):Parcelable
