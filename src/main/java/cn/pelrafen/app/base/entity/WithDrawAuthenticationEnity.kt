/*
 * Pairs optional auth and identify details and parcels each behind a presence flag. For each one,
 * writeToParcel writes 1 followed by that object's own fields, or a single 0 when it is null.
 * createFromParcel reads each flag in turn and, on a nonzero flag, hands the parcel to that type's
 * CREATOR.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class WithDrawAuthenticationEnity(
        var auth_info: AuthInfoEnity?,
        var identify_info: IdentifyInfoEnity?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    auth_info?.run {
      parcel.writeInt(1)
      // The nested fields must end just before the identify flag, because the reader reads that
      // flag right after the auth fields.
      auth_info!!.writeToParcel(parcel, 0)
    } ?: kotlin.run {
      parcel.writeInt(0)
    }
    identify_info?.run {
      parcel.writeInt(1)
      identify_info!!.writeToParcel(parcel, 0)
    } ?: kotlin.run {
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WithDrawAuthenticationEnity> {
    override fun createFromParcel(parcel: Parcel): WithDrawAuthenticationEnity {
      return WithDrawAuthenticationEnity(
              parcel.readInt().let {
                if (it != 0) {
                  AuthInfoEnity.CREATOR.createFromParcel(parcel)
                } else {
                  null
                }
              },
              parcel.readInt().let {
                if (it != 0) {
                  // A parcel holding 0 then 1 gives a null auth_info and an identify_info read
                  // from the data that follows.
                  IdentifyInfoEnity.CREATOR.createFromParcel(parcel)
                } else {
                  null
                }
              })
    }

    override fun newArray(size: Int): Array<WithDrawAuthenticationEnity?> {
      return arrayOfNulls(size)
    }
  }

}
