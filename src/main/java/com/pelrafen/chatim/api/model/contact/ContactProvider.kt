package com.pelrafen.chatim.api.model.contact

/** Where the kit looks up a contact's display name. */
interface ContactProvider {
    fun getAlias(account: String): String?
}
