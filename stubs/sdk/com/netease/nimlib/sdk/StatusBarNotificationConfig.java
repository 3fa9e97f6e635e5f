/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Status-bar notification settings (kept; the relay shows no notifications). */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
    public boolean downTimeEnableNotification;
    public int ledARGB = -1, ledOnMs = -1, ledOffMs = -1;
    public boolean showBadge = true, ring = true, vibrate = true;
    public Class<? extends android.app.Activity> notificationEntrance;
}
