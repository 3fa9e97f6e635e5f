package com.pelrafen.updatelibrary.utils;

import android.util.Log;

/** Logs under "AppUpdate" when the update config is in debug mode. */
public class LogUtils {
    public static void log(String msg) {
        if (AppUpdateUtils.getInstance().getUpdateConfig().isDebug()) Log.d("AppUpdate", msg);
    }
}
