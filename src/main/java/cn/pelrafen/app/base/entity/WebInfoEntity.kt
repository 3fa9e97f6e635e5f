/*
 * Describes a web target by type, title, url and an optional id, written to a Parcel in that order
 * and read back in the same order by CREATOR.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class WebInfoEntity(
        var type: Int,
        var title: String = "",
        var url: String,
        var id: Int? = 0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(type)
    parcel.writeString(title)
    parcel.writeString(url)
    // a present id is written as a 1 flag followed by its value, a missing one as a single 0
    val code = id?.run {
      parcel.writeInt(1)
      this
    } ?: 0
    parcel.writeInt(code)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WebInfoEntity> {
    override fun createFromParcel(parcel: Parcel): WebInfoEntity {
      return WebInfoEntity(
              parcel.readInt(),
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readInt().let {
                // A 0 flag means no value follows, so id becomes null; the ints 1, 0 give an id of
                // 0, not null.
                if (it != 0) {
                  parcel.readInt()
                } else {
                  null
                }
              })
    }

    override fun newArray(size: Int): Array<WebInfoEntity?> {
      return arrayOfNulls(size)
    }
  }

}
