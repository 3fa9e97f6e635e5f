/*
 * Logs every activity lifecycle callback with the activity's simple class name and keeps a running
 * count of started minus stopped activities. For example, A starts (1), B starts (2), then A stops
 * (1). The count returns to 0 only when every started activity has stopped.
 */
package cn.pelrafen.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.pelrafen.app.util.LogUtil

/**
 * Logs the activities' lifecycle and keeps the number of started activities (0 = app in background).
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")
    override fun onActivityStarted(activity: Activity) {
        // Android starts a new activity before it stops the one underneath, so the count can
        // briefly reach 2 during a switch.
        startedCount++
        log(activity, "started, count=$startedCount")
    }
    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = log(activity, "paused")
    override fun onActivityStopped(activity: Activity) {
        startedCount--
        log(activity, "stopped, count=$startedCount")
    }
    /**
     * Saving instance state is neither logged nor counted.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")

    private fun log(activity: Activity, state: String) =
        LogUtil.i(ActivityLifecycleTracker::class.java, "${activity.javaClass.simpleName} $state")
}
