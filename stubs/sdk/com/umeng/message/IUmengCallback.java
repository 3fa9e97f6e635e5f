/** Stand-in for Umeng push (com.umeng.message): the served push:6.0.1 AAR fails JVM bytecode verification (VerifyError) and needs native libraries; result of enable/disable. */
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
