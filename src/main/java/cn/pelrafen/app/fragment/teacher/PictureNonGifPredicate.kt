/*
 * Compression filter that accepts only non-empty paths not ending in .gif, compared
 * case-insensitively, so GIFs and empty or null paths are not compressed.
 */
package cn.pelrafen.app.fragment.teacher

import android.text.TextUtils

import top.zibin.luban.CompressionPredicate

internal object PictureNonGifPredicate : CompressionPredicate {

    override fun apply(path: String?): Boolean {
        return if (TextUtils.isEmpty(path)) false else !path!!.lowercase().endsWith(".gif")//gif格式的图片不压缩
    }
}
