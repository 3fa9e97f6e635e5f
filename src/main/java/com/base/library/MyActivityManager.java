package com.base.library;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Which activity is in front (the activity stack is kept by utilcode, initialised in AppConfig.init).
 */
public class MyActivityManager {
    private static final MyActivityManager INSTANCE = new MyActivityManager();

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    /** The topmost live activity, or null when none is open. */
    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }
}
