/*
 * Runs work in submission order on one background thread. A NimTask is wrapped in NimRunnable,
 * which calls runInBackground on the worker and posts onCompleted with its result to the main
 * looper. A plain Runnable gets no callback, and if runInBackground throws, onCompleted is never
 * posted.
 */
package com.pelrafen.chatim.common

import android.os.Handler
import com.pelrafen.chatim.NimUIKitImpl
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class NimSingleThreadExecutor private constructor() {

    /**
     * NimUIKitImpl must already hold a context, or construction throws.
     */
    private val uiHandler: Handler? = Handler(NimUIKitImpl.getContext()!!.mainLooper)

    private val executor: Executor?

    interface NimTask<T> {

        fun runInBackground(): T

        fun onCompleted(result: T)
    }

    private inner class NimRunnable<T>(private val task: NimTask<T>) : Runnable {
        override fun run() {
            val r = task.runInBackground()
            if (uiHandler != null) {
                uiHandler!!.post { task.onCompleted(r) }
            }
        }
    }

    init {
        executor = Executors.newSingleThreadExecutor()
    }


    fun <T> execute(task: NimTask<T>) {
        executor?.execute(NimRunnable(task))
    }

    fun execute(runnable: Runnable) {
        executor?.execute(runnable)
    }

    companion object {

        private var instance: NimSingleThreadExecutor? = null

        private fun setInstance(executor: NimSingleThreadExecutor) {
            instance = executor
        }

        @Synchronized
        fun getInstance(): NimSingleThreadExecutor {
            if (instance == null) {
                instance = NimSingleThreadExecutor()
            }

            return instance!!
        }
    }
}
