/*
 * Represents one reply on a circle message, including the replying user and the user being replied
 * to, and makes it Parcelable. The Parcel constructor reads the thirteen fields in declaration
 * order, mirroring writeToParcel. The helper methods use nickname and avatar to detect logged-out
 * users, and compare uid with the current ChatSdk user.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.base.library.base.ChatSdk

data class CircleMsgReplyEntity(
        val id: Int,
        var mid: Int,
        val uid: Int,
        val to_uid: Int,
        var message: String,
        var nickname: String,
        var to_nickname: String?,
        val type: String?,
        val avatar: String,
        val to_avatar: String?,
        var like_count: Int,
        val created_timestamp: Long,
        var liked: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CircleMsgReplyEntity> {
        override fun createFromParcel(parcel: Parcel): CircleMsgReplyEntity {
            return CircleMsgReplyEntity(parcel)
        }

        override fun newArray(size: Int): Array<CircleMsgReplyEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * TextUtils.isEmpty is true for null or zero-length text. So nickname "" with avatar ""
     * returns true, while any non-empty nickname returns false.
     */
    fun userIsLogout() = (nickname == null && avatar == null) || (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(avatar))

    /**
     * True only when the current ChatSdk user id equals this reply's uid.
     */
    fun isSelf() = ChatSdk.get().uuid() == uid

    /**
     * This checks only for null, unlike userIsLogout, so an empty to_nickname together with an
     * empty to_avatar returns false.
     */
    fun toUserIsLogout() = to_nickname == null && to_avatar == null

    /**
     * Here !! is applied only to message, nickname and avatar. to_nickname, type and to_avatar may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt() != 0) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(mid)
        parcel.writeInt(uid)
        parcel.writeInt(to_uid)
        parcel.writeString(message)
        parcel.writeString(nickname)
        parcel.writeString(to_nickname)
        parcel.writeString(type)
        parcel.writeString(avatar)
        parcel.writeString(to_avatar)
        parcel.writeInt(like_count)
        // Written as a long, so it must be read with readLong to keep the later reads aligned.
        parcel.writeLong(created_timestamp)
        // liked is stored as 1 or 0, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (liked) 1 else 0)
    }

}
