package com.pelrafen.chatim.api.model.user

/** Where the kit gets a chat account's profile. */
interface IUserInfoProvider<T> {
    fun getUserInfo(account: String): T?
}
