/*
 * Carries a version, an authorization string, a login timestamp and a random number; Gson maps
 * three of them to the hyphenated JSON keys named in the annotations.
 */
package com.base.library.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthBean implements Serializable {
    // 版本号
    @SerializedName("Auth-Ver")
    public String ver;

    /**
     * Unannotated, so under Gson's default naming its JSON key is its own field name.
     */
    public String Authorization;

    // 登录时间, timestamp（时间戳）
    @SerializedName("Auth-Time")
    public long authTime;

    // 随机数
    @SerializedName("Rand-Num")
    public int randNum;

    @Override
    public String toString() {
        return "AuthBean{" +
                "ver='" + ver + '\'' +
                ", Authorization='" + Authorization + '\'' +
                ", authTime=" + authTime +
                ", randNum=" + randNum +
                '}';
    }
}
