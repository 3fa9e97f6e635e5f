/** Stand-in for Heytap/OPPO push (com.heytap.msp.push), not served by any registry: the OPPO push service is not on the device, so nothing is registered. */
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static void init(Context context, boolean debug) {}
}
