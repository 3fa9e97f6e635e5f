package com.base.library.util

import android.app.ActivityManager
import android.content.Context
import com.base.library.BaseApplication

/**
 * Whether one of the app's own services is still running (the chat service stops after sendStopChat).
 */
object ServiceAliveUtils {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceAlice(): Boolean {
        val app = BaseApplication.mApplication
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.packageName == app.packageName }
    }
}
