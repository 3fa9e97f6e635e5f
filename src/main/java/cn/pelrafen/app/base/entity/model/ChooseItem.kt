/*
 * A named option whose mutable isChecked flag tracks selection; Parcelable via @Parcelize.
 */
package cn.pelrafen.app.base.entity.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChooseItem(var name: String ,var isChecked: Boolean ): Parcelable
