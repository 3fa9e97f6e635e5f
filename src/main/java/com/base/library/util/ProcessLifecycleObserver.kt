/*
 * Logs each lifecycle callback of the owner it observes. Each time the owner starts, it also posts
 * to the CATEGORY_FOREGROUND_SQUARE_REFRESH event bus channel, which notifies whatever listens
 * there.
 */
package com.base.library.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

class
ProcessLifecycleObserver : DefaultLifecycleObserver {

    companion object {
        private const val TAG = "TAG"
    }

    override fun onCreate(owner: LifecycleOwner) {
        logi("onCreate: ")

    }

    override fun onResume(owner: LifecycleOwner) {
        logi("onResume: ")
    }

    override fun onPause(owner: LifecycleOwner) {
        logi("onPause: ")

    }

    override fun onStart(owner: LifecycleOwner) {
        logi("onStart: ")
        // The payload is an empty string on an Any-typed channel. onStart runs every time the
        // owner reaches started, so one post goes out per start, not just the first.
        LiveEventBus.get<Any>("CATEGORY_FOREGROUND_SQUARE_REFRESH").post("")
    }

    override fun onStop(owner: LifecycleOwner) {
        logi("onStop: ")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        logi("onDestroy: ")

    }
}
