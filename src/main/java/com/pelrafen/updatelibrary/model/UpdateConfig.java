/*
 * Collects the update library's settings through chained setters, each returning this, so a config
 * can be built in one expression and passed to AppUpdateUtils.init. Defaults are: notifications
 * shown, MD5 check on, debug logging off, no background download, no page class and no connection
 * creator.
 */
package com.pelrafen.updatelibrary.model;

import android.app.Activity;

import com.pelrafen.updatelibrary.interfaces.DownloadConnection;

/** How updates are offered and downloaded; handed to AppUpdateUtils.init. */
public class UpdateConfig {
    /**
     * Read by LogUtils, which writes nothing while this is false.
     */
    private boolean debug;
    /**
     * UpdateService.notifyProgress reads this; false skips the progress notification and its
     * channel.
     */
    private boolean showNotification = true;
    /**
     * Small icon of the progress notification; it stays 0 unless set.
     */
    private int notificationIconRes;
    private boolean autoDownloadBackground;
    /**
     * showUpdateDialog builds its intent from this class, so it has to be set before that call.
     */
    private Class<? extends Activity> customActivityClass;
    /**
     * When true, installApkCheckMd5 compares the file's MD5 with the offered checksum and deletes
     * an apk that differs.
     */
    private boolean needFileMD5Check = true;
    /**
     * UpdateService opens every download through this creator, so it has to be set before a
     * download starts.
     */
    private DownloadConnection.Creator customDownloadConnectionCreator;

    public UpdateConfig setDebug(boolean debug) { this.debug = debug; return this; }
    public UpdateConfig setDataSourceType(int dataSourceType) { return this; }
    public UpdateConfig setShowNotification(boolean showNotification) { this.showNotification = showNotification; return this; }
    public UpdateConfig setNotificationIconRes(int notificationIconRes) { this.notificationIconRes = notificationIconRes; return this; }
    public UpdateConfig setUiThemeType(int uiThemeType) { return this; }
    /**
     * RootActivity closes its page right after starting a download when this is on and the update
     * is not forced.
     */
    public UpdateConfig setAutoDownloadBackground(boolean autoDownloadBackground) { this.autoDownloadBackground = autoDownloadBackground; return this; }
    public UpdateConfig setCustomActivityClass(Class<? extends Activity> customActivityClass) { this.customActivityClass = customActivityClass; return this; }
    public UpdateConfig setNeedFileMD5Check(boolean needFileMD5Check) { this.needFileMD5Check = needFileMD5Check; return this; }
    public UpdateConfig setCustomDownloadConnectionCreator(DownloadConnection.Creator creator) { this.customDownloadConnectionCreator = creator; return this; }
    public UpdateConfig setModelClass(Object modelClass) { return this; }

    public boolean isDebug() { return debug; }
    public boolean isShowNotification() { return showNotification; }
    public int getNotificationIconRes() { return notificationIconRes; }
    public boolean isAutoDownloadBackground() { return autoDownloadBackground; }
    public Class<? extends Activity> getCustomActivityClass() { return customActivityClass; }
    public boolean isNeedFileMD5Check() { return needFileMD5Check; }
    public DownloadConnection.Creator getCustomDownloadConnectionCreator() { return customDownloadConnectionCreator; }
}
