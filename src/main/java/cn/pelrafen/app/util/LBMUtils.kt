package cn.pelrafen.app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * In-process broadcasts (LocalBroadcastManager).
 */
object LBMUtils {
    const val ACTION_STOP_CHAT = "cn.pelrafen.app.action.STOP_CHAT"

    /** Tells any running chat to stop (sent on logout and on being kicked out). */
    @JvmStatic
    fun sendStopChat(context: Context, extras: Bundle?) {
        val intent = Intent(ACTION_STOP_CHAT)
        extras?.let { intent.putExtras(it) }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
