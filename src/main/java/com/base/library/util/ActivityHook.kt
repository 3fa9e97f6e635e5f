package com.base.library.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build

/**
 * Android 8.0 throws "Only fullscreen opaque activities can request orientation" for a translucent
 * activity with a fixed orientation; hookOrientation clears that orientation on 8.0.
 */
object ActivityHook {

    fun hookOrientation(activity: Activity) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) return
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            (field.get(activity) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } catch (e: ReflectiveOperationException) {
            e.printStackTrace()
        }
    }
}
