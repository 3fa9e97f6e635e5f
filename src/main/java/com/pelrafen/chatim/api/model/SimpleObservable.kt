package com.pelrafen.chatim.api.model

import android.content.Context
import android.os.Handler

/**
 * Observers of one kind of change, told on the main thread of [context].
 */
open class SimpleObservable<T>(context: Context) {
    private val handler = Handler(context.mainLooper)
    private val observers = ArrayList<T>()

    @Synchronized
    fun registerObserver(observer: T, register: Boolean) {
        if (register) {
            if (!observers.contains(observer)) observers.add(observer)
        } else {
            observers.remove(observer)
        }
    }

    @Synchronized
    protected fun notifyObservers(action: (T) -> Unit) {
        val copy = ArrayList(observers)
        handler.post { copy.forEach(action) }
    }
}
