/*
 * One poll option, with its vote count, percentage and voter avatars. It is parcelled field by
 * field, with the users list prefixed by its size. CircleMsgVoteEntity reads items inline from its
 * own parcel, so this read order must match the write order exactly.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * vote item info
 */
data class CircleMsgVoteItem(
    val id: Int,
    var vote_percent: Int,
    val name: String,
    var votes: Int,
    var users: List<VoteAvatarEntity>
) : Parcelable {

    /**
     * True only when the option has at least one vote. A count of zero or a negative count gives
     * false.
     */
    val isHaveVotes: Boolean
        get() = votes > 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(vote_percent)
            writeString(name)
            writeInt(votes)
            writeInt(users.size)
            // Each avatar writes itself into the same parcel, directly after the count written
            // above.
            users.forEach { it.writeToParcel(parcel, 0) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CircleMsgVoteItem> {
        override fun createFromParcel(parcel: Parcel): CircleMsgVoteItem {
            val itemId = parcel.readInt()
            val itemPercent = parcel.readInt()
            val itemName = parcel.readString()
            val itemVotes = parcel.readInt()
            val voteUsersSize = parcel.readInt()
            val voteUserList = mutableListOf<VoteAvatarEntity>()
            // Reads voteUsersSize avatars. A count of zero or less reads none.
            for (index in voteUsersSize downTo 1) {
                voteUserList.add(VoteAvatarEntity.createFromParcel(parcel))
            }

            // The name is forced non-null with !!, so a null string at that position throws
            // NullPointerException.
            return CircleMsgVoteItem(
                id = itemId,
                vote_percent = itemPercent,
                name = itemName!!,
                votes = itemVotes,
                users = voteUserList
            )
        }

        override fun newArray(size: Int): Array<CircleMsgVoteItem?> = arrayOfNulls(size)
    }

}
