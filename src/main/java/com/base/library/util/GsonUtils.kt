/*
 * Wraps one shared Gson instance so JSON conversion from Java and Kotlin uses the same default
 * settings.
 */
package com.base.library.util

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * 共用一个 Gson 实例的序列化工具
 */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}

fun Any.toJson(): String? = GsonUtils.toJson(this)
