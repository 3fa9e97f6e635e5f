/*
 * Two constants, MY and ALL, each paired with a fixed Chinese label string.
 */
package com.base.library.buried

enum class CIRCLE_TABLE(val TYPE : String){
    MY("我的圈子"),
    ALL("全部")
}
