/*
 * Observes incoming system messages and discards each one without acting on it.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.SystemMessage

/**
 * 系统通知接收回调，不做任何处理
 */
internal object EmptySystemMessageObserver : Observer<SystemMessage> {
    override fun onEvent(message: SystemMessage?): Unit = Unit
}
