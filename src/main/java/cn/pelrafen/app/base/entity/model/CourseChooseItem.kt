package cn.pelrafen.app.base.entity.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 课程分类选择 item
 */
@Parcelize
data class CourseChooseItem(var type: String, var name: String, var isChecked: Boolean):Parcelable
