package cn.pelrafen.app.data

/**
 * 一条系统通知（本地保存）。type 决定展示（NotifyAdapter），have_read 为 1 表示已读。
 */
class MyCustomNotifyEntiy(
    var id: Long = 0,
    var type: Int = 0,
    var have_read: Int = 0,
    var created_timestamp: Long = 0,
    var info: CustomNotifyInfo = CustomNotifyInfo()
)

/**
 * The notification as received: [content] is its JSON text (with an "info" object), [pushPayload]
 * the push fields that came with it.
 */
class CustomNotifyInfo(
    var content: String? = null,
    var pushPayload: Map<String, Any> = emptyMap()
)
