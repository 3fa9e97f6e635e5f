/** Stand-in for Umeng common (com.umeng.commonsdk): the served com.umeng.umsdk:common:9.4.4 jar fails JVM bytecode verification (VerifyError) under Robolectric; analytics is not sent anywhere. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setProcessEvent(boolean enable) {}
    public static void setLogEnabled(boolean enable) {}
    public static void preInit(Context context, String appKey, String channel) {}
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {}
}
