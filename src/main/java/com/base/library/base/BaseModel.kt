package com.base.library.base

import com.base.library.net.IBaseResponse
import com.base.library.net.ResponseThrowable

abstract class BaseModel {

    fun onCleared() {}

    /**
     * 区分优先本地缓存与远端数据的请求方式。有的产品逻辑要求优先从本地缓存获取。
     *
     * @param remoto 远程数据即网络数据（从服务端获取）
     * @param local 本地数据，包括本地文件以及内存数据
     */
    suspend fun <T> cacheNetCall(
            remoto: suspend() -> IBaseResponse<T>,
            local: suspend() -> T,
            save: suspend(T) -> Unit,
            isUseCache: (T) -> Boolean = { true }): T {
        // 优先返回缓存数据
        val localData = local()
        // isUseCache 返回 true 才使用本地缓存
        if (localData != null && isUseCache(localData)) return localData

        // Reached when the cache is empty or isUseCache rejects the cached value.
        val response = remoto()
        // A failed response throws ResponseThrowable, and save is not called.
        if (!response.isSuccess()) {
            throw ResponseThrowable(response)
        }
        // A null payload on a successful response throws here, before anything is saved.
        val data = response.data()!!
        // 请求成功后进行本地化存储
        save(data)
        return data
    }
}
