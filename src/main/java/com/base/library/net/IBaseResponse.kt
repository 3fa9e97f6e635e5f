/*
 * Defaults report failure, code -1 and empty text; implementers must supply data().
 */
package com.base.library.net

/**
 * 基类数据返回格式
 */
interface IBaseResponse<T> {
    fun isSuccess(): Boolean = false
    fun code(): Int? = -1
    fun msg(): String = ""
    fun data(): T
}
