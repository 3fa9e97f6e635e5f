/** Shim for LiveEventBus (served live-event-bus-x 1.8.0): the app's 1.7-era Config.supportBroadcast(Context) is 1.8.0's setContext(Context). */
package cn.pelrafen.app

import android.content.Context
import com.jeremyliao.liveeventbus.core.Config

fun Config.supportBroadcast(context: Context): Config = setContext(context)
