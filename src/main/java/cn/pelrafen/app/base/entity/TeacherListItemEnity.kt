/*
 * Holds one teacher listing entry as a Parcelable, so it can be passed between Android components
 * inside a Parcel. writeToParcel writes the constructor fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must be edited together.
 * Nullable numbers and the nested user are preceded by an int flag, 1 when present and 0 when
 * absent. The comments list is preceded by its count, and the nested UserEntity and CommentsEnity
 * objects go through their own parcel code.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields typed as non-null String or List are read back with !!, while identify_school,
 * updated_at, created_at and kilometre are read without it because they may be null.
 */
data class TeacherListItemEnity(
    var id: String,
    var uid: Int,
    var pictures: List<String>,
    var birth_month: String,
    var addr: String,
    var city: String,
    var latitude: Double?,
    var longitude: Double?,
    var profession: Int,
    var school: String,
    var school_identified: Int?,
    var pro_type: String,
    var pro_stat: String,
    var teach_space: String,
    var fee_per_hour: String,
    var fee_detail: String,
    var schedule: String,
    var make_friends: String,
    var courses: List<String>,
    var orders_count: Int,
    var profile: String,
    var publish_at: String,
    var identify_status: Int,
    var identify_school: String?,
    val identify_flags: Int,
    var published: Int,
    var is_active: Int,
    var avg_star: String,
    var updated_at: String?,
    var created_at: String?,
    var user: UserEntity?,
    var many_orders: Int,
    var circle_message_count: Int?,
    var has_active_order: Boolean,
    var comments: List<CommentsEnity>,
    var kilometre:String?,
    var distance:Number?
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeacherListItemEnity> {
            override fun createFromParcel(`in`: Parcel): TeacherListItemEnity {
                return TeacherListItemEnity(
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.createStringArrayList()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    if (`in`.readInt() != 0) {
                        // The double is read only when the preceding flag is non-zero, mirroring
                        // the 1/0 flag that writeToParcel puts before latitude.
                        `in`.readDouble()
                    } else {
                        null
                    },
                    if (`in`.readInt() != 0) {
                        `in`.readDouble()
                    } else {
                        null
                    },
                    `in`.readInt(),
                    `in`.readString()!!,
                    if (`in`.readInt() != 0) {
                        `in`.readInt()
                    } else {
                        null
                    },
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.createStringArrayList()!!,
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) {
                        // The flag decides whether a UserEntity follows, and UserEntity's own
                        // CREATOR consumes what its writeToParcel wrote.
                        UserEntity.CREATOR.createFromParcel(`in`)
                    } else null,
                    `in`.readInt(),
                    if (`in`.readInt() != 0) {
                        `in`.readInt()
                    } else {
                        null
                    },
                    `in`.readInt() != 0,
                    (1..`in`.readInt()).map {
                        // The count read here is the one written before the comments. A count of 0
                        // gives the empty range 1..0, so no comments are read, and a count of 3
                        // reads three.
                        CommentsEnity.CREATOR.createFromParcel(`in`)
                    },
                    `in`.readString(),
                    `in`.readSerializable() as Number?
                )
            }

            // The array is returned filled with nulls at the requested size.
            override fun newArray(size: Int): Array<TeacherListItemEnity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A return of 0 declares that no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(msg: Parcel, flags: Int) {


        msg.writeString(id)
        msg.writeInt(uid)
        msg.writeStringList(pictures)
        msg.writeString(birth_month)
        msg.writeString(addr)
        msg.writeString(city)
        // When latitude is null, only 0 is written, so the reader returns null without consuming a
        // double.
        if (latitude != null) {
            msg.writeInt(1)
            msg.writeDouble(latitude!!)
        } else msg.writeInt(0)
        if (longitude != null) {
            msg.writeInt(1)
            msg.writeDouble(longitude!!)
        } else msg.writeInt(0)
        msg.writeInt(profession)
        msg.writeString(school)
        if (school_identified != null) {
            msg.writeInt(1)
            msg.writeInt(school_identified!!)
        } else msg.writeInt(0)

        msg.writeString(pro_type)
        msg.writeString(pro_stat)
        msg.writeString(teach_space)
        msg.writeString(fee_per_hour)
        msg.writeString(fee_detail)
        msg.writeString(schedule)
        msg.writeString(make_friends)
        msg.writeStringList(courses)
        msg.writeInt(orders_count)
        msg.writeString(profile)
        msg.writeString(publish_at)
        msg.writeInt(identify_status)
        // writeString accepts null, so no presence flag is needed for this nullable field.
        msg.writeString(identify_school)
        msg.writeInt(identify_flags)
        msg.writeInt(published)
        msg.writeInt(is_active)
        msg.writeString(avg_star)
        msg.writeString(updated_at)
        msg.writeString(created_at)
        if (user != null) {
            msg.writeInt(1)
            // The 1 flag written just before lets the reader know a user follows.
            user!!.writeToParcel(msg, 0)
        } else msg.writeInt(0)

        msg.writeInt(many_orders)
        if (circle_message_count != null) {
            msg.writeInt(1)
            msg.writeInt(circle_message_count!!)
        } else msg.writeInt(0)

        // The Boolean travels as an int, and the reader treats any non-zero value as true.
        msg.writeInt(if (has_active_order) 1 else 0)
        // The size goes first so the reader knows how many CommentsEnity entries to consume.
        msg.writeInt(comments.size)
        comments.forEach {
            it.writeToParcel(msg, 0)
        }
        msg.writeString(kilometre)
        // writeSerializable also accepts null, which matches the nullable Number cast used when
        // the value is read back.
        msg.writeSerializable(distance)
    }
}
