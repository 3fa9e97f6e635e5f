package cn.pelrafen.app.component.interfaces

/**
 * Told the account of each message that arrives in the open chat.
 */
interface UserFollowInterface {
    fun onEvent(formAccount: String)
}
