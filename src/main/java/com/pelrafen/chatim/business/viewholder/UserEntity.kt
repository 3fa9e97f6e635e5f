/*
 * Holds one user's profile record and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes every constructor field in declaration order, and Creator reads
 * them back in that same order to rebuild the object. Nullable Int fields travel as a presence
 * flag followed by an optional value.
 */
package com.pelrafen.chatim.business.viewholder

import android.os.Parcel
import android.os.Parcelable

data class UserEntity(
    val id: Int,
    val liangshi_id: Int,
    val phone: String,
    val accid: String,
    val yx_token: String,
    val identity: Int,
    val nickname: String,
    val avatar: String,
    val cover: String,
    val gender: Int,
    val age: String,
    val labels: List<String>?,
    val followed_count: Int,
    val follower_count: Int,
    val praised_count: Int,
    val contact_count: Int,
    val visited_count: Int,
    val member_days_count: Int,
    val invite_code: String,
    val member_expired_at: String,
    val created_at: String,
    val updated_at: String,
    val brief: String,
    val relation: Int,
    val identity_status: Int,
    val published: Int,
    val badge: Int,
    var city: String?,
    var show_on_site: Int?,
    var show_nearby: Int?
) : Parcelable {

    /**
     * Positional format with no field names: if a field is added or reordered here without the
     * same change in createFromParcel, every later read shifts and gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(liangshi_id)
        parcel.writeString(phone)
        parcel.writeString(accid)
        parcel.writeString(yx_token)
        parcel.writeInt(identity)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(cover)
        parcel.writeInt(gender)
        parcel.writeString(age)
        // A null labels list is written as a length of -1, which createStringArrayList turns back
        // into null.
        parcel.writeStringList(labels)
        parcel.writeInt(followed_count)
        parcel.writeInt(follower_count)
        parcel.writeInt(praised_count)
        parcel.writeInt(contact_count)
        parcel.writeInt(visited_count)
        parcel.writeInt(member_days_count)
        parcel.writeString(invite_code)
        parcel.writeString(member_expired_at)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(brief)
        parcel.writeInt(relation)
        parcel.writeInt(identity_status)
        parcel.writeInt(published)
        parcel.writeInt(badge)
        // city may be null; writeString accepts null and the matching readString returns null, so
        // its read uses no !!.
        parcel.writeString(city)
        // Nullable ints are written as a presence flag followed by the value
        parcel.writeInt(show_on_site?.let { 1 } ?: 0)
        show_on_site?.let { parcel.writeInt(it) }
        parcel.writeInt(show_nearby?.let { 1 } ?: 0)
        show_nearby?.let { parcel.writeInt(it) }
    }

    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity {
            // Reads must follow writeToParcel's order exactly. Non-null String fields are read
            // with !!, so a null in one of those slots throws NullPointerException instead of
            // building an entity.
            return UserEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null }
            )
        }

        /**
         * Used by the framework to allocate arrays for parcelled lists; the slots start as null.
         */
        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEntity> = Creator()
    }
}
