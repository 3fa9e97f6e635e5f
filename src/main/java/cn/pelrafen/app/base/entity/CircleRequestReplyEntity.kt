/*
 * Carries the ids, optional text and optional target user needed to start a reply across Parcels.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 回复消息数据初始化对象
 */
data class CircleRequestReplyEntity(var cid: Int, var mid: Int, var message: String?, var to_uid: Int? = null) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cid)
        parcel.writeInt(mid)
        parcel.writeString(message)
        val toUserId = to_uid
        // A Parcel has no nullable int, so a 1/0 marker precedes the value. For example, to_uid 42
        // writes 1 then 42, while null writes only 0.
        parcel.writeInt(if (toUserId != null) 1 else 0)
        if (toUserId != null) parcel.writeInt(toUserId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CircleRequestReplyEntity> {
        override fun createFromParcel(source: Parcel): CircleRequestReplyEntity {
            val mCid = source.readInt()
            val mMid = source.readInt()
            val mMessage = source.readString()
            // This reads the marker. A nonzero marker means the next int is the user id, which is
            // read inline below to stay aligned with the write order.
            val mUid = source.readInt()
            return CircleRequestReplyEntity(
                cid = mCid,
                mid = mMid,
                message = mMessage,
                to_uid = if (mUid != 0) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<CircleRequestReplyEntity?> {
            return arrayOfNulls(size)
        }

    }
}
