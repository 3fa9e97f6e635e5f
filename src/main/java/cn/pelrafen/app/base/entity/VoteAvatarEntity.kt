/*
 * Carries a nickname and a gender value that writeToParcel writes to a Parcel in that order, and
 * CREATOR reads them back in the same order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

class VoteAvatarEntity(
        var nickname: String? = "",
        var gender: Int = 0
) : BaseAvatarEntity(), Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(nickname)
    parcel.writeInt(gender)
  }

  companion object CREATOR : Parcelable.Creator<VoteAvatarEntity> {
    override fun createFromParcel(parcel: Parcel): VoteAvatarEntity {
      // A null nickname read back by readString is accepted as is, because the property is
      // nullable.
      return VoteAvatarEntity(
              parcel.readString(),
              parcel.readInt())
    }

    override fun newArray(size: Int): Array<VoteAvatarEntity?> {
      return arrayOfNulls(size)
    }
  }

}
