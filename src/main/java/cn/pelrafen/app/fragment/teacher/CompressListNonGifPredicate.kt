/*
 * Luban filter that allows compression only for non-empty paths not ending in .gif, checked
 * case-insensitively. A null or empty path returns false.
 */
package cn.pelrafen.app.fragment.teacher

import android.text.TextUtils

import top.zibin.luban.CompressionPredicate

internal object CompressListNonGifPredicate : CompressionPredicate {

    override fun apply(path: String?): Boolean {
        return if (TextUtils.isEmpty(path)) false else !path!!.lowercase().endsWith(".gif")//gif格式的图片不压缩
    }

}
