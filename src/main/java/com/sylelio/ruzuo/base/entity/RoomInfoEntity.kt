/*
 * Holds one room or table record that list adapters display and that Android components can pass
 * to each other as a Parcelable. equals and hashCode use only roomid and imid, so two records that
 * differ in name or counts still compare equal. The set-style methods change one field and then
 * post the whole object to the "CATEGORY_ROOM_CHANGE" LiveEventBus channel. The is-style checks
 * read the integer codes stored in the fields. writeToParcel and Creator.createFromParcel must
 * keep exactly the same field order, because the parcel stores values by position and carries no
 * field names.
 */
package com.sylelio.ruzuo.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Objects

/**
 * The equals, hashCode and toString written below replace the versions a data class would
 * generate, while copy() and the componentN functions are still generated. pull_url, status,
 * active_type, active_img and desc have no defaults, so every call to the primary constructor must
 * pass them.
 */
data class RoomInfoEntity(var roomid: String = "",
                          val tid: String? = "",
                          val imid: String? = "",
                          var name: String? = "",
                          var announcement: String? = "",
                          var table_type: Int = 0,//0- 公桌, 1 - 私桌 , 2 - 圈子
                          var game_type: Int = 0,
                          val created_at: String? = "",
                          val creator: String? = "",
                          val updated_at: String? = "",
                          var online_num: Int = 0,
                          val hot: Int = -1,
                          val pull_url: String?,
                          var status: Int,//设置是否被禁止收听
                          val table_users_num: Int = 0,
                          val active_type: Int?,
                          val active_img: String?,
                          val desc: String?,
                          val avatar: String? = "",
                          var users_count: Int = 0,
                          val uid: String? = "",
                          var joined: Int = -1,//0:未加入 1:已加入 2:已申请
                          val type: Int = 0,
                          val is_active: Int = -1,
                          var open_status: Int = 0,
                          var allow_presenter: Int = ALLOW_PRESENTER_NO,
                          var table_cover: Int = 0) : Parcelable, MultiItemEntity {
    /**
     * itemType is not written to the parcel, so a copy read back from a parcel always has itemType
     * 0, whatever the sender had set.
     */
    override var itemType: Int = 0

    companion object {
        /**
         * These are the table_type codes; isPrivateTable compares against 1 and isTableCircle
         * against 2.
         */
        const val TABLE_PUBLIC = 0
        const val TABLE_PRIVATE = 1
        const val TABLE_CIRCLE = 2

        const val ALLOW_PRESENTER_NO = 0
        const val ALLOW_PRESENTER_YES = 1

        const val COVER_0 = 0
        const val COVER_1 = 1
        const val COVER_2 = 2

        @JvmField
        val CREATOR: Parcelable.Creator<RoomInfoEntity> = Creator()
    }

    class Creator : Parcelable.Creator<RoomInfoEntity> {
        /**
         * Reads values in the same order that writeToParcel writes them. roomid is read with !!
         * because the property is non-null, so a null string at that position throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            RoomInfoEntity(parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())

        override fun newArray(size: Int): Array<RoomInfoEntity?> = arrayOfNulls(size)
    }

    /**
     * tid, announcement, created_at, creator, updated_at, pull_url, active_img and desc get "".
     * online_num, hot, status, table_users_num and active_type get -1. The remaining fields keep
     * their defaults, so joined is -1 and isActive() returns false.
     */
    constructor(roomid: String, imid: String, name: String, table_type: Int, game_type: Int) :
            this(roomid, "", imid, name, "", table_type, game_type, "", "", "", -1, -1, "", -1, -1, -1, "", "")

    /**
     * Uses the same two fields as equals, so equal objects get equal hashes. Because roomid is a
     * var, reassigning it changes the hash of an instance already stored in a hash-based set or
     * used as a map key.
     */
    override fun hashCode(): Int {
        return Objects.hash(roomid, imid)
    }

    /**
     * With the default joined of -1, this method, isNotJoined and isApplyJoin all return false.
     */
    fun isJoinPrivateTable(): Boolean {
        return joined == 1
    }


    fun isAllowPresenter(): Boolean {
        return allow_presenter == ALLOW_PRESENTER_YES
    }

    fun isNotJoined(): Boolean {
        return joined == 0
    }

    fun isApplyJoin(): Boolean {
        return joined == 2
    }

    //是否是私桌【普通的私桌 不是圈子】
    fun isPrivateTable(): Boolean {
        return table_type == 1
    }


    /**
     * Any positive code counts as a game; 0 and negative codes do not.
     */
    fun isGame(): Boolean {
        return game_type > 0
    }

    fun isForbidListen(): Boolean {
        // Only the value 5 means forbidden, so the -1 set by the secondary constructor reads as
        // allowed.
        return status == 5
    }

    /**
     * The post comes after the assignment, so observers see the new status. Assigning status
     * directly sends no event.
     */
    fun setForbidListen() {
        status = 5
        LiveEventBus.get<Any>("CATEGORY_ROOM_CHANGE").post(this)
    }

    fun setCircleOpenState(state: Int) {
        open_status = state
        LiveEventBus.get<Any>("CATEGORY_ROOM_CHANGE").post(this)
    }

    /**
     * Returns true for 0, which is the default, so a record whose open_status was never set counts
     * as open.
     */
    fun isCircleOpenState(): Boolean {
        return open_status == 0
    }

    fun resumeForbidListen() {
        status = 0
        LiveEventBus.get<Any>("CATEGORY_ROOM_CHANGE").post(this)
    }

    fun setAnnouncementContent(txt: String) {
        announcement = txt
        LiveEventBus.get<Any>("CATEGORY_ROOM_CHANGE").post(this)
    }

    fun setGameType(type: Int) {
        game_type = type
        LiveEventBus.get<Any>("CATEGORY_ROOM_CHANGE").post(this)
    }

    //是否是活动
    fun isActive(): Boolean {
        // A null active_type and the -1 from the secondary constructor both give false.
        return active_type != null && active_type == 1
    }

    //桌子是否是活动
    fun isTableActive(): Boolean {
        return is_active == 1
    }

    //是否是圈子
    fun isTableCircle(): Boolean {
        return table_type == TABLE_CIRCLE
    }

    override fun equals(other: Any?): Boolean {
        if (other !is RoomInfoEntity) {
            return false
        }
        // The same reference skips the field checks. Otherwise both roomid and imid must match,
        // and an imid that is null on both sides counts as a match.
        if (this !== other) {
            if (other.roomid != roomid || other.imid != imid)
                return false
        }
        return true
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "RoomInfoEntity(roomid=$roomid, tid=$tid, imid=$imid, name=$name, announcement=$announcement, table_type=$table_type, game_type=$game_type, created_at=$created_at, creator=$creator, updated_at=$updated_at, online_num=$online_num, hot=$hot, pull_url=$pull_url, status=$status, table_users_num=$table_users_num, active_type=$active_type, active_img=$active_img, desc=$desc, avatar=$avatar, users_count=$users_count, uid=$uid, joined=$joined, type=$type, is_active=$is_active, open_status=$open_status, allow_presenter=$allow_presenter, table_cover=$table_cover)"
    }

    /**
     * Each write pairs with the read at the same position in Creator.createFromParcel, so a new
     * field must be added at the same spot in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomid)
        parcel.writeString(tid)
        parcel.writeString(imid)
        parcel.writeString(name)
        parcel.writeString(announcement)
        parcel.writeInt(table_type)
        parcel.writeInt(game_type)
        parcel.writeString(created_at)
        parcel.writeString(creator)
        parcel.writeString(updated_at)
        parcel.writeInt(online_num)
        parcel.writeInt(hot)
        parcel.writeString(pull_url)
        parcel.writeInt(status)
        parcel.writeInt(table_users_num)
        // 非空时先写入标记 1 再写值，为空时只写 0
        parcel.writeInt(if (active_type != null) {
            // For example, an active_type of 1 writes 1 and then 1, while null writes a single 0,
            // after which the reader skips the second readInt.
            parcel.writeInt(1)
            active_type
        } else {
            0
        })
        parcel.writeString(active_img)
        parcel.writeString(desc)
        parcel.writeString(avatar)
        parcel.writeInt(users_count)
        parcel.writeString(uid)
        parcel.writeInt(joined)
        parcel.writeInt(type)
        parcel.writeInt(is_active)
        parcel.writeInt(open_status)
        parcel.writeInt(allow_presenter)
        // table_cover is the last value written; itemType is never written.
        parcel.writeInt(table_cover)
    }
}
