/*
 * Leaves both conversions to subclasses: fromJson passes data straight to parseData, and toJson
 * serializes packData's object, giving the same JSON whatever send is.
 */
package com.pelrafen.chatim.business.session.extension

import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * 自定义消息附件的基类：发送时把 packData 的内容序列化为附件 JSON，收到后由 CustomAttachParser 解析并交给 parseData
 */
abstract class CustomAttachment : MsgAttachment {

    fun fromJson(data: JSONObject?) {
        parseData(data)
    }

    override fun toJson(send: Boolean): String {
        return packData().toJSONString()
    }

    abstract fun parseData(data: JSONObject?)

    abstract fun packData(): JSONObject
}
