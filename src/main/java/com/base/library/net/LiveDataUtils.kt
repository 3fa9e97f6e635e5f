package com.base.library.net

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * 会保证在主线程执行
 * */
fun <T> MutableLiveData<T>.update(d: T?) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        value = d
    } else {
        // postValue keeps only the latest pending value, so rapid posts from a worker thread can
        // drop earlier ones.
        postValue(d)
    }
}

/**
 * 可以在子线程修改值的时候，通过Handler让其在主线程执行完毕之后，再在后面插入一个任务，new Handler().post(Runnable.class)
 * */
private val mainHandler = Handler(Looper.getMainLooper())

/** The same, called with the LiveData as first argument, as most callers write it. */
@JvmName("postSetValueTo")
fun <T> postSetValue(liveData: MutableLiveData<T>, d: T?) = liveData.postSetValue(d)

fun <T> MutableLiveData<T>.postSetValue(d: T?) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        value = d
    } else {
        // Each value is set in its own main-thread task, so none is coalesced and they arrive in
        // posting order.
        mainHandler.post {
            value = d
        }
    }
}
