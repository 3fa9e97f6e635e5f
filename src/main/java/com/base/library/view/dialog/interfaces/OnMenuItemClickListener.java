/*
 * Receives the tapped menu row's text and its zero-based position.
 */
package com.base.library.view.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
