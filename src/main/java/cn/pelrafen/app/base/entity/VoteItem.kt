/*
 * Holds one vote option's text, a clickable flag and a list item type, and passes them through a
 * Parcel as flag, content and item type.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class VoteItem(
        val isClick: Boolean = true,
        var content: String = "",
        override val itemType: Int = 0
) : Parcelable, MultiItemEntity {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The boolean is written as 1 or 0, and createFromParcel treats any nonzero int as true.
    parcel.writeInt(if (isClick) 1 else 0)
    parcel.writeString(content)
    parcel.writeInt(itemType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<VoteItem> {
    override fun createFromParcel(parcel: Parcel): VoteItem {
      return VoteItem(
              parcel.readInt() != 0,
              parcel.readString()!!,
              parcel.readInt())
    }

    override fun newArray(size: Int): Array<VoteItem?> {
      return arrayOfNulls(size)
    }
  }


}
