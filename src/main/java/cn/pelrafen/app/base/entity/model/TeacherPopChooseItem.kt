package cn.pelrafen.app.base.entity.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 老师筛选的popwindow 用到的item
 */
@Parcelize
 data class TeacherPopChooseItem (var code: String, var name: String, var isChecked: Boolean):Parcelable
