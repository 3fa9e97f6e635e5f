/** Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the settings a Builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean destroyOnDismiss = false;
    public boolean hasShadowBg = true;
    public boolean isDarkTheme = false;
    public int maxWidth = 0;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
}
