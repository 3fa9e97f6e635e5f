/*
 * Keeps the chat account and token in shared preferences through encoding helpers, and mirrors
 * them in two in-memory properties. Each save or clear writes the store first and then reads the
 * value back, so the properties match what was stored.
 */
package com.pelrafen.chatim.common.config

import com.base.library.util.getStringEncode
import com.base.library.util.putStringEncode
import com.base.library.util.sp

internal object Preferences {

    private const val KEY_USER_ACCOUNT = "key_nei_luae"
    private const val KEY_USER_TOKEN = "key_nei_lute"

    /**
     * Read once, when the object is first used; null if the key was never saved.
     */
    var userAccount = getString(KEY_USER_ACCOUNT)
    var userToken = getString(KEY_USER_TOKEN)

    fun saveUserAccount(account: String) {
        saveString(KEY_USER_ACCOUNT, account)
        userAccount = getString(KEY_USER_ACCOUNT)
    }

    fun saveUserToken(token: String) {
        saveString(KEY_USER_TOKEN, token)
        userToken = getString(KEY_USER_TOKEN)
    }

    private fun saveString(key: String, value: String) {
        sp().putStringEncode(key, value)
    }

    private fun getString(key: String): String? {
        return sp().getStringEncode(key, null)
    }

    /**
     * Writes empty strings instead of removing the keys, then refreshes both cached properties.
     */
    fun clearIMUserInfo() {
        saveString(KEY_USER_ACCOUNT, "")
        saveString(KEY_USER_TOKEN, "")

        userAccount = getString(KEY_USER_ACCOUNT)
        userToken = getString(KEY_USER_TOKEN)
    }
}
