/*
 * Reads the app's UMENG_CHANNEL manifest meta-data and compares it with fixed channel names to
 * answer which distribution channel this build belongs to. Every predicate calls getUmengChannel
 * afresh, so each check reads the package meta-data again through BaseApplication.mApplication,
 * which must already be set. It also exposes a device MAC lookup through Umeng's DeviceConfig with
 * a fixed fallback string.
 */
package com.base.library.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.base.library.BaseApplication;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class ChannelUtil {
    /**
     * Channel names as they appear in the UMENG_CHANNEL meta-data value; the predicates below
     * compare against these exactly.
     */
    public static final String CHANNEL_GDT = "guangdiantong";
    public static final String CHANNEL_QHO = "360appstore";
    public static final String CHANNEL_KUAISHOU = "kuaishou";
    public static final String CHANNEL_BILIBILI = "bilibili";
    public static final String CHANNEL_TOUTIAO = "toutiao";
    public static final String CHANNEL_BAIDU = "baidusem";
    public static final String CHANNEL_ZHIHU = "zhihu";


    public static final String AD_GDT = "tencent";
    public static final String AD_KWAI = "kwai";
    public static final String AD_BAIDU = "baidu";
    public static final String AD_ZHIHU = "zhihu";





    /**
     * Looks up this app's own package with GET_META_DATA and returns the UMENG_CHANNEL string. It
     * returns "" when the PackageManager or ApplicationInfo is null or the package is not found,
     * and null when the key is absent, since Bundle.getString yields null.
     */
    public static String getUmengChannel() {
        PackageManager pm = BaseApplication.mApplication.getPackageManager();
        if(pm == null) return "";
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(BaseApplication.mApplication.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) return "";
            String name = appInfo.metaData.getString("UMENG_CHANNEL");
            // Logs at error level on every lookup, including each call made by the predicates.
            Log.e("UMengChannel", "channel--->" + name);
            return name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isPrivateBeta() {
        // TextUtils.equals treats null safely, so a missing or empty channel makes every predicate
        // return false.
        return TextUtils.equals(getUmengChannel(), "private_beta");
    }

    public static boolean isPrivateBetaUmeng() {
        return TextUtils.equals(getUmengChannel(), "private_beta_umeng");
    }


    public static boolean isHuaWei() {
        return TextUtils.equals(getUmengChannel(), "huawei");
    }

    public static boolean isOffice() {
        return TextUtils.equals(getUmengChannel(), "official");
    }

    /**
     * True when the channel matches one of six ad channels. CHANNEL_QHO is not among them, so
     * isQHO is tested separately. Each comparison triggers its own meta-data lookup.
     */
    public static boolean isAdvertising(){
        return TextUtils.equals(getUmengChannel(), CHANNEL_GDT)
                || TextUtils.equals(getUmengChannel(), CHANNEL_KUAISHOU)
                || TextUtils.equals(getUmengChannel(), CHANNEL_BILIBILI)
                || TextUtils.equals(getUmengChannel(), CHANNEL_TOUTIAO)
                || TextUtils.equals(getUmengChannel(), CHANNEL_BAIDU)
                || TextUtils.equals(getUmengChannel(), CHANNEL_ZHIHU);

    }

    public static boolean isGDTAdvertising(){
        return TextUtils.equals(getUmengChannel(), CHANNEL_GDT);
    }

    public static boolean isKuaiShou(){
        return TextUtils.equals(getUmengChannel(), CHANNEL_KUAISHOU);
    }

    public static boolean isByteDance(){
        return TextUtils.equals(getUmengChannel(), CHANNEL_TOUTIAO);
    }

    public static boolean isQHO(){
        return TextUtils.equals(getUmengChannel(), CHANNEL_QHO);
    }

    public static boolean isBiliBili(){
        return TextUtils.equals(getUmengChannel(), CHANNEL_BILIBILI);
    }

    /**
     * Log output is enabled only for the two private beta channels, for example
     * "private_beta_umeng".
     */
    public static boolean showLog(){
        return isPrivateBeta() || isPrivateBetaUmeng();
    }

    /**
     * Any exception from the Umeng call is swallowed and replaced by the constant string below, so
     * callers always get a non-exception result.
     */
    public static String getDeviceMid(){
        try {
            return DeviceConfig.getMac(BaseApplication.mApplication);
        } catch (Exception e){
            return "00:00:00:00:00:00";
        }

    }

}
