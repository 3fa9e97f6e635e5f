/*
 * Callback interface whose implementers react to user login and logout through two methods.
 */
package com.base.library.base.interfaces

interface LoginStatusListener {
    fun userLogIn()
    fun userLogOut()
}
