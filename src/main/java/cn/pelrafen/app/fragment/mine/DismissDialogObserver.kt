/*
 * Supplies a stateless LiveData observer that ignores every emitted Void value.
 */
package cn.pelrafen.app.fragment.mine

import androidx.lifecycle.Observer

internal object DismissDialogObserver : Observer<Void?> {
    override fun onChanged(value: Void?) {

    }
}
