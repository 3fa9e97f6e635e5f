/*
 * Returns a device identifier that stays the same across calls and restarts. It is cached in
 * memory, then read from storage under DEVICE_ID_KEY. Only when nothing is stored is it derived
 * from ANDROID_ID, or made as a random UUID, and then saved. A shared instance comes from a
 * double-checked-locking getInstance.
 */
package com.base.library.util

import android.provider.Settings
import android.text.TextUtils

import com.base.library.BaseApplication

import java.util.UUID

class UUIDManager {
    private var deviceId: String? = null

    fun getDeviceId(): String? {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }
        // A stored value takes priority over ANDROID_ID, so the identifier stays fixed even if
        // ANDROID_ID later changes.
        val savedDeciceId = sp().getString(DEVICE_ID_KEY, null)
        if (savedDeciceId != null) {
            deviceId = savedDeciceId
            return deviceId
        } else {
            val androidId = Settings.Secure.getString(BaseApplication.mApplication.contentResolver, Settings.Secure.ANDROID_ID)
            // 无效或缺失的 ANDROID_ID 时使用随机 UUID
            deviceId = if (androidId != null && !androidId.isEmpty() && !TextUtils.equals("9774d56d682e549c", androidId)) {
                // Both halves come from one 32-bit hashCode. A hashCode of 1 gives most bits 1 and
                // least bits 1 shl 32, which is 00000000-0000-0001-0000-000100000000. A negative
                // hash is sign-extended into the high bits.
                UUID(
                        androidId.hashCode().toLong(),
                        androidId.hashCode().toLong().shl(32)
                ).toString()
            } else {
                UUID.randomUUID().toString();
            }
            // The identifier is saved straight away, so later calls and other instances reuse it
            // instead of drawing a new random UUID.
            sp().putString(DEVICE_ID_KEY, deviceId!!)
            return deviceId
        }
    }

    companion object {

        const val DEVICE_ID_KEY = "DEVICE_ID_KEY"
        /**
         * 双重校验锁单例
         */
        @Volatile
        private var INSTANCE: UUIDManager? = null

        @JvmStatic
        fun getInstance(): UUIDManager {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = buildObject()
                    }
                }
            }
            return INSTANCE!!
        }

        private fun buildObject(): UUIDManager {
            return UUIDManager()
        }
    }
}
