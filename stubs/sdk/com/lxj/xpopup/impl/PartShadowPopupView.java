/** Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup that drops down from the Builder's atView, full width. */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
