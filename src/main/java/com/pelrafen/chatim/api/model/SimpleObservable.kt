package com.pelrafen.chatim.api.model

import android.content.Context

/**
 * Observers of one kind of change (nothing in this code reports such a change to them).
 */
open class SimpleObservable<T>(context: Context) {
    private val observers = ArrayList<T>()

    @Synchronized
    fun registerObserver(observer: T, register: Boolean) {
        if (register) {
            if (!observers.contains(observer)) observers.add(observer)
        } else {
            observers.remove(observer)
        }
    }
}
