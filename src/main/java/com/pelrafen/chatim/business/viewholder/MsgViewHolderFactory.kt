/*
 * Chooses which view-holder class renders an IMMessage. Text, tip and image messages are decided
 * by message type alone. Other messages are decided by their attachment: stickers first, then
 * fixed innerType codes of MessageCustomAttachment, then a registry filled through register and
 * searched up the attachment's type hierarchy, with MsgViewHolderUnknown as the fallback. register
 * and registerTipMsgViewHolder only affect lookups made after they run. allViewHolders gathers the
 * registered classes plus the fixed ones chosen in getViewHolderByType.
 */
package com.pelrafen.chatim.business.viewholder

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.business.session.extension.StickerAttachment

object MsgViewHolderFactory {
    /**
     * Keyed by exact attachment class. A null value counts as no entry, so the lookup moves on to
     * the parent type. Registering the same class twice keeps the last holder.
     */
    private val viewHolders: HashMap<Class<out MsgAttachment>, Class<out MsgViewHolderBase>?> = HashMap()

    fun register(attach: Class<out MsgAttachment>, viewHolder: Class<out MsgViewHolderBase>?) {
        viewHolders[attach] = viewHolder
    }

    // 自定义tip消息的ViewHolder，未注册时使用Unknown
    private var tipMsgViewHolder: Class<out MsgViewHolderBase>? = null
    fun registerTipMsgViewHolder(viewHolder: Class<out MsgViewHolderBase>?) {
        tipMsgViewHolder = viewHolder
    }

    fun getViewHolderByType(message: IMMessage): Class<out MsgViewHolderBase> {

        // Message type is checked first, so a text, tip or image message never reaches the
        // attachment checks, even when it carries an attachment.
        when (message.msgType) {
            MsgTypeEnum.text -> return MsgViewHolderText::class.java
            // The registered tip holder is used if there is one; if none was registered, or null
            // was registered, Unknown is used.
            MsgTypeEnum.tip -> return tipMsgViewHolder
                ?: MsgViewHolderUnknown::class.java
            MsgTypeEnum.image -> return MsgViewHolderPicture::class.java
            else -> {
            }
        }
        var viewHolderClazz: Class<out MsgViewHolderBase>? = null
        val attachment = message.attachment
        if (attachment != null) {
            // Stickers are matched before the custom codes and the registry, so a registration for
            // a sticker attachment class is never consulted.
            if (attachment is StickerAttachment) {
                return MsgViewHolderSticker::class.java
            }
            if (attachment is MessageCustomAttachment) {
                // Each code returns on its first match, so a custom attachment with a listed code
                // never reaches the registry lookup below.
                if (attachment.innerType == 100) {
                    return MsgViewHolderAppoint::class.java
                }
                if (attachment.innerType == 130) {
                    return MsgViewHolderAppointTip::class.java
                }
                if (attachment.innerType == 200) {
                    return MsgViewAppointHolderTip::class.java
                }
                //订单完成提示
                if (attachment.innerType == 104) {
                    return MsgViewOrderFinishTip::class.java
                }
                // Codes 104 and 105 share the same holder.
                if (attachment.innerType == 105) {
                    return MsgViewOrderFinishTip::class.java
                }
                //客户处理订单完成
                if (attachment.innerType == 109) {
                    return MsgViewOrderCustomerHandledTip::class.java
                }
                //退课或者退款
                if (attachment.innerType == 108 || attachment.innerType == 115) {
                    return MsgViewOrderRefoundTip::class.java
                }
                if (attachment.innerType == 120) {
                    return MsgViewHolderCustomerApoint::class.java
                }
                //家长通知TIP
                if (attachment.innerType == 121) {
                    return MsgViewHolderParentApoint::class.java
                }
                //客服被浏览通知TIP
                if (attachment.innerType == 122) {
                    return MsgViewCustomerAppointBrowsedTip::class.java
                }
                if (attachment.innerType == 124) {
                    return MsgViewLocalCustomerHolder::class.java
                }
                // Codes in this list render as hidden rows. 108 and 115 also appear in it but are
                // already taken by the refund check above.
                if (orderMessageInnnerTypeArray.contains(attachment.innerType)) {
                    return MsgViewHolderNoShow::class.java
                }
            }
            // Custom attachments with an unmatched code fall through to here, along with all other
            // attachments. Starting from the runtime class, each step tries the map and then moves
            // to the type returned by getSuperClass. For example, a subclass of a registered
            // attachment class finds the parent's holder on the second step. The walk ends at the
            // first hit or when getSuperClass returns null.
            var attach: Class<out MsgAttachment>? = attachment.javaClass
            while (viewHolderClazz == null && attach != null) {
                viewHolderClazz = viewHolders[attach]
                if (viewHolderClazz == null) {
                    attach = getSuperClass(attach)
                }
            }
        }
        // A null attachment, or no registration anywhere up the chain, yields Unknown.
        return viewHolderClazz ?: MsgViewHolderUnknown::class.java
    }

    @Suppress("UNCHECKED_CAST")
    private fun getSuperClass(derived: Class<out MsgAttachment>): Class<out MsgAttachment>? {
        // The superclass is chosen when it is itself a MsgAttachment type. Otherwise the first
        // interface assignable to MsgAttachment is chosen, in the order that getInterfaces
        // reports. Only one parent is followed per step. For MsgAttachment itself neither exists,
        // so null is returned and the walk stops.
        val parent = derived.superclass
        if (parent != null && MsgAttachment::class.java.isAssignableFrom(parent)) {
            return parent as Class<out MsgAttachment>
        }
        val interfaces = derived.interfaces
        val length = interfaces.size
        for (i in 0 until length) {
            val candidate = interfaces[i]
            if (MsgAttachment::class.java.isAssignableFrom(candidate)) {
                return candidate as Class<out MsgAttachment>
            }
        }
        return null
    }

    val allViewHolders: List<Class<out MsgViewHolderBase>?>
        get() {
            // Registered holders come first and may include null or repeat fixed classes below,
            // because the list is not de-duplicated.
            val types: MutableList<Class<out MsgViewHolderBase>?> = ArrayList()
            types.addAll(viewHolders.values)
            types.add(MsgViewHolderUnknown::class.java)
            types.add(MsgViewHolderAppoint::class.java)
            types.add(MsgViewHolderAppointTip::class.java)
            types.add(MsgViewAppointHolderTip::class.java)
            types.add(MsgViewOrderFinishTip::class.java)
            types.add(MsgViewOrderCustomerHandledTip::class.java)
            types.add(MsgViewHolderText::class.java)
            types.add(MsgViewHolderPicture::class.java)
            types.add(MsgViewOrderRefoundTip::class.java)
            types.add(MsgViewHolderCustomerApoint::class.java)
            types.add(MsgViewHolderParentApoint::class.java)
            types.add(MsgViewLocalCustomerHolder::class.java)
            types.add(MsgViewCustomerAppointBrowsedTip::class.java)
            types.add(MsgViewHolderSticker::class.java)
            types.add(MsgViewHolderNoShow::class.java)
            return types
        }
    /**
     * innerType codes sent to MsgViewHolderNoShow. contains is checked only after every explicit
     * code in getViewHolderByType.
     */
    private val orderMessageInnnerTypeArray: Array<Int> = arrayOf(
        101,
        102,
        103,
        106,
        107,
        108,
        110,
        113,
        114,
        115
    )
}
