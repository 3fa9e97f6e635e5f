/*
 * RxJava mapping step that compresses a list of image paths with Luban and returns the resulting
 * files.
 */
package cn.pelrafen.app.fragment.teacher

import com.base.library.BaseApplication

import io.reactivex.functions.Function

import java.io.File

import top.zibin.luban.Luban

/**
 * 转换文件
 */
internal object CompressListFunction : Function<List<String>, List<File>> {

    override fun apply(it: List<String>): List<File> {
        // get() compresses synchronously on the calling thread. Images under the 500 KB ignore
        // size, and any path rejected by the non-GIF filter, are returned without compression.
        return Luban.with(BaseApplication.mApplication)
                .load(it)
                .ignoreBy(500)//不去压缩小于一定的图片
                .setQuality(60) //压缩比率
                .filter(CompressListNonGifPredicate)//返回true压缩
                .setFocusAlpha(false)//透明度
                .get()
    }
}
