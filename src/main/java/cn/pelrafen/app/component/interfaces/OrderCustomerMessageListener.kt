package cn.pelrafen.app.component.interfaces

import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment

/**
 * Told about each custom (order / appointment) message that arrives in the open chat.
 */
interface OrderCustomerMessageListener {
    fun orderCustomerMessageComing(item: MessageCustomAttachment?, fromStar: Boolean, update: Boolean)
}
