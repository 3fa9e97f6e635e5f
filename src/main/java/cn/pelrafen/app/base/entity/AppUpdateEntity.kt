/*
 * Holds one app update record, tells whether it still equals the no-argument default, decides
 * whether the installed app must be force-updated, and travels between components as a Parcelable.
 * writeToParcel and the nested Creator, published as CREATOR, must handle the fields in the same
 * order.
 */
package cn.pelrafen.app.base.entity

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.base.library.BaseApplication

/**
 * Defaults mark an absent record: empty strings, -1 for id, latest and version_code, and 0 for
 * version_code_force, which also means no forcing.
 */
data class AppUpdateEntity constructor(
    val app_id: String = "",
    val channel: String = "",
    val created_at: String = "",
    val file_checksum: String = "",
    val file_name: String = "",
    val file_url: String = "",
    val id: Int = -1,
    val latest: Int = -1,
    val memo: String = "",
    val type: String = "",
    val updated_at: String = "",
    val version: String = "",
    val version_code: Int = -1,
    var version_code_force: Int = 0
) : Parcelable {
    fun isEmpty(): Boolean {
        // True only when every field still equals its default, so setting version_code to 5 alone
        // makes it false.
        return this.app_id.isEmpty() && this.channel.isEmpty() && this.created_at.isEmpty() && this.file_checksum.isEmpty() && this.file_name.isEmpty() && this.file_url.isEmpty() && this.id == -1 && this.latest == -1 && this.memo.isEmpty() && this.type.isEmpty() && this.updated_at.isEmpty() && this.version.isEmpty() && this.version_code == -1 && this.version_code_force == 0
    }

    fun isForceUpdate(): Boolean {
        var packageInfo = BaseApplication.mApplication.packageManager.getPackageInfo(BaseApplication.mApplication.packageName, 0)
        // From API 28 the long version code is read; older releases offer only the int
        // versionCode, widened here.
        val versionCode: Long = if (Build.VERSION.SDK_INT >= 28){
            packageInfo.longVersionCode
        }else{
            packageInfo.versionCode.toLong()
        }
        // A force value of 0 disables forcing; otherwise installed code 12 against force 15 gives
        // true, and 16 gives false.
        return if (this.version_code_force == 0){
            false
        }else{
            return versionCode <= this.version_code_force
        }
    }

    /**
     * Order is six strings, two ints, four strings, two ints; createFromParcel reads back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(app_id)
        parcel.writeString(channel)
        parcel.writeString(created_at)
        parcel.writeString(file_checksum)
        parcel.writeString(file_name)
        parcel.writeString(file_url)
        parcel.writeInt(id)
        parcel.writeInt(latest)
        parcel.writeString(memo)
        parcel.writeString(type)
        parcel.writeString(updated_at)
        parcel.writeString(version)
        parcel.writeInt(version_code)
        parcel.writeInt(version_code_force)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppUpdateEntity> {
        override fun createFromParcel(parcel: Parcel): AppUpdateEntity {
            // The !! throws if a string slot was written as null.
            return AppUpdateEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppUpdateEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdateEntity> = Creator()
    }
}
