/*
 * Luban callback for compressing one image. On success, it logs the output file's path and size
 * and passes the file, possibly null, to the supplied callback. On error, it only logs the
 * message, so the callback is never called for a failed compression.
 */
package cn.pelrafen.app.fragment.teacher

import com.base.library.util.getAutoFileOrFilesSize
import com.orhanobut.logger.Logger

import java.io.File

import top.zibin.luban.OnCompressListener

class PictureCompressListener(val compress: (File?) -> Unit) : OnCompressListener {
    override fun onSuccess(file: File?) {
        Logger.v("${file?.absolutePath}图片->压缩后的大小${file?.absolutePath.getAutoFileOrFilesSize()}")
        compress(file)
    }

    override fun onStart() {

    }

    override fun onError(e: Throwable?) {
        Logger.e("图片压缩失败:${e?.message}")
    }
}
