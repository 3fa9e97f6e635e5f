/*
 * Four constants, each giving a fixed label string through its TYPE property.
 */
package com.base.library.buried

/**
 *@Description : 游戏命名
 */
enum class GAME_TYPE(val TYPE : String){
    ADVENTURE("真心话"),
    PIA("Pia戏"),
    K_SONG("K歌房"),
    CHENG_YU("成语接龙")
}
