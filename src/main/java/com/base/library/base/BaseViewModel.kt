package com.base.library.base

import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.base.library.event.Message
import com.base.library.net.ResponseThrowable
import com.base.library.util.toast
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of every screen's view-model. Requests report their UI state through defUI, which the
 * screen observes (loading dialog, its dismissal, toasts, coded messages, network errors).
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val defUI: UIChange by lazy { UIChange() }

    fun showToast(content: String?) {
        toast(content)
    }

    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String>() }
        val dismissDialog by lazy { SingleLiveEvent<Void>() }
        val toastEvent by lazy { SingleLiveEvent<ResponseThrowable>() }
        val msgEvent by lazy { SingleLiveEvent<Message>() }
        val netError by lazy { SingleLiveEvent<String>() }
    }

    companion object {
        /**
         * Server codes whose text is also shown app-wide (KEY_ALTER_GOLABAL): the generic ones no
         * screen handles itself (1002 too frequent, 1003 bad data state).
         */
        @JvmField
        val RESPONSE_CODE_DIALOG = arrayListOf(1002, 1003)
    }
}

/**
 * A LiveData that delivers each value once, to one observer, so an event is not replayed when a
 * screen starts observing again.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) observer.onChanged(t)
        }
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /** For events without a value (Void). */
    fun call() {
        if (Looper.myLooper() == Looper.getMainLooper()) value = null else postValue(null)
    }
}
