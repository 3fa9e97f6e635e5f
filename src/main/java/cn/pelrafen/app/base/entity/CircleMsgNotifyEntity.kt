/*
 * Models a circle notification with its attendees and publisher, and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes the id, content and allow_attend, then
 * an attendee count followed by each attendee, then attended as 0/1, then the publisher. The
 * Parcel constructor reads these back in the same order and hands the nested records to UserEntity
 * and CircleUserEntity. updateInfo refreshes an existing instance in place from another one.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CircleMsgNotifyEntity(
        var id: Int,
        var content: String,
        var allow_attend: Int,
        var attendees: List<UserEntity>,
        var attended: Boolean = false,
        var publisher: CircleUserEntity
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CircleMsgNotifyEntity> {
        override fun createFromParcel(parcel: Parcel): CircleMsgNotifyEntity {
            return CircleMsgNotifyEntity(parcel)
        }

        override fun newArray(size: Int): Array<CircleMsgNotifyEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the value 1 shows the button; 0 or any other number hides it.
     */
    fun isShowButton() = allow_attend == 1

    fun setAttendedStatus(attend: Boolean) {
        attended = attend
    }

    fun updateInfo(notify: CircleMsgNotifyEntity) {
        this.id = notify.id
        this.content = notify.content
        this.allow_attend = notify.allow_attend
        // This assigns a reference, so both instances now hold the same list object.
        this.attendees = notify.attendees
        this.attended = notify.attended
        this.publisher = notify.publisher
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            mutableListOf<UserEntity>().apply {
                // The leading count says how many UserEntity records follow. For example, two
                // attendees are written as 2 and then two records, and this loop reads exactly
                // two.
                val size = parcel.readInt()
                repeat(size){
                    add(UserEntity.createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0,
            CircleUserEntity.createFromParcel(parcel)) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeInt(allow_attend)
        parcel.writeInt(attendees.size)
        attendees.forEach {
            it.writeToParcel(parcel, 0)
        }
        // Booleans travel as ints, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (attended) 1 else 0)
        publisher.writeToParcel(parcel, 0)
    }
}
