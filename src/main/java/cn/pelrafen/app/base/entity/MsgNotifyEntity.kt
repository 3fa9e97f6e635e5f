/*
 * Holds one notification record with its id, type code, read flag, user id, creation timestamp and
 * optional detail. It parcels these in a fixed order, and CREATOR reads them back in the same
 * order. The companion also holds the table and column names used to store notifications, along
 * with the integer codes for each kind of notification.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class MsgNotifyEntity(
    var id:Int,
    var type:Int,
    var have_read:Int,
    var uid:String,
    var created_timestamp:Long,
    var info: MsgNotifyInfoEntity?
):Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsgNotifyEntity> {
            override fun createFromParcel(parcel: Parcel): MsgNotifyEntity {
                return MsgNotifyEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    if (parcel.readInt()==0) null else MsgNotifyInfoEntity.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MsgNotifyEntity?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Table and column names for stored notifications. Each column string matches the name of
         * its property.
         */
        const val TABLE = "notify"
        const val ID = "id"
        const val TYPE = "type"
        const val HAVE_READ = "have_read"
        const val TIME_STAMP="created_timestamp"

        //用户关注
        const val FOLLOW = 1
        //离开餐桌
        const val LEAVE_TEMPORARILY = 2
        //私人餐桌申请
        const val PRIVATE_TABLE_APPLICATION = 3
        //私人餐桌邀请加入
        const val PRIVATE_INVITE_JOIN = 4
        //禁言
        const val MUTE = 5
        //封号
        const val ACCOUNT_BLOCKADE = 6
        //从餐桌移除
        const val REMOVE_FROM_TABLE = 7
        //餐桌解散
        const val TABLE_DESTROY = 8
        //被加入餐桌
        const val TABLE_ADDED = 9
        //圈子申请
        const val CIRCLE_APPLY = 10
        //圈子申请结果
        const val CIRCLE_APPLY_END = 14
        //圈子公告
        const val CIRCLE_NOTICE = 19
        //活动开放即将结束
        const val ACTIVITY_AVAILABLE = 21
        //活动线下等待开放
        const val ACTIVITY_WAIT_OPEN = 22
        //活动不可用
        const val ACTIVITY_UNAVAILABLE = 23
        //活动线下未开放
        const val ACTIVITY_UNOPEN = 24
        //活动线下已开放
        const val ACTIVITY_OPENED = 25
        //活动已结束
        const val ACTIVITY_CANCELED = 26
        //已录用
        const val ACTIVITY_REVIEW_SUCCESS = 27
        //未录用
        const val ACTIVITY_REVIEW_REJECT = 28
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.apply {
            // The field order here must match the reads in createFromParcel exactly, because
            // Parcel values carry no names.
            writeInt(id)
            writeInt(type)
            writeInt(have_read)
            writeString(uid)
            writeLong(created_timestamp)
            // When info is present, 1 is written and the detail parcels itself right after it.
            // Otherwise only 0 is written, which matches the flag check in createFromParcel.
            info?.run {
                writeInt(1)
                writeToParcel(parcel, 0)
            } ?: writeInt(0)
        }
    }
}
