/*
 * Declares two callbacks, one run before and one after a popup is dismissed.
 */
package com.base.library.view.popwindow.listener

interface XPopupWindowDismissListener {
    fun xPopupBeforeDismiss()
    fun xPopupAfterDismiss()
}
