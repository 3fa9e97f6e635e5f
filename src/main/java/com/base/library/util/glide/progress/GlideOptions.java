package com.base.library.util.glide.progress;

import com.bumptech.glide.request.RequestOptions;

/**
 * The default request options of GlideRequests (Glide's generated options class for EasyGlideApp).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
