package cn.pelrafen.app.base.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The teacher of an order. */
@Parcelize
data class TeacherEnity(var id: Int, var accid: String, var nickname: String, var avatar: String, var gender: Int) : Parcelable
