package com.pelrafen.chatim.business.session.extension

/**
 * VALUE is the number carried in colorType; none of them is -1, the unparsed default.
 */
enum class MessageColor(val VALUE: Int) {
     NORMAL(1),//白色
     BLUE(2),//蓝色
     RED(3)//红色
}
