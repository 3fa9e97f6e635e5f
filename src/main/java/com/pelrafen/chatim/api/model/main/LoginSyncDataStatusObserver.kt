package com.pelrafen.chatim.api.model.main

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver

/**
 * Whether the data of the logged-in account has been synced since login (the SDK reports
 * LOGINED once its sync is over).
 */
class LoginSyncDataStatusObserver private constructor() {

    companion object {
        private val instance = LoginSyncDataStatusObserver()

        @JvmStatic
        fun getInstance(): LoginSyncDataStatusObserver = instance
    }

    @Volatile
    var isSyncCompleted = false
        private set

    private val observer = Observer<StatusCode> { code ->
        if (code == StatusCode.LOGINED) isSyncCompleted = true
    }

    fun registerLoginSyncDataStatus(register: Boolean) {
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(observer, register)
    }

    fun reset() {
        isSyncCompleted = false
    }
}
