/*
 * Integer error codes kept as compile-time constants so callers can compare against names.
 */
package com.base.library.util

object HttpErrorCode {
    const val YOU_ARE_MUTED = 1110
    const val NO_PERMISSION = 1041

    const val ERROR_SHOW_MESSAGE_DIRECTLY = 1001
    const val ERRO_OPERATION_TOO_FREQUENT = 1002
}
