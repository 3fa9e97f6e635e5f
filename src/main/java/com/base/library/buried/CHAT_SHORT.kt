/*
 * Four constants, each exposing its Chinese label string through the TYPE property.
 */
package com.base.library.buried

enum class CHAT_SHORT(val TYPE:String) {
    ALL_TABLE("全部聊天桌"),
    HAS_TABLE("有空位"),
    GAME_TABLE("游戏桌"),
    FOLLOW("关注的人")
}
