/*
 * Static helper that forwards a delegate to a BGARefreshLayout through its setDelegate method.
 */
package com.base.library.refreshlayout.adapters;

import com.base.library.refreshlayout.BGARefreshLayout;

public class BGARefreshLayoutAdapter {

    public static void setDelegate(BGARefreshLayout bgaRefreshLayout, BGARefreshLayout.BGARefreshLayoutDelegate delegate) {
        bgaRefreshLayout.setDelegate(delegate);
    }
}
