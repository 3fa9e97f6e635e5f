/*
 * Base Application that records its instance, observes the process lifecycle, configures AppConfig
 * with debug off, and keeps the activities passed to addActivity so exit can finish them together.
 */
package com.base.library

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.base.library.util.ProcessLifecycleObserver
import java.util.LinkedList

@SuppressLint("Registered")
open class BaseApplication : Application() {
    companion object {

        /**
         * Computed on each read: true while the process lifecycle is STARTED or RESUMED.
         */
        val isForeground: Boolean
            get() =ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        @JvmStatic
        lateinit var mApplication: BaseApplication
        /** 闪屏页是否显示 */
        var isShowSplash = true
    }
    /**
     * Only exit empties this list.
     */
    private val activityList = LinkedList<Activity>()

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        // This is the first access to the lazy observer, so it is created here.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        AppConfig.init(this, false, "normalLog", "spName")  //配置AppConfig  for blankj
    }

    private val processLifecycleObserver: ProcessLifecycleObserver by lazy {
        ProcessLifecycleObserver()
    }

    fun addActivity(activity: Activity) {
        activityList.add(activity)
    }

    /**
     * 应用程序退出 清空集合 结束app
     */
    fun exit() {

        for (activity in activityList) {
            activity.finish()
        }
        // Cleared after the loop, since removing entries inside the for loop would throw
        // ConcurrentModificationException.
        activityList.clear()
    }

}
