/*
 * Forwards a user info lookup result to the supplied lambda, but only when the request succeeded
 * with a non-null, non-empty list.
 */
package cn.pelrafen.app.component

import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * 获取用户信息结果回调
 */
class FetchUserInfoCallback(private val userInfo: (List<NimUserInfo>?) -> Unit) :
    RequestCallbackWrapper<List<NimUserInfo>>() {

    override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
        // A failed request, an exception, or an empty or null list never reaches the lambda, so
        // the caller gets no signal in those cases.
        if (code == ResponseCode.RES_SUCCESS && result != null && result.isNotEmpty()) {
            userInfo(result)
        }
    }

}
