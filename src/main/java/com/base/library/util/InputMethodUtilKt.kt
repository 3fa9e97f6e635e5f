/*
 * Shows or hides the soft keyboard for a nullable view through the InputMethodManager, and returns
 * silently when the view or the service is missing. One variant delays the show call.
 */
package com.base.library.util

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View?.showInputMethod() {
    val inputManager = this?.context?.applicationContext?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputManager.showSoftInput(
        this,
        InputMethodManager.SHOW_IMPLICIT
    )
}

fun View?.showInputMethod(delay: Long) {
    // Runs the show call after delay milliseconds on the view's message queue. A null receiver
    // posts nothing.
    this?.postDelayed(object : Runnable {
        override fun run() {
            this@showInputMethod.showInputMethod()
        }
    }, delay)
}

/**
 * JvmName gives Java callers a separate static name, because this function and the extension below
 * would otherwise compile to the same signature.
 */
@JvmName("hideInputMethodOf")
fun hideInputMethod(view: View?) = view.hideInputMethod()

fun View?.hideInputMethod() {
    val inputManager = this?.context?.applicationContext?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputManager.hideSoftInputFromWindow(
        this?.windowToken,
        0
    )
}
