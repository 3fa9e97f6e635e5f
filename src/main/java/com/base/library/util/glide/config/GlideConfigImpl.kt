/*
 * Holds the options for one EasyGlide.loadImage(context, config) call, filled once by the private
 * constructor from a mutable Builder. url, imageView, placeholder and errorPic go into the
 * ImageConfig base properties; the other options become this class's own read-only vals. Every
 * Builder setter returns the same Builder for chaining. build() copies the Builder's current
 * values, so setters called later do not change configs that were already built.
 */
package com.base.library.util.glide.config

import android.widget.ImageView

/**
 * One image load for EasyGlide.loadImage(context, config), built with GlideConfigImpl.builder().
 * cacheStrategy: 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC.
 */
class GlideConfigImpl private constructor(builder: Builder) : ImageConfig() {
    val cacheStrategy: Int = builder.cacheStrategy
    val isCrossFade: Boolean = builder.isCrossFade
    val isCropCircle: Boolean = builder.isCropCircle
    val isGif: Boolean = builder.isGif
    val isClearMemory: Boolean = builder.isClearMemory
    val isClearDiskCache: Boolean = builder.isClearDiskCache
    val resizeX: Int = builder.resizeX
    val resizeY: Int = builder.resizeY

    /**
     * Fills the base-class properties from the builder's values as they stand at construction.
     */
    init {
        url = builder.url
        imageView = builder.imageView
        placeholder = builder.placeholder
        errorPic = builder.errorPic
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * builder() is the entry point; the internal constructor keeps Kotlin code in other modules
     * from creating a Builder directly.
     */
    class Builder internal constructor() {
        /**
         * Defaults: no url or view, 0 for placeholder and error image, strategy 0 (ALL), every
         * flag off and no resize.
         */
        internal var url: String? = null
        internal var imageView: ImageView? = null
        internal var placeholder = 0
        internal var errorPic = 0
        internal var cacheStrategy = 0
        internal var isCrossFade = false
        internal var isCropCircle = false
        internal var isGif = false
        internal var isClearMemory = false
        internal var isClearDiskCache = false
        internal var resizeX = 0
        internal var resizeY = 0

        fun url(url: String?) = apply { this.url = url }
        fun imageView(imageView: ImageView?) = apply { this.imageView = imageView }
        fun placeholder(placeholder: Int) = apply { this.placeholder = placeholder }
        fun errorPic(errorPic: Int) = apply { this.errorPic = errorPic }
        fun cacheStrategy(cacheStrategy: Int) = apply { this.cacheStrategy = cacheStrategy }
        fun isCrossFade(isCrossFade: Boolean) = apply { this.isCrossFade = isCrossFade }
        fun isCropCircle(isCropCircle: Boolean) = apply { this.isCropCircle = isCropCircle }
        fun isGif(isGif: Boolean) = apply { this.isGif = isGif }
        fun isClearMemory(isClearMemory: Boolean) = apply { this.isClearMemory = isClearMemory }
        fun isClearDiskCache(isClearDiskCache: Boolean) = apply { this.isClearDiskCache = isClearDiskCache }
        fun resize(resizeX: Int, resizeY: Int) = apply { this.resizeX = resizeX; this.resizeY = resizeY }
        fun build() = GlideConfigImpl(this)
    }
}
