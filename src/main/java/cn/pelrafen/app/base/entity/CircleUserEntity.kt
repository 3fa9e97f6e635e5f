/*
 * A group member identified by cid and uid, with display helpers derived from identity and from
 * the logged-in user reported by ChatSdk. It is parcelled as six fields, read back in the same
 * order.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.base.library.base.ChatSdk

data class CircleUserEntity(
    val cid: Int,
    val uid: Int,
    val nickname: String?,
    val accid: String?,
    val avatar: String?,//账户可能注销
    var identity: Int = 0
) : Parcelable {

    /**
     * Identity 1 maps to the manager label and 2 to the owner label. Every other value yields an
     * empty string.
     */
    val identityString: String
        get() = when (identity) {
            1 -> "管理"
            2 -> "群主"
            else -> ""
        }

    /**
     * Compares the uid as a decimal string with ChatSdk's current user id string.
     */
    val isSelf: Boolean
        get() = (uid.toString() == ChatSdk.get().uuidStr())

    val isAdmin: Boolean
        get() = identity == 1 || identity == 2

    /**
     * Both nickname and avatar must be null, and accid is ignored.
     */
    val isLogout: Boolean
        get() = nickname == null && avatar == null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cid)
        parcel.writeInt(uid)
        parcel.writeString(nickname)
        parcel.writeString(accid)
        parcel.writeString(avatar)
        parcel.writeInt(identity)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CircleUserEntity> {
        /**
         * Kotlin evaluates named arguments in call-site order, so these reads follow the write
         * order used in writeToParcel.
         */
        override fun createFromParcel(source: Parcel): CircleUserEntity {
            return CircleUserEntity(
                cid = source.readInt(),
                uid = source.readInt(),
                nickname = source.readString(),
                accid = source.readString(),
                avatar = source.readString(),
                identity = source.readInt()
            )
        }

        override fun newArray(size: Int): Array<CircleUserEntity?> {
            return arrayOfNulls(size)
        }
    }
}
