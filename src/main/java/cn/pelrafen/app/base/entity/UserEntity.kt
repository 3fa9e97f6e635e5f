/*
 * Holds one user's profile, flags and counters, and lets it travel through an Android Parcel, for
 * example inside an Intent or Bundle. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads the same sequence back into a new instance. The nullable Int and
 * Boolean fields carry an extra presence flag in the parcel. The companion object hands the
 * Creator to Android under the name it looks for.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class it gets equals, hashCode and copy over all constructor fields; the trailing var
 * fields can change after construction, and the last two default to false when omitted.
 */
data class UserEntity(
    val id: Int,
    val liangshi_id: Int,
    val phone: String,
    val accid: String,
    val yx_token: String,
    val identity: Int,
    val nickname: String,
    /**头像*/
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
    /**邀请码*/
    val invite_code: String,
    /**会员到期时间*/
    val member_expired_at: String,
    val created_at: String,
    val updated_at: String,
    /**描述*/
    val brief: String,
    val relation: Int,
    val identity_status: Int,
    val published: Int,
    val badge: Int,
    /**城市*/
    var city: String?,
    var show_on_site: Int?,
    var show_nearby: Int?,
    var appoint_sms: Int?,
    var nearby_sms: Int?,
    var is_new_user: Boolean? = false,
    var is_vip: Boolean? = false
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format; any field added, removed or moved must be changed
     * at the same position in createFromParcel, or every later read is shifted.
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
        // A null labels list is written as a marker that createStringArrayList turns back into
        // null.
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
        parcel.writeInt(this.relation)
        parcel.writeInt(this.identity_status)
        parcel.writeInt(published)
        parcel.writeInt(badge)
        // writeString accepts null, and readString on the other side returns it as null.
        parcel.writeString(city)
        // Each nullable Int is written as a flag and then the value: show_on_site = 3 writes 1, 3,
        // while null writes only 0, so the reader must take the second int only when the flag is
        // nonzero.
        if (show_on_site != null) {
            parcel.writeInt(1)
            parcel.writeInt(show_on_site!!)
        } else {
            parcel.writeInt(0)
        }
        if (show_nearby != null) {
            parcel.writeInt(1)
            parcel.writeInt(show_nearby!!)
        } else {
            parcel.writeInt(0)
        }
        if (appoint_sms != null) {
            parcel.writeInt(1)
            parcel.writeInt(appoint_sms!!)
        } else {
            parcel.writeInt(0)
        }
        if (nearby_sms != null) {
            parcel.writeInt(1)
            parcel.writeInt(nearby_sms!!)
        } else {
            parcel.writeInt(0)
        }
        // Booleans become 1 or 0 after the flag: is_vip = false writes 1, 0, and null writes a
        // single 0.
        if (is_new_user != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (is_new_user!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (is_vip != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (is_vip!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Rebuilds UserEntity from a parcel written by writeToParcel.
     */
    class Creator : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity {
            // Kotlin evaluates named arguments in the order written, so this list must stay in
            // writeToParcel's order; the !! on non-null strings throws if a null was stored in
            // that slot.
            return UserEntity(
                id = parcel.readInt(),
                liangshi_id = parcel.readInt(),
                phone = parcel.readString()!!,
                accid = parcel.readString()!!,
                yx_token = parcel.readString()!!,
                identity = parcel.readInt(),
                nickname = parcel.readString()!!,
                avatar = parcel.readString()!!,
                cover = parcel.readString()!!,
                gender = parcel.readInt(),
                age = parcel.readString()!!,
                labels = parcel.createStringArrayList(),
                followed_count = parcel.readInt(),
                follower_count = parcel.readInt(),
                praised_count = parcel.readInt(),
                contact_count = parcel.readInt(),
                visited_count = parcel.readInt(),
                member_days_count = parcel.readInt(),
                invite_code = parcel.readString()!!,
                member_expired_at = parcel.readString()!!,
                created_at = parcel.readString()!!,
                updated_at = parcel.readString()!!,
                brief = parcel.readString()!!,
                relation = parcel.readInt(),
                identity_status = parcel.readInt(),
                published = parcel.readInt(),
                badge = parcel.readInt(),
                city = parcel.readString(),
                show_on_site = if (parcel.readInt() != 0) parcel.readInt() else null,
                show_nearby = if (parcel.readInt() != 0) parcel.readInt() else null,
                appoint_sms = if (parcel.readInt() != 0) parcel.readInt() else null,
                nearby_sms = if (parcel.readInt() != 0) parcel.readInt() else null,
                is_new_user = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                is_vip = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        /**
         * Returns an empty array of the requested size for Android's array unmarshalling.
         */
        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is what Android
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserEntity> by Creator()

}
