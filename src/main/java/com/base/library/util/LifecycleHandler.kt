/*
 * A Handler that registers with an optional lifecycle owner. On destroy it drops every pending
 * callback and message and then unregisters itself, so posted work does not outlive the owner.
 */
package com.base.library.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class LifecycleHandler(
    private val lifecycleOwner: LifecycleOwner?,
    looper: Looper = Looper.getMainLooper()
) :
    Handler(looper), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // A null token matches all pending callbacks and messages.
        this@LifecycleHandler.removeCallbacksAndMessages(null)
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    /**
     * With a null owner nothing is observed, so pending messages are never cleared automatically.
     */
    init {
        lifecycleOwner?.let {
            it.lifecycle?.addObserver(this)
        }
    }
}
