/*
 * Declares two callbacks, one run before and one after a popup is shown.
 */
package com.base.library.view.popwindow.listener

interface XPopupWindowShowListener {
    fun xPopupBeforeShow()
    fun xPopupAfterShow()
}
