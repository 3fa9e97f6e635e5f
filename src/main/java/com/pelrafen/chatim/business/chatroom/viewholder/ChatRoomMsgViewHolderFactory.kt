/*
 * Chooses the view holder class for a chat-room message. Text and custom messages follow fixed
 * rules. Every other message type is resolved through a registry filled by register, which is
 * keyed by attachment class and searched up the attachment's class hierarchy. Any message left
 * unresolved gets ChatRoomMsgViewHolderUnknown. allViewHolders reads the registry each time it is
 * accessed, so a class registered later appears only in lists built after that call.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.business.session.extension.StickerAttachment

object ChatRoomMsgViewHolderFactory {
    /**
     * Shared registry; registering the same attachment class again replaces the earlier entry.
     */
    private val viewHolders = HashMap<Class<out MsgAttachment>, Class<out ChatRoomMsgViewHolderBase>>()
    fun register(attach: Class<out MsgAttachment>, viewHolder: Class<out ChatRoomMsgViewHolderBase>) {
        viewHolders[attach] = viewHolder
    }

    fun getViewHolderByType(message: ChatRoomMessage): Class<out ChatRoomMsgViewHolderBase> {
        var viewHolder: Class<out ChatRoomMsgViewHolderBase>? = null
        when (message.getMsgType()) {
            MsgTypeEnum.text -> viewHolder = ChatRoomMsgViewHolderText::class.java
            // Custom messages never consult the registry. StickerAttachment is checked first. A
            // custom attachment of neither type leaves viewHolder null, which ends in the Unknown
            // holder.
            MsgTypeEnum.custom -> {
                val attachment = message.attachment
                if (attachment is StickerAttachment) {
                    viewHolder = ChatRoomMsgViewHolderSticker::class.java
                } else if (attachment is MessageCustomAttachment) {
                    // uiType 1 and any unmatched value both map to ChatRoomMsgViewHolderCustom;
                    // for example, uiType 7 is shown by the Custom holder.
                    viewHolder = when ((message.attachment as MessageCustomAttachment).uiType) {
                        1 -> // 点我发言
                            ChatRoomMsgViewHolderCustom::class.java
                        2 -> // 桌边小喇叭
                            ChatRoomMsgViewHolderCustomNotice::class.java
                        3 -> ChatRoomMsgVHCustomDynamic::class.java // 皮卡丘动态数据
                        4 -> ChatRoomMsgVHCustomPrivateDynamic::class.java // 陪玩动态数据
                        else -> ChatRoomMsgViewHolderCustom::class.java
                    }
                }
            }
            else -> {
                // 按附件类型及其父类查找已注册的 ViewHolder
                var registered: Class<out ChatRoomMsgViewHolderBase>? = null
                if (message.attachment != null) {
                    var attachClass: Class<out MsgAttachment>? = message.attachment.javaClass
                    while (registered == null && attachClass != null) {
                        registered = viewHolders[attachClass]
                        if (registered == null) {
                            attachClass = getSuperClass(attachClass)
                        }
                    }
                }
                viewHolder = registered
            }
        }

        // 默认
        return viewHolder ?: ChatRoomMsgViewHolderUnknown::class.java
    }

    // 实际上只支持单父类继承结构
    private fun getSuperClass(derived: Class<out MsgAttachment>): Class<out MsgAttachment>? {
        val superClass: Class<*>? = derived.superclass
        if (superClass != null && MsgAttachment::class.java.isAssignableFrom(superClass)) {
            return superClass as Class<out MsgAttachment>
        }
        val interfaces: Array<Class<*>> = derived.interfaces
        for (i in interfaces.indices) {
            if (MsgAttachment::class.java.isAssignableFrom(interfaces[i])) {
                return interfaces[i] as Class<out MsgAttachment>
            }
        }
        return null
    }

    /**
     * Builds a new list on each read, with registered classes first. Duplicates are kept, so a
     * fixed class that was also registered appears twice.
     */
    val allViewHolders: List<Class<out ChatRoomMsgViewHolderBase>>
        get() {
            val holders: MutableList<Class<out ChatRoomMsgViewHolderBase>> = ArrayList<Class<out ChatRoomMsgViewHolderBase>>()
            holders.addAll(viewHolders.values)
            holders.add(ChatRoomMsgViewHolderUnknown::class.java)
            holders.add(ChatRoomMsgViewHolderText::class.java)
            holders.add(ChatRoomMsgViewHolderPicture::class.java)
            holders.add(ChatRoomMsgViewHolderCustom::class.java)
            holders.add(ChatRoomMsgViewHolderSticker::class.java)
            holders.add(ChatRoomMsgViewHolderNotification::class.java)
            holders.add(ChatRoomMsgViewHolderCustomNotice::class.java)
            holders.add(ChatRoomMsgVHCustomDynamic::class.java)
            holders.add(ChatRoomMsgVHCustomPrivateDynamic::class.java)
            return holders
        }
}
