/*
 * Parcelable wrapper around one Int, time_left, which is written and read back as a single int so
 * the object can be carried in a Bundle or Intent.
 */
package com.base.library.base.bean

import android.os.Parcel
import android.os.Parcelable

data class ErrorEntity(val time_left: Int) : Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // A null Parcel throws NullPointerException at the !! assertion.
        dest!!.writeInt(time_left)
    }

    companion object {
        @JvmField
        val CREATOR = object :Parcelable.Creator<ErrorEntity>{
            override fun createFromParcel(source: Parcel?): ErrorEntity {
                return  ErrorEntity(source!!.readInt())
            }

            override fun newArray(size: Int): Array<ErrorEntity?> {
                return  arrayOfNulls(size)
            }
        }
    }
}
