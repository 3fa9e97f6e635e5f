/*
 * Three constants; TYPE holds English text for two of them and Chinese for PHONE.
 */
package com.base.library.buried

enum class LOGIN_TYPE(val TYPE: String) {
    WECHAT("WeChat"),
    QQ("QQ"),
    PHONE("手机号登录")
}
