/*
 * Six request failure kinds, each with a distinct code between 1000 and 1006.
 */
package com.base.library.net

/**
 * 请求失败的种类：key 为错误码，value 为提示文字
 */
enum class ERROR(val key: Int, val value: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络错误"),
    HTTP_ERROR(1003, "协议出错"),
    SSL_ERROR(1005, "证书出错"),
    TIMEOUT_ERROR(1006, "连接超时");
}
