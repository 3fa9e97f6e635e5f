/*
 * Loads images into ImageViews through EasyGlideApp, which hands back Glide request builders typed
 * as GlideRequests. The simple overloads pass one drawable id as both the placeholder and the
 * error image, defaulting to 0. The config overload turns each field of a GlideConfigImpl into the
 * matching request option, and into() starts the load.
 */
package com.base.library.util.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.base.library.util.glide.config.GlideConfigImpl
import com.base.library.util.glide.progress.EasyGlideApp
import com.base.library.util.glide.progress.GlideRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlin.concurrent.thread

/**
 * Image loading on top of EasyGlideApp. url may be anything Glide loads (String, Uri, File, drawable id).
 */
object EasyGlide {

    @JvmStatic
    fun loadImage(imageView: ImageView, context: Context, url: Any?, @DrawableRes errorId: Int = 0) {
        EasyGlideApp.with(context).load(url).placeholder(errorId).error(errorId).into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(imageView: ImageView, context: Context, url: Any?, @DrawableRes placeholder: Int = 0) {
        EasyGlideApp.with(context).load(url).placeholder(placeholder).error(placeholder)
            .circleCrop().into(imageView)
    }

    /**
     * These extensions are members of the object, so Kotlin callers reach them only inside
     * with(EasyGlide) or by importing them from EasyGlide.
     */
    fun ImageView.loadImage(context: Context, url: Any?) = loadImage(this, context, url)

    fun ImageView.loadCircleImage(context: Context, url: Any?) = loadCircleImage(this, context, url)

    @JvmStatic
    fun loadGif(imageView: ImageView, context: Context, url: Any?, @DrawableRes errorId: Int) {
        EasyGlideApp.with(context).asGif().load(url).placeholder(errorId).error(errorId).into(imageView)
    }

    /** Loads config.url into config.imageView with the options the config carries. */
    @JvmStatic
    fun loadImage(context: Context, config: GlideConfigImpl) {
        // Glide clears the memory cache on the calling thread and requires that thread to be the
        // main thread. Clearing the disk cache must happen off the main thread, which is why it
        // gets its own thread. Nothing waits for that thread, so the load below may still read the
        // old disk cache.
        if (config.isClearMemory) Glide.get(context).clearMemory()
        if (config.isClearDiskCache) thread { Glide.get(context).clearDiskCache() }
        val requests = EasyGlideApp.with(context)
        // The GIF branch never gets the cross-fade option; only the Drawable branch adds it, and
        // only when isCrossFade is set.
        var request: GlideRequest<out Drawable> = if (config.isGif) requests.asGif().load(config.url)
        else requests.load(config.url).run { if (config.isCrossFade) transition(DrawableTransitionOptions.withCrossFade()) else this }
        // Maps the config code to a strategy: 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC, and 0 or
        // any other value ALL.
        request = request.diskCacheStrategy(
            when (config.cacheStrategy) {
                1 -> DiskCacheStrategy.NONE
                2 -> DiskCacheStrategy.RESOURCE
                3 -> DiskCacheStrategy.DATA
                4 -> DiskCacheStrategy.AUTOMATIC
                else -> DiskCacheStrategy.ALL
            }
        )
        if (config.placeholder != 0) request = request.placeholder(config.placeholder)
        if (config.errorPic != 0) request = request.error(config.errorPic)
        // Overrides the size only when both sides are positive, so resize(300, 0) keeps Glide's
        // own sizing.
        if (config.resizeX > 0 && config.resizeY > 0) request = request.override(config.resizeX, config.resizeY)
        if (config.isCropCircle) request = request.circleCrop()
        // The !! throws NullPointerException when the builder was never given an imageView.
        request.into(config.imageView!!)
    }
}
