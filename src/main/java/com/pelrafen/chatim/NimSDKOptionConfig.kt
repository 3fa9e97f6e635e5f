/*
 * Builds the options object handed to the NetEase IM SDK when it starts. getSDKOptions assembles
 * it from several sources: status bar notification settings, vendor push settings and the
 * notification text customization, all supplied by the private members below. It places SDK
 * storage in a "nim" folder under the directory that getAppCacheDir picks. getAppCacheDir prefers
 * the app's external cache directory and otherwise falls back to a package-named folder on shared
 * external storage. Each getSDKOptions call builds fresh options, while the notifier customization
 * is one instance created when the object initializes and reused by every call.
 */
package com.pelrafen.chatim

import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import com.base.library.BaseApplication
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelrafen.chatim.business.chatroom.viewholder.ChatRoomMsgViewHolderThumbBase
import com.pelrafen.chatim.business.provider.NimUserInfoProvider
import com.pelrafen.chatim.business.session.MessageRevokeTip

import java.io.IOException

object NimSDKOptionConfig {

    /**
     * The given context only decides the storage path. The user info provider is built from the
     * application context in BaseApplication instead.
     */
    fun getSDKOptions(context: Context): SDKOptions {
        val options = SDKOptions()

        options.statusBarNotificationConfig = loadStatusBarNotificationConfig()
        // 配置保存图片，文件，log等数据的目录
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim"
        Log.e("Cache","sdkStorageRootPath--->${getAppCacheDir(context)}/nim")
        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true
        // 配置附件缩略图的尺寸大小，
        options.thumbnailSize = ChatRoomMsgViewHolderThumbBase.getImageMaxEdge()
        // 用户信息提供者
        options.userInfoProvider =
            NimUserInfoProvider(BaseApplication.mApplication.applicationContext)
        // 定制通知栏提示内容
        options.messageNotifierCustomization = messageNotifierCustomization
        options.sessionReadAck = true
        options.animatedImageThumbnailEnabled = true
        options.asyncInitSDK = true
        options.reducedIM = false
        options.checkManifestConfig = false
        options.enableTeamMsgAck = true
        options.shouldConsiderRevokedMessageUnreadCount = true

        // 配置厂商离线消息推送
        options.mixPushConfig = buildMixPushConfig()

        options.loginCustomTag = "登录自定义字段"

        // 不使用Xlog
        options.useXLog = false


        //禁用保活机制
        options.disableAwake = true


        //SDK进程保活优化
        options.improveSDKProcessPriority = true

        return options
    }


    /**
     * Returns the canonical path of the external cache directory. If that directory is absent, its
     * path cannot be resolved, or the path is empty, it returns external storage path + "/" +
     * package name. The fallback always yields a string, so the result is not null in practice
     * despite the nullable type.
     */
    fun getAppCacheDir(context: Context): String? {
        var storageRootPath: String? = null
        try {
            // SD卡应用扩展存储区
            if (context.externalCacheDir != null) {
                // canonicalPath can throw IOException; the catch below logs it and leaves the path
                // null, so the fallback is used.
                storageRootPath = context.externalCacheDir!!.canonicalPath
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // isEmpty is true for both null and "", so either case takes the fallback.
        if (TextUtils.isEmpty(storageRootPath)) {
            // SD卡应用公共存储区
            storageRootPath = Environment.getExternalStorageDirectory().absolutePath + "/" + BaseApplication.mApplication.packageName
        }
        return storageRootPath
    }

    private val messageNotifierCustomization: MessageNotifierCustomization =
        object : MessageNotifierCustomization {
            // Example: a text message "hi" from nick N gives "N：hi", joined with a full-width
            // colon. Image and custom types get fixed labels, and any other type gets the
            // unknown-message label.
            override fun makeNotifyContent(nick: String, message: IMMessage): String {
                var hintContent = ""
                val type = message.msgType
                when (type) {
                    MsgTypeEnum.text -> hintContent = message.content
                    MsgTypeEnum.image -> hintContent = "图片消息"
                    MsgTypeEnum.custom -> hintContent = "表情消息"
                    else -> hintContent = "未知消息"
                }
                return "$nick：$hintContent"
            }

            // The revoke tip text comes entirely from MessageRevokeTip, given the message and the
            // revoking account.
            override fun makeRevokeMsgTip(revokeAccount: String, item: IMMessage): String {
                return MessageRevokeTip.getRevokeTipContent(item, revokeAccount)
            }

            // Returning null supplies no custom ticker text.
            override fun makeTicker(nick: String, message: IMMessage): String? {
                // 自定义收到通知时，在statusBar上显示的内容。
                return null
            }
        }

    private fun loadStatusBarNotificationConfig(): StatusBarNotificationConfig? {
        val config = StatusBarNotificationConfig()
        // 设置app图标的id
        config.notificationSmallIconId = R.mipmap.ic_launcher

        config.notificationFoldStyle = NotificationFoldStyle.ALL
        config.downTimeEnableNotification = true
        // 呼吸灯配置
        config.ledARGB = Color.GREEN
        // The LED stays lit 1000 ms and dark 1500 ms, so one blink cycle lasts 2500 ms.
        config.ledOnMs = 1000
        config.ledOffMs = 1500
        // The badge, ring and vibration are all switched on for notifications.
        config.showBadge = true
        config.ring = true
        config.vibrate = true
        return config
    }

    /**
     * Sets an app id, key and certificate name for each phone vendor's push channel. The fields
     * differ by vendor: vivo gets only a certificate name, Huawei has no key, and OPPO also gets a
     * secret. A config is always returned, despite the nullable type.
     */
    private fun buildMixPushConfig(): MixPushConfig? {
        // 第三方推送配置
        val config = MixPushConfig()

        // 小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID"
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY"
        config.xmCertificateName = "YOUR_XIAOMI_CERTIFICATE_NAME"

        // 华为推送
        config.hwAppId = "YOUR_HUAWEI_APP_ID"
        config.hwCertificateName = "YOUR_HUAWEI_CERTIFICATE_NAME"

        // 魅族推送
        config.mzAppId = "YOUR_MEIZU_APP_ID"
        config.mzAppKey = "YOUR_MEIZU_APP_KEY"
        config.mzCertificateName = "YOUR_MEIZU_CERTIFICATE_NAME"

        // VIVO推送
        config.vivoCertificateName = "YOUR_VIVO_CERTIFICATE_NAME"

        // OPPO 推送
        config.oppoAppId = "YOUR_OPPO_APP_ID"
        config.oppoAppKey = "YOUR_OPPO_APP_KEY"
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET"
        config.oppoCertificateName = "YOUR_OPPO_CERTIFICATE_NAME"

        return config
    }
}
