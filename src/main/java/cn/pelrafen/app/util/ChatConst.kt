/*
 * Compile-time constants shared by callers: activity request codes, plus keys and values for push
 * notification extras.
 */
package cn.pelrafen.app.util

object ChatConst {
    const val REQUEST_CODE_AUTHENTICATION = 102
    const val REQUEST_CODE_CHAT_P2P_IMAGE = 201
    const val REQUEST_CODE_COVER_MODIFY = 108
    const val REQUEST_CODE_REPORT = 300
    const val REQUEST_CODE_USER_CREATE = 100
    const val REQUEST_CODE_USER_MODIFY = 101
    const val PUSH_CID_KEY = "cid"
    const val PUSH_CIRCLE_NAME = "circle_name"
    const val PUSH_NOTIFY_KEY = "key_notify"
    const val PUSH_NOTIFY_VALUE = "value_open"
}
