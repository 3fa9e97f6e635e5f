package com.pelrafen.updatelibrary.model;

import java.io.Serializable;

/** The offered version: where the apk is, its version, MD5, whether the update is forced, and the change log. */
public class DownloadInfo implements Serializable {
    private String apkUrl;
    private int prodVersionCode;
    private String prodVersionName;
    private String md5Check;
    private int forceUpdateFlag;
    private String updateLog;

    public DownloadInfo setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }
    public DownloadInfo setProdVersionCode(int prodVersionCode) { this.prodVersionCode = prodVersionCode; return this; }
    public DownloadInfo setProdVersionName(String prodVersionName) { this.prodVersionName = prodVersionName; return this; }
    public DownloadInfo setMd5Check(String md5Check) { this.md5Check = md5Check; return this; }
    /** The highest installed version code that must update; 0 for none. */
    public DownloadInfo setForceUpdateFlag(int forceUpdateFlag) { this.forceUpdateFlag = forceUpdateFlag; return this; }
    public DownloadInfo setUpdateLog(String updateLog) { this.updateLog = updateLog; return this; }

    public String getApkUrl() { return apkUrl; }
    public int getProdVersionCode() { return prodVersionCode; }
    public String getProdVersionName() { return prodVersionName; }
    public String getMd5Check() { return md5Check; }
    public String getUpdateLog() { return updateLog; }

    /** Forced when the installed version code is at or below the force flag (0 forces nothing). */
    public boolean isForceUpdateFlag() {
        return forceUpdateFlag != 0 && com.blankj.utilcode.util.AppUtils.getAppVersionCode() <= forceUpdateFlag;
    }
}
