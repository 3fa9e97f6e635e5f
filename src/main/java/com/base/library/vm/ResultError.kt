/*
 * Holds a message, an integer code and an optional error object, all read-only.
 */
package com.base.library.vm

class ResultError(val msg: String, val code: Int, val error: Any?) {
}
