/** Stand-in for Umeng common (com.umeng.commonsdk): the served com.umeng.umsdk:common:9.4.4 jar fails JVM bytecode verification (VerifyError) under Robolectric. Android has not given apps the MAC address since 6.0, so this is the fixed value the platform reports. */
package com.umeng.commonsdk.statistics.common;

import android.content.Context;

public class DeviceConfig {
    public static String getMac(Context context) {
        return "02:00:00:00:00:00";
    }
}
