/*
 * Describes a teacher profile that can report which required fields are still missing and can be
 * passed between Android components as a Parcelable. checkSelf builds a Chinese label list of
 * unfilled fields. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order, writing and reading a presence flag before each nullable number and before the
 * pictures list.
 */
package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.zhihu.matisse.compress.StringUtil

/**
 * 老师信息
 */
data class TeacherInfoEnity(

        var uid: Int,
        var pictures: ArrayList<String>?,
        var birth_month: String?,
        var addr: String?,
        var profession: Int?,
        var fee_per_hour: String?,
        var fee_detail: String?,
        var schedule: String?,
        var profile: String?,
        var make_friends: String?,
        var publish_at: String?,
        var identify_status: Int?,
        var identify_flags: Int?,
        var published: Int?,
        var is_active: Int?,
        var avg_star: String?,
        var updated_at: String?,
        var created_at: String?,
        var latitude: Double?,
        var longitude: Double?,
        var courses: List<String>?
) : Parcelable {

    /**
     * Returns the labels of missing or invalid fields, each followed by a full-width comma except
     * the profile label. An empty result means every check passed.
     */
    fun checkSelf(): String {
        val buffer = StringBuffer("")
        // The null check runs first, so the cast only ever sees a non-null result.
        if (null == pictures || pictures?.isEmpty() as Boolean) {
            buffer.append("图片，")
        }

        //检查生日是否填写
        if (StringUtil.isEmpty(birth_month)) {
            buffer.append("出生年月，")
        }

        //检查身份
        if (null != profession && profession == 0) {
            buffer.append("身份，")
        }

        //检查陪练项目是否填写
        if (null == courses || courses?.isEmpty() as Boolean) {
            buffer.append("陪练项目，")
        }

        //检查陪练地区
        if (StringUtil.isEmpty(addr)) {
            buffer.append("陪练位置，")
        }

        //检查报价是否填写，不能以0开头，并且不能大于9999元
        try {
            // Example: "050" starts with 0 and takes the else branch; "12000" parses and exceeds
            // 9999; "abc" throws, and the catch below adds no label.
            if (!TextUtils.isEmpty(fee_per_hour) && !fee_per_hour?.startsWith("0")!!) {
                val num = Integer.parseInt(fee_per_hour)
                if (num > 9999) {
                    buffer.append("费用不能大于9999元，")
                }
            } else {
                buffer.append("费用要求，")
            }
        } catch (e: Exception) {
        }

        // && binds tighter than ||, so this flags both coordinates null or both exactly 0.0. One
        // null coordinate with the other set is not flagged.
        if (null == longitude && null == latitude || longitude == 0.0 && latitude == 0.0) {
            buffer.append("地理位置，")
        }

        if (StringUtil.isEmpty(fee_per_hour) ||  fee_per_hour == "0") {
            buffer.append("费用要求，")
        }
        //检查简介是否填写
        if (StringUtil.isEmpty(profile)) {
            buffer.append("简介")
        }

        return buffer.toString()
    }

    override fun describeContents() = 0

    /**
     * The field order here is the wire format that Creator reads back, so adding or reordering a
     * field needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(uid)
        if (null != pictures) {
            // Writes presence flag 1, then the size, then each string, so the reader knows how
            // many strings follow.
            writeInt(1)
            val size = pictures!!.size
            writeInt(size) //先向Parcel对象注入size值
            for (value in pictures!!) {
                writeString(value)
            }
        } else {
            writeInt(0)
        }
        writeString(birth_month)
        writeString(addr)
        // Nullable Ints and Doubles are written as a 0/1 flag, followed by the value only when it
        // is present.
        if (null != profession) {
            writeInt(1)
            writeInt(profession!!)
        } else {
            writeInt(0)
        }
        writeString(fee_per_hour)
        writeString(fee_detail)
        writeString(schedule)
        writeString(profile)
        writeString(make_friends)
        writeString(publish_at)
        if (null != identify_status) {
            writeInt(1)
            writeInt(identify_status!!)
        } else {
            writeInt(0)
        }
        if (null != identify_flags) {
            writeInt(1)
            writeInt(identify_flags!!)
        } else {
            writeInt(0)
        }
        if (null != published) {
            writeInt(1)
            writeInt(published!!)
        } else {
            writeInt(0)
        }
        if (null != is_active) {
            writeInt(1)
            writeInt(is_active!!)
        } else {
            writeInt(0)
        }
        writeString(avg_star)
        writeString(updated_at)
        writeString(created_at)
        if (null != latitude) {
            writeInt(1)
            writeDouble(latitude!!)
        } else {
            writeInt(0)
        }
        if (null != longitude) {
            writeInt(1)
            writeDouble(longitude!!)
        } else {
            writeInt(0)
        }
        // Read back with createStringArrayList, which is the last read in Creator.
        writeStringList(courses)
    }

    class Creator : Parcelable.Creator<TeacherInfoEnity> {
        override fun createFromParcel(source: Parcel): TeacherInfoEnity = TeacherInfoEnity(
                source.readInt(),
                if (source.readInt() != 0) ArrayList<String>().apply {
                    val size = source.readInt()
                    // Runs size times with an unused counter, and the strings are appended in the
                    // order they were written.
                    for (i in size downTo 1) {
                        // A null string is stored as an empty string in the rebuilt list.
                        add(source.readString() ?: "")
                    }
                } else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                source.createStringArrayList()
        )

        override fun newArray(size: Int): Array<TeacherInfoEnity?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field, which is where Android looks up a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherInfoEnity> = Creator()
    }
}
