/** Stand-in for Umeng push (com.umeng.message): the served push:6.0.1 AAR fails JVM bytecode verification (VerifyError) and needs native libraries. No push channel is ever opened, so disabling it succeeds at once. */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void disable(IUmengCallback callback) {
        callback.onSuccess();
    }
}
