/** Stand-in for Huawei HMS (com.huawei.hms.support.common), not served by any registry: HMS Core is not on the device, so there is nothing to track. */
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    public void init(Application application) {}
}
