package cn.pelrafen.app.base.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 找陪练需求 (server-appoint): sent by the parent's form, returned by the demand lists and detail.
 * fee is the request field, fee_per_hour the response field (same value).
 */
data class CustomerAppointEnity(
    var id: Int? = null,
    var tid: Int? = null,
    var uid: Int? = null,
    var name: String? = null,
    var phone: String? = null,
    var gender: Int? = null,
    var addr: String? = null,
    var city: String? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var courses: List<String>? = null,
    var fee: Int? = null,
    var fee_per_hour: Int? = null,
    var remark: String? = null,
    var status: Int? = null,
    var created_at: String? = null,
    var user: UserEntity? = null,
    var kilometre: String? = null,
    var avatar: String? = null,
    var accid: String? = null
) : Parcelable {

    /** Every field in declaration order; nullable values through writeValue. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Sixteen values go through writeValue, which tags each with its type. Nulls and the
        // courses list therefore survive the round trip.
        listOf(id, tid, uid, name, phone, gender, addr, city, longitude, latitude, courses, fee,
            fee_per_hour, remark, status, created_at).forEach { parcel.writeValue(it) }
        // user is written with writeParcelable, so the reader must use readParcelable at exactly
        // this slot, between created_at and kilometre.
        parcel.writeParcelable(user, flags)
        parcel.writeValue(kilometre)
        parcel.writeValue(avatar)
        parcel.writeValue(accid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomerAppointEnity> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CustomerAppointEnity {
            val loader = CustomerAppointEnity::class.java.classLoader
            // Each read() takes the next tagged value. The unchecked cast takes its type from the
            // constructor parameter it fills, so the call order must match the write order. A
            // shifted position hands a value of the wrong type to the constructor.
            fun <T> read() = parcel.readValue(loader) as T
            // Sixteen reads for id through created_at, then user, then kilometre, avatar and
            // accid: the same sequence as writeToParcel.
            return CustomerAppointEnity(read(), read(), read(), read(), read(), read(), read(), read(),
                read(), read(), read(), read(), read(), read(), read(), read(),
                parcel.readParcelable(UserEntity::class.java.classLoader), read(), read(), read())
        }

        override fun newArray(size: Int): Array<CustomerAppointEnity?> = arrayOfNulls(size)
    }
}
