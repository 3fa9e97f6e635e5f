/*
 * Receives message revoke notifications and takes no action on them.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification

class RevokeMessageObserver : Observer<RevokeMsgNotification> {
    override fun onEvent(t: RevokeMsgNotification?) {
    }
}
