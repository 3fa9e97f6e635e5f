/*
 * Holds one teacher search result and parcels all twelve fields, seven ints and five strings, in a
 * fixed order. The creator rebuilds the object by reading the same sequence, so the writes and
 * reads depend on each other position by position.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class SearchTeacherEnity(val uid: Int,
                              var nickname: String,
                              val avatar: String,
                              val gender: Int,
                              val brief: String,
                              val school: String,
                              val school_identified: Int,
                              val identify_status: Int,
                              val profile: String,
                              val published: Int,
                              val identity: Int,
                              val badge: Int
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The field order here is the parcel layout: moving or inserting one write shifts every later
     * read in createFromParcel and mixes ints with strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(uid)
            writeString(nickname)
            writeString(avatar)
            writeInt(gender)
            writeString(brief)
            writeString(school)
            writeInt(school_identified)
            writeInt(identify_status)
            writeString(profile)
            writeInt(published)
            writeInt(identity)
            writeInt(badge)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchTeacherEnity> {
            override fun createFromParcel(source: Parcel): SearchTeacherEnity {
                // The arguments follow constructor order, which matches the write order; each !!
                // throws if a string reads back as null.
                return SearchTeacherEnity(source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readInt())
            }

            override fun newArray(size: Int): Array<SearchTeacherEnity?> = arrayOfNulls(size)
        }
    }
}
