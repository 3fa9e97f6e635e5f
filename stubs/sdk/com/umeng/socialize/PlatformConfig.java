/** Stand-in for Umeng share (com.umeng.socialize), not served by any registry: the platforms' app keys (kept, nothing uses them). */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setQQZone(String appId, String appKey) {}
    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {}
}
