/*
 * Carries an event's int code, optional text, any payload and a show flag, all mutable after
 * construction.
 */
package com.base.library.event

class Message @JvmOverloads constructor(code: Int = 0, msg: String? = "", obj: Any? = null, isShow: Boolean = true) {
    var code = 0
    var msg: String? = ""
    var obj: Any? = null
    var isShow = true

    init {
        this.code = code
        this.msg = msg
        this.obj = obj
        this.isShow = isShow
    }
}
