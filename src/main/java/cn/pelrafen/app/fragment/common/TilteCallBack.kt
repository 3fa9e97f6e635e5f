/*
 * Functional interface with a single method, so a lambda can receive the page titles that
 * AndroidToJs forwards.
 */
package cn.pelrafen.app.fragment.common

fun interface TilteCallBack {
    fun tilteCallback(title: String)
}
