/*
 * Holds one verification record of fourteen nullable fields and moves it between Android
 * components as a Parcelable. writeToParcel emits the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two lists must be edited
 * together. Strings go through writeString and readString, which keep null, and each nullable Int
 * gets a flag int in front of it.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationInfoEnity(
        val realname: String?,
        var id_card_front: String?,
        val id_card_back: String?,
        val student_card: String?,
        val teacher_card: String?,
        val pro_certificate: String?,
        val other_certificate: String?,
        val id: Int?,
        val uid: Int?,
        val identify_status: Int?,
        val created_at: String?,
        val updated_at: String?,
        val identify_flags: Int?,
        val remark: String?) : Parcelable {


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationInfoEnity> = object : Parcelable.Creator<AuthenticationInfoEnity> {
            // Nullable ints are stored as a presence flag followed by the value
            override fun createFromParcel(`in`: Parcel): AuthenticationInfoEnity = AuthenticationInfoEnity(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readInt() else null,
                    `in`.readString())
            override fun newArray(size: Int): Array<AuthenticationInfoEnity?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(realname)
            writeString(id_card_front)
            writeString(id_card_back)
            writeString(student_card)
            writeString(teacher_card)
            writeString(pro_certificate)
            writeString(other_certificate)
            // For example, id = 5 writes 1 then 5. id = null writes a single 0, so the reader
            // takes one int and skips the value read.
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            uid?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            identify_status?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(created_at)
            writeString(updated_at)
            identify_flags?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(remark)
        }

    }


}
