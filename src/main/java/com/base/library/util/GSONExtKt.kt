/*
 * Gson extensions that turn any object into JSON and parse JSON back into one typed object or a
 * typed list.
 */
package com.base.library.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun Gson.anyToJson(any: Any): String = this.toJson(any)

fun <T> Gson.jsonToAny(json: String, cls: Class<T>) = this.fromJson(json, cls)

/**
 * The parameterized List type makes Gson build cls elements instead of generic maps.
 */
fun <T> Gson.jsonToList(json: String, cls: Class<T>): List<T> =
    this.fromJson(
        json,
        TypeToken.getParameterized(List::class.java, cls).type
    )
