/** Stand-in for XPopup (com.lxj.xpopup), not served by any registry: receives the chosen row of a bottom list. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
