/*
 * One shared SPUtils instance reads and writes int values in the private preferences file named by
 * AppConfig. Each call looks up that file again through AppConfig's context, so the context must
 * be set before the first call. put writes asynchronously through apply.
 */
package com.base.library.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.library.AppConfig;

/**
 * Key-value storage in the app's shared preferences file (AppConfig.sharedPrefName).
 */
public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return AppConfig.INSTANCE.getContext()
                .getSharedPreferences(AppConfig.INSTANCE.getSharedPrefName(), Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}
