/*
 * Three constants, each of whose TYPE holds a lowercase English tag string.
 */
package com.base.library.buried

enum class LINK_SHARE_TAG(val TYPE:String) {
    SYSTEM("system"),
    TABLE("table"),
    PRIVSTE("private")
}
