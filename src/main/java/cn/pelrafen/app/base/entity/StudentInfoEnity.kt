package cn.pelrafen.app.base.entity

/**
 * The parent's latest student info (per teacher), same shape as a demand form.
 */
data class StudentInfoEnity(
    var tid: Int? = null,
    var name: String? = null,
    var phone: String? = null,
    var gender: Int? = null,
    var addr: String? = null,
    var city: String? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var courses: List<String>? = null,
    var fee_per_hour: Int? = null,
    var remark: String? = null
)
