package com.pelrafen.chatim.common.util.string

object StringUtil {
    /** True for a non-empty run of digits with at most one decimal point ("12", "12.5"). */
    fun isNumeric(value: String?): Boolean = value != null && Regex("\\d+(\\.\\d+)?").matches(value)
}
