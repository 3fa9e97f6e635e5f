package com.pelrafen.chatim.api

/** Told when the asynchronous cache build of NimUIKitImpl has finished. */
interface UIKitInitStateListener {
    fun onFinish()
}
