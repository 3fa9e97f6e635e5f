/*
 * Extends SharedPreferences: sp() opens a private preferences file, edit(action) batches changes
 * into one apply(), and each put helper wraps a single write in that edit. Objects are stored as
 * JSON strings from toJson() and read back with Gson through a reified TypeToken. The Encode
 * variants pass strings through DESUtil.encrypt or DESUtil.decrypt with DESUtil.getKey(), so
 * values written by putStringEncode or putObjectEncode must be read with the matching Encode
 * getter.
 */
package com.base.library.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.base.library.AppConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Declared on Any so it can be called from any receiver, and the file name defaults to
 * AppConfig.sharedPrefName.
 */
inline fun Any.sp(name: String = AppConfig.sharedPrefName): SharedPreferences =
    AppConfig.context.getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * The no-argument edit() inside resolves to the member, not this extension, so every change made
 * in action is applied together by one asynchronous apply().
 */
fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    editor.apply()
}

fun SharedPreferences.putObject(key: String, obj: Any?) {
    var s = ""
    if (obj != null) {
        // A null obj or a null toJson() result stores an empty string, which getObject reads back
        // as null.
        s = obj.toJson() ?: ""
    }
    putString(key, s)
}

inline fun <reified T> SharedPreferences.getObject(key: String): T? {
    var t: T? = null
    val jsonStr = getString(key, null)
    if (!jsonStr.isNullOrEmpty()) {
        val jsonString = getString(key, null)
        if (jsonString != null) {
            val builder = GsonBuilder()
            builder.setDateFormat("yyyy-MM-dd HH:mm:ss")
            val gson = builder.create()
            // The anonymous TypeToken subclass keeps T's full generic type, such as List<Item>,
            // for Gson.
            t = gson.fromJson<T>(jsonString, object : TypeToken<T>() {}.type)
        }
    }
    return t
}


fun SharedPreferences.putString(key: String, value: String) {
    edit { putString(key, value) }
}

fun SharedPreferences.putInt(key: String, value: Int) {
    edit { putInt(key, value) }
}

fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit { putBoolean(key, value) }
}

fun SharedPreferences.putFloat(key: String, value: Float) {
    edit { putFloat(key, value) }
}

fun SharedPreferences.putLong(key: String, value: Long) {
    edit { putLong(key, value) }
}

fun SharedPreferences.putStringSet(key: String, value: Set<String>) {
    edit { putStringSet(key, value) }
}

fun SharedPreferences.clear() {
    edit { clear() }
}

fun SharedPreferences.putStringEncode(key: String, value: String?) {
    // Null or blank values are written without encryption, and getStringEncode returns an empty
    // string for them.
    if (value.isNullOrBlank()) {
        edit { putString(key, value) }
    } else {

        edit {
            try {
                putString(key, DESUtil.encrypt(value, DESUtil.getKey()))
            } catch (e: Exception) {
            }
        }
    }
}

fun SharedPreferences.getStringEncode(key: String, s: String?): String {
    val value = getString(key, s)
    // For a missing key the fallback s is decrypted as well, and any decrypt failure also yields
    // an empty string.
    if (value.isNullOrBlank()) {
        return ""
    }
    var result = ""
    try {
        result = DESUtil.decrypt(value, DESUtil.getKey())
    } catch (e: Exception) {

    }
    return result
}

fun SharedPreferences.putObjectEncode(key: String, obj: Any?) {
    var result = ""
    if (obj != null) {
        result = obj.toJson() ?: ""
    }

    if (result.isNullOrBlank()) {
        edit { putString(key, result) }
    } else {
        // If encryption throws, nothing is written and the old value stays.
        try {
            Log.e("缓存", "key--->" + key)
            result = DESUtil.encrypt(result, DESUtil.getKey())
            putString(key, result)
        } catch (e: Exception) {
        }
    }
}

inline fun <reified T> SharedPreferences.getObjectEncode(key: String): T? {
    val value = getString(key, null) ?: return null
    if (value.isNullOrBlank()) {
        return null
    }

    var result = ""
    try {
        result = DESUtil.decrypt(value, DESUtil.getKey())
        Log.e("查询缓存", "key--->" + key)
    } catch (e: Exception) {

    }

    // A decrypt failure leaves result empty, so the call returns null instead of parsing.
    if (result.isNullOrBlank()) {
        return null
    }

    val builder = GsonBuilder()
    builder.setDateFormat("yyyy-MM-dd HH:mm:ss")
    val gson = builder.create()
    return gson.fromJson(result, object : TypeToken<T>() {}.type)
}
