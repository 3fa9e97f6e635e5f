/*
 * Adapts the server's status/message/data envelope to IBaseResponse, which is what BaseModel and
 * the request helpers read. Success is decided by ResponseErrorCode's filterCode on status, not by
 * comparing status with a fixed value.
 */
package com.base.library.base

import com.base.library.net.IBaseResponse
import com.base.library.net.ResponseErrorCode

/**
 *
 * 通用接口返回数据格式，其他各种格式必须要适配到通用格式
 *{
"status": 0,
"data": {},
"message": ""
}
 */
class BaseResult<T>(@JvmField val status: Int, @JvmField val message: String, val data: T) : IBaseResponse<T> {

    override fun code(): Int? {
        return status
    }

    override fun msg(): String {
        return message
    }

    override fun data(): T {
        return data
    }

    override fun isSuccess(): Boolean {
        return ResponseErrorCode.getInstance().filterCode(status)
    }

    override fun toString(): String {
        return "BaseResponse{" +
                "status=" + status +
                ", message='" + message + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }
}
