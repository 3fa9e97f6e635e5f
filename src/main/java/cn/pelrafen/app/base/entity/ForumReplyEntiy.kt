/*
 * Holds one reply to a forum post, with the replying user, the reply target, like state and
 * creation time. The Parcelable methods let it move between Android components. writeToParcel and
 * CREATOR.createFromParcel must agree on field order and encoding, since a parcel carries values
 * only and no field names.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.base.library.base.ChatSdk

data class ForumReplyEntiy(
    val id: Int,
    val uid: Int,
    val mid: Int,
    val nickname: String,  //昵称
    var avatar: String,  //头像
    var message: String,  //回复内容
    var to_uid: Int,//被回复的单个用户
    var to_nickname: String,
    var to_avatar: String,
    var like_count: Int,
    var liked: Boolean,  // 是否点赞过
    var created_timestamp: Long
) : Parcelable {

    /**
     * 当前评论对应的用户是否已经注销
     */
    fun userIsLogout() = (nickname == null && avatar == null) || (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(avatar))

    /**
     * 当前评论对应的用户是否是自己
     */
    fun isSelf() = ChatSdk.get().uuid() == uid
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in the same
     * order. Any field added or moved must change both methods together, or later values are read
     * into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(uid)
        parcel.writeInt(mid)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(message)
        parcel.writeInt(to_uid)
        parcel.writeString(to_nickname)
        parcel.writeString(to_avatar)
        parcel.writeInt(like_count)
        // The Boolean is stored as an Int: true becomes 1 and false becomes 0. The reader treats
        // any nonzero value as true.
        parcel.writeInt(if (liked) 1 else 0)
        parcel.writeLong(created_timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForumReplyEntiy> {
        /**
         * The four non-null string fields use readString()!!, so a parcel holding a null string
         * there throws instead of building an entity.
         */
        override fun createFromParcel(parcel: Parcel): ForumReplyEntiy {
            return ForumReplyEntiy(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ForumReplyEntiy?> {
            return arrayOfNulls(size)
        }
    }
}
