/*
 * Lazily creates one ImApi implementation through HttpManager on first access to CLIENT.
 */
package com.pelrafen.chatim.common

import com.base.library.net.HttpManager

class ImHttp {
    companion object {
        @JvmStatic
        val CLIENT by lazy {
            HttpManager.creatApi(ImApi::class.java)
        }
    }
}
