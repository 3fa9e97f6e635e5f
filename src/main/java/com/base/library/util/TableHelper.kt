/*
 * Keeps one shared helper that loads an image address into an ImageView as a bordered circle,
 * using a Glide request manager created once from the application context. Callers get the
 * instance through getInstance, then call load for each view.
 */
package com.base.library.util

import android.graphics.Color
import android.widget.ImageView
import com.base.library.BaseApplication
import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.util.glide.progress.GlideRequests
import com.base.library.util.glide.transformation.CircleWithBorderTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TableHelper private constructor() {
    private val mGlideApp: GlideRequests
    /**
     * Built lazily on the first load, then reused by every later load.
     */
    private val mBorderColor: CircleWithBorderTransformation by lazy {
        CircleWithBorderTransformation(1, Color.WHITE)
    }

    companion object {

        @Volatile
        private var INSTANCE: TableHelper? = null
        @JvmStatic
        fun getInstance(): TableHelper {
            // Double-checked locking: the outer check skips the lock once built, and the inner
            // check stops two racing threads from each building an instance.
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = buildObject()
                    }
                }
            }
            return INSTANCE!!
        }

        private fun buildObject(): TableHelper {
            return TableHelper()
        }
    }

    init {
        // Using the application context means requests are not tied to any one screen's lifecycle.
        mGlideApp =
            EasyGlideApp.with(BaseApplication.mApplication)
    }

    fun load(
        avatar: String?,
        emptySeat : Int,
        error : Int,
        view: ImageView
    ) {
        // The placeholder shows while loading and the error drawable on failure.
        // DiskCacheStrategy.ALL caches both source and transformed data, and memory caching stays
        // enabled.
        mGlideApp.load(avatar)
            .placeholder(emptySeat)
            .error(error)
              .transform(mBorderColor)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .into(view)
    }
}
