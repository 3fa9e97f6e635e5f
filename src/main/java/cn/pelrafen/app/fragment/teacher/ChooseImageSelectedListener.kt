/*
 * Image picker selection listener that only writes to the log, using the ShuoImage tag.
 */
package cn.pelrafen.app.fragment.teacher

import android.net.Uri

import com.orhanobut.logger.Logger
import com.zhihu.matisse.listener.OnSelectedListener

internal object ChooseImageSelectedListener : OnSelectedListener {

    override fun onSelected(uriList: MutableList<Uri>, pathList: MutableList<String>) {
        // Both size checks guard the [0] lookups, so an empty selection logs nothing instead of
        // throwing.
        if (uriList.size > 0 && pathList.size > 0) {
            Logger.d("ShuoImage", "${uriList.size} ${uriList[0]} ${pathList.size} ${pathList[0]}")
        }
    }
}
