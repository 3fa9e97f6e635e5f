/*
 * Holds one forum post with its author details, like state and reply list, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel has
 * no field names. Nested replies are written and read through ForumReplyEntiy's own writer and
 * CREATOR, after a count of how many follow.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class ForumEntiy(
        val id: Long,
        val uid: Int,//发帖人id
        val cate: Int,
        var type: Int,//0 没有图片，1 一张，2 多张
        val title: String,
        val message: String,
        val images: List<String>,
        val reply_count: Int,
        var like_count: Int,
        val nickname: String,
        var avatar: String,//头像
        var liked: Boolean,//是否点过赞
        var created_timestamp: Long,
        var replies: List<ForumReplyEntiy>,//发帖回复列表
        var gender: Int?,
        var city: String?,
        var brief: String?,
        var top: Int,
        var sticky: Int
) : Parcelable {

    companion object {

        const val NO_IMAGE_TYPE = 0

        const val ONE_IMAGE_TYPE = 1

        const val MORE_IMAGE_TYPE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<ForumEntiy> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(uid)
        dest.writeInt(cate)
        dest.writeInt(type)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeStringList(images)
        dest.writeInt(reply_count)
        dest.writeInt(like_count)
        dest.writeString(nickname)
        dest.writeString(avatar)
        // liked goes out as 1 or 0 and is read back as true for any nonzero value.
        dest.writeInt(if (liked) 1 else 0)
        dest.writeLong(created_timestamp)
        // The count lets the reader know how many reply blocks to rebuild: 3 replies are written
        // as 3 followed by three reply blocks.
        dest.writeInt(replies.size)
        replies.forEach {
            it.writeToParcel(dest, 0)
        }

        // presence flag followed by the value for the nullable gender
        if (gender != null) {
            dest.writeInt(1)
            dest.writeInt(gender!!)
        } else {
            dest.writeInt(0)
        }
        // city and brief are nullable, but writeString accepts null, so they need no presence
        // flag.
        dest.writeString(city)
        dest.writeString(brief)
        dest.writeInt(top)
        dest.writeInt(sticky)
    }

    class Creator : Parcelable.Creator<ForumEntiy> {
        override fun createFromParcel(source: Parcel): ForumEntiy {

            val id = source.readLong()
            val uid = source.readInt()
            val cate = source.readInt()
            val type = source.readInt()
            // These fields were written from non-null properties, so the assertion fails only if
            // the read order gets out of step with the write order.
            val title = source.readString()!!
            val message = source.readString()!!
            val images = source.createStringArrayList()!!
            val reply_count = source.readInt()
            val like_count = source.readInt()
            val nickname = source.readString()!!
            val avatar = source.readString()!!
            val liked = source.readInt() != 0
            val created_timestamp = source.readLong()
            val replysize = source.readInt()
            // The list is presized from the stored count before the replies are read back one by
            // one.
            val replies = ArrayList<ForumReplyEntiy>(replysize)
            repeat(replysize) {
                replies.add(ForumReplyEntiy.CREATOR.createFromParcel(source))
            }
            // This reads the presence flag: 0 means gender was null and no value follows it.
            val gender = if (source.readInt() != 0) {
                source.readInt()
            } else {
                null
            }
            val city = source.readString()
            val brief = source.readString()
            val top = source.readInt()
            val sticky = source.readInt()

            // The arguments must follow the constructor's parameter order, not just the read
            // order.
            return ForumEntiy(
                    id, uid, cate, type, title, message, images, reply_count,
                    like_count, nickname,
                    avatar, liked, created_timestamp, replies, gender, city, brief, top, sticky
            )

        }

        override fun newArray(size: Int) = arrayOfNulls<ForumEntiy>(size)
    }
}
