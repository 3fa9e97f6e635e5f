/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). SDK options; the relay reads userInfoProvider and messageNotifierCustomization. */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public String appKey;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public UserInfoProvider userInfoProvider;
    public MessageNotifierCustomization messageNotifierCustomization;
    public boolean sessionReadAck, animatedImageThumbnailEnabled, asyncInitSDK, reducedIM, checkManifestConfig,
            enableTeamMsgAck, shouldConsiderRevokedMessageUnreadCount, useXLog, disableAwake, improveSDKProcessPriority;
    public MixPushConfig mixPushConfig;
    public String loginCustomTag;
}
