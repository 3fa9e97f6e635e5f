/*
 * Five constants, one Chinese label string each, read through the TYPE property.
 */
package com.base.library.buried

/**
 *@Description : tab点击类型分类
 */
enum class TABLE_CLICK(val TYPE : String) {
    SQUARE_TABLE("广场"),
    CHAT_TABLE("聊天"),
    MESSAGE_TABLE("消息"),
    MINE_TABLE("我的"),
    CIRCLE_TABLE("圈子")
}
