/*
 * Three constants, TABLE, TOPIC and GAME, each carrying a Chinese label string.
 */
package com.base.library.buried

/**
 *@Description : 更多类型
 */
enum class MOR_ETYPE(val TYPE: String) {
    TABLE("推荐桌"),
    TOPIC("推荐话题"),
    GAME("推荐游戏")
}
