package cn.pelrafen.app.push

import android.content.Context
import android.content.Intent
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler

/** Vendor-push notification taps open the app at its launcher, carrying the push payload. */
class NimMixPushMessageHandler : MixPushMessageHandler {
    override fun onNotificationClicked(context: Context, payload: Map<String, String>): Boolean {
        val intent = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        payload.forEach { (key, value) -> intent.putExtra(key, value) }
        context.startActivity(intent)
        return true
    }

    // 通知栏由 SDK 自行清理
    override fun cleanMixPushNotifications(pushType: Int): Boolean = false
}
