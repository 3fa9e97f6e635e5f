/*
 * Holds one circle application record and copies it through an Android Parcel; isApplying and
 * isJoined are derived from the status code.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

data class CircleInfoApplyEntity(
    val id: Int,
    val cid: Int,
    val uid: Int,
    val status: Int
) : Parcelable {

    // 0 申请中 1 已成功加入 2 申请失败 3 取消申请
    val isApplying: Boolean
        get() = status == WAIT
    val isJoined: Boolean
        get() = status == SUCCESS

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order, and createFromParcel reads them back in that same order,
     * so a change here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(cid)
        parcel.writeInt(uid)
        parcel.writeInt(status)
    }


    class Creator : Parcelable.Creator<CircleInfoApplyEntity> {
        override fun createFromParcel(parcel: Parcel): CircleInfoApplyEntity {
            // The four reads map by position to id, cid, uid and status.
            return CircleInfoApplyEntity(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<CircleInfoApplyEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        const val WAIT = 0
        const val SUCCESS = 1
        const val FAIL = 2
        const val CANCEL = 3

        /**
         * JvmField makes CREATOR a static field, which Android needs to rebuild the object from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CircleInfoApplyEntity> = Creator()
    }
}
