/** Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a builder that shows the app's popup views in a Dialog or PopupWindow. */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomListPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {}

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder isDestroyOnDismiss(boolean destroy) { info.destroyOnDismiss = destroy; return this; }
        public Builder maxWidth(int maxWidth) { info.maxWidth = maxWidth; return this; }
        public Builder hasShadowBg(boolean shadow) { info.hasShadowBg = shadow; return this; }
        public Builder atView(View anchor) { info.atView = anchor; return this; }
        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }
        public Builder offsetX(int x) { info.offsetX = x; return this; }
        public Builder offsetY(int y) { info.offsetY = y; return this; }
        public Builder isDarkTheme(boolean dark) { info.isDarkTheme = dark; return this; }

        /** Shows the given view with this builder's settings. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return asBottomList(title, data, null, listener);
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
            BottomListPopupView view = new BottomListPopupView(context, title, data, iconIds, listener);
            view.popupInfo = info;
            return view;
        }
    }
}
