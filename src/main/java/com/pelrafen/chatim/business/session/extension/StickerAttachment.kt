/*
 * Holds a sticker message's catalog, message and innerType and converts them to and from a
 * fastjson JSONObject. packData writes all three fields under fixed keys, and parseData reads them
 * back.
 */
package com.pelrafen.chatim.business.session.extension

import com.alibaba.fastjson.JSONObject
import com.base.library.util.getFileNameNoEx

/**
 * 贴图消息
 */

class StickerAttachment() : CustomAttachment() {

    /**
     * Keys written by packData and read back by parseData.
     */
    private val KEY_CATALOG = "catalog"

    private val KEY_MESSAGE = "message"

    private val KEY_INNER_TYPE = "innerType"

    // 表情对应资源目录
    var catalog: String? = null

    // 表情对应文件名
    var message: String? = null

    var innerType: String? = null

    /**
     * The emotion argument is not stored as given: message gets the result of getFileNameNoEx on
     * it, and innerType stays null.
     */
    constructor(catalog: String?, emotion: String?) : this() {
        this.catalog = catalog
        this.message = emotion.getFileNameNoEx()
    }

    /**
     * A field is overwritten only when its key is present, so absent keys leave earlier values in
     * place. A null data changes nothing.
     */
    override fun parseData(data: JSONObject?) {
        data?.let {
            if (it.containsKey(KEY_CATALOG)) {
                this.catalog = it.getString(KEY_CATALOG)
            }

            if (it.containsKey(KEY_MESSAGE)) {
                this.message = it.getString(KEY_MESSAGE)
            }

            if (it.containsKey(KEY_INNER_TYPE)) {
                this.innerType = it.getString(KEY_INNER_TYPE)
            }
        }
    }

    override fun packData(): JSONObject {
        val json = JSONObject()
        try {
            json.put(KEY_CATALOG, catalog)
            json.put(KEY_MESSAGE, message)
            json.put(KEY_INNER_TYPE, innerType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json
    }
}
