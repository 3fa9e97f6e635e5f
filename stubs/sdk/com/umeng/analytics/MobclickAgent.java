/** Stand-in for Umeng analytics (com.umeng.analytics): the served com.umeng.umsdk:common:9.4.4 jar fails JVM bytecode verification (VerifyError) under Robolectric; events are not sent anywhere. */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {}
    public static void setCatchUncaughtExceptions(boolean enable) {}
    public static void disable() {}
    public static void onProfileSignOff() {}
    public static void onEvent(Context context, String event) {}
    public static void onEvent(Context context, String event, String label) {}
    public static void onEventObject(Context context, String event, Map<String, Object> values) {}
}
