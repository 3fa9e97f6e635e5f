/*
 * Parses a custom-message attachment JSON string into an attachment object, choosing the class by
 * the integer innerType field. The value 1001 gives a StickerAttachment, and any other value or a
 * missing key gives a MessageCustomAttachment. The chosen object then fills itself via fromJson.
 * The companion's packData turns a JSONObject back into its JSON string.
 */
package com.pelrafen.chatim.business.session.extension

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser

/**
 * 解析自定义消息附件
 * 需要在自定义消息附件中，添加innerType字段，以区分不同消息类型
 */
class CustomAttachParser : MsgAttachmentParser {
    /**
     * 解析附件内容
     *
     * @param json 附件字符串
     * @return 解析结果
     */
    override fun parse(json: String): MsgAttachment? {
        // Stays null, and null is returned, only when parsing the string or choosing the class
        // throws; if fromJson throws, the already created attachment is still returned.
        var attachment: CustomAttachment? = null
        try {
            val jsonObject = JSON.parseObject(json)
            attachment = when(jsonObject.getInteger(KEY_INNER_TYPE)){
                MessageInnerType.MSG_STAIC.VALUE -> {
                    StickerAttachment()
                }
                else -> {
                    MessageCustomAttachment()
                }
            }
            // 即使解析内容失败，也返回已创建的附件
            attachment.fromJson(jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return attachment
    }

    companion object {

        /**
         * 使用新的数据格式规范:
         *
         * @param data      数据
         * @return JSON 字符串
         */
        @JvmStatic
        fun packData(data: JSONObject): String{
            return data.toJSONString()
        }

        private const val KEY_INNER_TYPE = "innerType"
    }
}
