/*
 * Holds the request data for a comment on a post, or a reply to a user. It travels through a
 * Parcel, where the optional target user id is encoded so that null survives the round trip.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 评论 或 回复 评论的请求参数
 */
data class ForumRequestReplyEntity(
    var mid: Int,            //帖子id
    var message: String?,    //评论内容
    var to_uid: Int? = null
) : Parcelable {
    /**
     * message is nullable, and writeString/readString carry a null value, so a missing message
     * stays null after reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mid)
        parcel.writeString(message)
        // 先写入是否存在的标记，存在时再写入值
        val toUid = to_uid
        if (toUid != null) {
            parcel.writeInt(1)
            parcel.writeInt(toUid)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForumRequestReplyEntity> {
        override fun createFromParcel(parcel: Parcel): ForumRequestReplyEntity {
            return ForumRequestReplyEntity(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ForumRequestReplyEntity?> {
            return arrayOfNulls(size)
        }
    }

}
