/*
 * Holds integer codes for custom attachments; Sticker is mutable, innerType constant.
 */
package com.pelrafen.chatim.business.session.extension

interface CustomAttachmentType {
    companion object {
        const val innerType = 100

        /**
         * 用来区分自定义消息的不同类型
         */
        var Sticker: Int = 3
    }
}
