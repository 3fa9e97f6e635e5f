/*
 * Lazily created singleton that toasts a message for a response code and reports whether a code
 * equals SUCCESS (200). A few known codes map to fixed texts.
 */
package com.base.library.net

import com.base.library.util.Utils

/**
 * 统一的提示操作
 */
class ResponseErrorCode {
    
    /**
     * No message is passed, so unknown codes toast the default text.
     */
    fun onShowTip(code: Int) {
        Utils.toast(getErrorContent(code))
    }
    
    /**
     * Only 200 passes; every other code, ILLEGAL_INFO included, returns false.
     */
    fun filterCode(code: Int): Boolean {
        if (code == SUCCESS) {
            return true
        }
        //异常拦截
        return false
    }
    
    /**
     * Known codes map to fixed texts. Any other code returns msg, e.g. getErrorContent(999,
     * "x") gives "x".
     */
    fun getErrorContent(code: Int, msg: String = "请求错误"): String {
        return when (code) {
            1002 -> "操作太频繁，请稍候再试"
            1003 -> "数据状态错误"
            1004 -> "数据不存在"
            1005 -> "没有权限"
            1116 -> "陪练信息不完整"
            else -> msg
        }
    }
    
    companion object {
        const val SUCCESS = 200
        const val ILLEGAL_INFO = 1121//违规

        @Volatile
        private var INSTANCE: ResponseErrorCode? = null
        
        @JvmStatic
        fun getInstance(): ResponseErrorCode = INSTANCE ?: synchronized(this) {
            INSTANCE ?: buildObject().also {
                INSTANCE = it
            }
        }
        
        @get:JvmName("instance")
        val instance: ResponseErrorCode get() = getInstance()

        private fun buildObject(): ResponseErrorCode {
            return ResponseErrorCode()
        }
    }
}
