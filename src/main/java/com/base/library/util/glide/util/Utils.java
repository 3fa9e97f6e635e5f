/*
 * Forwards to the app-wide Utils.dip2px, so image sizes round the same way as the rest of the app.
 */
package com.base.library.util.glide.util;

import android.content.Context;

/**
 * 图片加载用的尺寸换算
 */
public class Utils {

    public static int dp2px(Context context, float dp) {
        return com.base.library.util.Utils.dip2px(context, dp);
    }
}
