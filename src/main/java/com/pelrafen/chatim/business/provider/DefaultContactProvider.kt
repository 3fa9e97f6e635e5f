package com.pelrafen.chatim.business.provider

import com.pelrafen.chatim.api.model.contact.ContactProvider
import com.pelrafen.chatim.impl.cache.NimUserInfoCache

/** A contact is shown under the name of its chat profile. */
class DefaultContactProvider : ContactProvider {
    override fun getAlias(account: String): String? = NimUserInfoCache.getInstance().getUserInfo(account)?.name
}
