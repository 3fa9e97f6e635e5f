/*
 * Three constants, TABLE, TOPIC and GAME, each with a Chinese label in TYPE.
 */
package com.base.library.buried

enum class CHAT_TABLE(val TYPE:String) {
    TABLE("聊天桌"),
    TOPIC("话题"),
    GAME("游戏")
}
