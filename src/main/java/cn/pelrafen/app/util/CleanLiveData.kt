package cn.pelrafen.app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.orhanobut.logger.Logger

class CleanLiveData<T> : MutableLiveData<T?>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        // Observers are wrapped, so a null value is never delivered to them.
        super.observe(owner, androidx.lifecycle.Observer {
            if (it != null) observer.onChanged(it)
        })
    }


    override fun removeObserver(observer: Observer<in T?>) {
        super.removeObserver(observer)
        Logger.w("remove")
        // The value is cleared on removal. Because null is filtered out, a later observer gets
        // nothing stale.
        value = null
    }

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        // Unlike removeObserver, this override does not clear the value itself.
        Logger.e("remove")
    }
}
