package com.pelrafen.updatelibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.EncryptUtils;
import com.pelrafen.updatelibrary.interfaces.AppDownloadListener;
import com.pelrafen.updatelibrary.model.DownloadInfo;
import com.pelrafen.updatelibrary.model.UpdateConfig;
import com.pelrafen.updatelibrary.service.UpdateService;

import java.io.File;

/**
 * The app-update entry: init once with the config, then showUpdateDialog opens the config's download
 * page for an offered version; the page downloads through UpdateService and installs the apk.
 */
public class AppUpdateUtils {
    public static final String KEY_DOWNLOAD_INFO = "download_info";

    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private Context context;
    private UpdateConfig updateConfig = new UpdateConfig();
    private AppDownloadListener downloadListener;
    /** The version last handed to download, whose checksum installApkCheckMd5 checks. */
    private DownloadInfo lastInfo;

    public static void init(Context context, UpdateConfig config) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.updateConfig = config;
    }

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public AppDownloadListener getDownloadListener() {
        return downloadListener;
    }

    /** Opens the download page (UpdateConfig.setCustomActivityClass) for the offered version. */
    public void showUpdateDialog(DownloadInfo info) {
        Intent intent = new Intent(context, updateConfig.getCustomActivityClass());
        intent.putExtra(KEY_DOWNLOAD_INFO, info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Starts UpdateService on the apk; the listener hears its progress. */
    public void download(DownloadInfo info, AppDownloadListener listener) {
        downloadListener = listener;
        lastInfo = info;
        context.startService(new Intent(context, UpdateService.class).putExtra(KEY_DOWNLOAD_INFO, info));
    }

    /** Where the apk of that version is saved. */
    public File apkFile(DownloadInfo info) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(new File(dir, "update"), "app_" + info.getProdVersionCode() + ".apk");
    }

    /**
     * Starts the system installer on the apk at path. With the MD5 check on and a checksum given, a
     * file whose MD5 differs is deleted instead. Returns whether the installer was started.
     */
    public boolean installApkCheckMd5(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) return false;
        File apk = new File(path);
        if (updateConfig.isNeedFileMD5Check()) {
            String md5 = EncryptUtils.encryptMD5File2String(apk);
            String expected = lastInfo == null ? null : lastInfo.getMd5Check();
            if (!TextUtils.isEmpty(expected) && !expected.equalsIgnoreCase(md5)) {
                LogUtils.log("md5 mismatch: " + md5 + " != " + expected);
                apk.delete();
                return false;
            }
        }
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".chat.fileprovider", apk)
                : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }
}
