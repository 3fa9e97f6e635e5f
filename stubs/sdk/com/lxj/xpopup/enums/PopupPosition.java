/** Stand-in for XPopup (com.lxj.xpopup), not served by any registry: where an atView popup goes (the app only drops them below). */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
