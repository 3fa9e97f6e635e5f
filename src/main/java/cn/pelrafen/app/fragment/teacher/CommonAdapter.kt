package cn.pelrafen.app.fragment.teacher

import android.view.View
import com.base.library.base.CommonAdapterRV
import com.base.library.base.ViewHolderRV

/** The list adapter of the teacher screens is the base library's one. */
typealias CommonAdapter<T> = CommonAdapterRV<T>

typealias ViewHolder = ViewHolderRV

/** Sets a click listener on the item's child view [viewId]. */
fun ViewHolderRV.setOnClickListener(viewId: Int, listener: View.OnClickListener): ViewHolderRV {
    getView<View>(viewId).setOnClickListener(listener)
    return this
}
