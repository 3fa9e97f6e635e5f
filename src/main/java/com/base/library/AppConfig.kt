/*
 * Holds process-wide settings and the app Context, which init fills in and then applies to the
 * blankj utilities and the toast style.
 */
package com.base.library

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastExt
import com.blankj.utilcode.util.Utils

object AppConfig {
    /**
     * 日志输出标记
     */
    var defaultLogTag: String = "androidktx"

    /**
     * sp文件名
     */
    var sharedPrefName: String = "androidktx"

    /**
     * 是否是调试模式
     */
    var isDebug = true



    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun init(context: Context,
             isDebug: Boolean = true,
             defaultLogTag: String = this.defaultLogTag,
             sharedPrefName: String = this.sharedPrefName) {
        this.context = context
        this.isDebug = isDebug
        this.defaultLogTag = defaultLogTag
        this.sharedPrefName = sharedPrefName
        /**blankUtilCode 初始*/
        if(context is Application){
            Utils.init(context )
        }
        // Toasts sit 60dp above the bottom edge, converted to pixels for this context's density.
        ToastExt.setGravity(Gravity.BOTTOM,0, com.base.library.util.glide.util.Utils.dp2px(context,60f))
        ToastExt.setBgColor(Color.parseColor("#222222"))
        ToastExt.setMsgColor(Color.WHITE)  //msg color

    }

}
