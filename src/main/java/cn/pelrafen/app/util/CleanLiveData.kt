/*
 * LiveData that hands only non-null values to observers by wrapping each one, and keeps a wrapper
 * map so removeObserver can unregister the wrapper.
 */
package cn.pelrafen.app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger

class CleanLiveData<T> : MutableLiveData<T?>() {
    private val wrappers = HashMap<Observer<in T?>, Observer<in T?>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        val wrapper = androidx.lifecycle.Observer<T?> {
            if (it != null) observer.onChanged(it)
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }


    override fun removeObserver(observer: Observer<in T?>) {
        val wrapper: Observer<in T?> = wrappers.remove(observer) ?: observer
        // Also drops an entry whose wrapper is the argument, which covers callers that pass the
        // wrapper itself.
        wrappers.values.remove(observer)
        super.removeObserver(wrapper)
        Logger.w("remove")
        // Wrappers of the remaining observers skip this null.
        value = null
    }

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        Logger.e("remove")
    }
}
