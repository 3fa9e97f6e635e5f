package com.pelrafen.chatim.common.util.string

import java.security.MessageDigest

object MD5 {
    /** Lower-case hex MD5 of the UTF-8 bytes of [value]. */
    @JvmStatic
    fun getStringMD5(value: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((value ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
