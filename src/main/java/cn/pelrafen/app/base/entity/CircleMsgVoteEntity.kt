/*
 * Holds a group-chat poll and carries it across Android Parcels. Each list is written as its size
 * followed by its elements, and createFromParcel reads every field back in the same order. Display
 * helpers derive the multi-select and collapse flags from select_limit and the number of options.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 群聊 投票字段
 */
data class CircleMsgVoteEntity(
    @Deprecated("该字段已过期")
    var voted_id: Int,
    @Deprecated("该字段已过期")
    var total_votes: Int = 0,
    val voted_users_count: Int,
    var select_limit: Int = 0,
    var items: List<CircleMsgVoteItem>,
    val voted_ids: List<Int>
) : Parcelable {

    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, copy and the parcel, and every deserialized instance starts unfolded.
     */
    private var votedIsFold = false

    //-------------view show--------------
    val isMultiVote: Boolean
        get() = select_limit > 1

    /**
     * True only when there are six or more options. For example, six items gives true and five
     * gives false.
     */
    val isVoteCollapse: Boolean
        get() = items.isNotEmpty() && items.size > 5

    val votedFoldStatus: Boolean
        get() = votedIsFold

    fun setVotedFold(argument: Boolean) {
        votedIsFold = argument
    }
    //-----------------------------------------------------------------------

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(voted_id)
            writeInt(total_votes)
            writeInt(voted_users_count)
            writeInt(select_limit)
            // The size goes first so the reader knows how many items to read from the same parcel.
            writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, 0) }
            writeInt(voted_ids.size)
            voted_ids.forEach { parcel.writeInt(it) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CircleMsgVoteEntity> {
        override fun createFromParcel(parcel: Parcel): CircleMsgVoteEntity {
            val votedId = parcel.readInt()
            val totalVotes = parcel.readInt()
            val voteUserCount = parcel.readInt()
            val limit = parcel.readInt()
            val itemSize = parcel.readInt()
            val itemList = mutableListOf<CircleMsgVoteItem>()
            // Runs exactly itemSize times. A size of zero or less produces no iterations and
            // leaves the list empty.
            for (index in itemSize downTo 1) {
                itemList.add(CircleMsgVoteItem.createFromParcel(parcel))
            }
            val votedIdsSize = parcel.readInt()
            val votedIds = mutableListOf<Int>()
            for (index in votedIdsSize downTo 1) votedIds.add(parcel.readInt())
            // The fold flag is not in the parcel, so it falls back to false here.
            return CircleMsgVoteEntity(votedId, totalVotes, voteUserCount, limit, itemList, votedIds)
        }

        override fun newArray(size: Int): Array<CircleMsgVoteEntity?> = arrayOfNulls(size)
    }
}
