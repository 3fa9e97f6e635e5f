/*
 * Exception carrying a numeric code and message, taken from an ERROR entry, from explicit values,
 * or from an IBaseResponse's code() and msg(); the cause is optional.
 */
package com.base.library.net

class ResponseThrowable : Exception {
    
    var code: Int? = null
    var errMsg: String? = null
    
    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.key
        errMsg = error.value
    }
    
    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }
    
    constructor(base: IBaseResponse<*>, e: Throwable? = null) : super(e) {
        this.code = base.code()
        this.errMsg = base.msg()
    }
}
