/** Stand-in for Umeng share (com.umeng.socialize), not served by any registry: no share or third-party sign-in flow is ever started, so there is no result to route. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
