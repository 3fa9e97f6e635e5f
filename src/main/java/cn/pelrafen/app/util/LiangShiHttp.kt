/*
 * Holds one lazily built client per API interface, each made by HttpManager.creatApi on first
 * access and then reused; @JvmStatic lets Java code read them as static getters.
 */
package cn.pelrafen.app.util

import com.base.library.net.HttpManager

class LiangShiHttp {
    companion object {
        @JvmStatic
        val CLIENT: LiangshiApi by lazy {
            HttpManager.creatApi(LiangshiApi::class.java)
        }

        @JvmStatic
        val orderClient: OrderApi by lazy {
            HttpManager.creatApi(OrderApi::class.java)
        }

        @JvmStatic
        val squareClient: SquareApi by lazy {
            HttpManager.creatApi(SquareApi::class.java)
        }

        /**
         * Exposes the private lazy forumApi through a plain function rather than a property
         * getter.
         */
        @JvmStatic
        fun getForumClient(): ForumApi = forumApi
        private val forumApi: ForumApi by lazy {
            HttpManager.creatApi(ForumApi::class.java)
        }
    }
}
