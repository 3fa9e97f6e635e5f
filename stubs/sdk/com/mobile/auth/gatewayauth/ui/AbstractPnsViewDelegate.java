/** Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), not served by any registry: binds a custom auth-page layout. */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View view;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return view.findViewById(id);
    }
}
