/*
 * Two constants, HOT and CREATE_TIME, each holding a Chinese label in TYPE.
 */
package com.base.library.buried

/**
 *@Description : 聊天列表热度选择
 */
enum class CHAT_HOT(val TYPE : String) {
    HOT("聊天热度"),
    CREATE_TIME("创建时间")
}
