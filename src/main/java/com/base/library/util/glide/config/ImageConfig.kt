/*
 * Holds image-loading options that anyone can read but only subclasses can set: resource id, url,
 * target view, placeholder and error image.
 */
package com.base.library.util.glide.config

import android.widget.ImageView

open class ImageConfig {
    var drawableId: Int = 0
        protected set
    var url: String? = null
        protected set
    var imageView: ImageView? = null
        protected set
    var placeholder: Int = 0
        protected set
    var errorPic: Int = 0
        protected set
}
