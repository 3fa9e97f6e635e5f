/*
 * BannerInfoEntity carries the nested details of a banner and is written inline inside
 * BannerEntity's parcel. writeToParcel and createFromParcel handle exactly nine values in the same
 * fixed order, without a count or header. Because of this, the enclosing reader continues
 * correctly only while both lists stay identical.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class BannerInfoEntity(val tid: Int = -1 /*圈子id*/,
                            val topic_name: String,
                            val topic_desc: String,
                            val roomid: String,
                            val room_name: String,
                            val imid: String,
                            val table_type: Int,
                            val game_type: Int,
                            val active_id: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes three ints around six strings; createFromParcel reads in exactly this order.
        parcel.run { writeInt(tid);writeString(topic_name); writeString(topic_desc);writeString(roomid); writeString(room_name); writeString(imid); writeInt(table_type); writeInt(game_type); writeInt(active_id) }
    }

    companion object CREATOR : Parcelable.Creator<BannerInfoEntity> {
        /**
         * Reads the nine values back in write order; each `!!` assumes the matching string was
         * written non-null.
         */
        override fun createFromParcel(parcel: Parcel): BannerInfoEntity {
            val tid = parcel.readInt()
            val topic_name = parcel.readString()!!
            val topic_desc = parcel.readString()!!
            val roomid = parcel.readString()!!
            val room_name = parcel.readString()!!
            val imid = parcel.readString()!!
            val table_type = parcel.readInt()
            val game_type = parcel.readInt()
            val active_id = parcel.readInt()
            // Positional arguments follow the constructor's parameter order.
            return BannerInfoEntity(tid, topic_name, topic_desc,roomid, room_name, imid, table_type, game_type, active_id)
        }

        /**
         * Returns an array of the requested size whose slots are all null.
         */
        override fun newArray(size: Int): Array<BannerInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
