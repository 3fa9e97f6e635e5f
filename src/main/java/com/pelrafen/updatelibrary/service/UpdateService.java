/*
 * Runs an apk download as a started service. onStartCommand spawns one worker thread and answers a
 * second request with reDownload while that thread runs. The worker opens the URL through the
 * configured creator, streams into a .tmp file beside the path AppUpdateUtils.apkFile gives, then
 * renames it. Progress, completion, failure and pause go to AppUpdateUtils' listener on the main
 * thread. The worker stops the service when it ends, and onDestroy sets a flag the copy loop
 * checks.
 */
package com.pelrafen.updatelibrary.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.pelrafen.updatelibrary.interfaces.AppDownloadListener;
import com.pelrafen.updatelibrary.interfaces.DownloadConnection;
import com.pelrafen.updatelibrary.model.DownloadInfo;
import com.pelrafen.updatelibrary.model.UpdateConfig;
import com.pelrafen.updatelibrary.utils.AppUpdateUtils;
import com.pelrafen.updatelibrary.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads the apk on a worker thread with the connection the app gives (UpdateConfig's creator),
 * into a .tmp file renamed on success, reporting to AppUpdateUtils' listener on the main thread and,
 * when configured, in a progress notification. Stopping the service stops the download (pause()).
 */
public class UpdateService extends Service {
    /**
     * One fixed id, so each progress update replaces the same notification and cancelNotification
     * removes it.
     */
    private static final int NOTIFY_ID = 0x5a1;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Set on the main thread in onDestroy and read by the worker, hence volatile.
     */
    private volatile boolean stopped;
    private Thread worker;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final AppDownloadListener listener = AppUpdateUtils.getInstance().getDownloadListener();
        // onStartCommand runs on the main thread, so this check and the assignment below cannot
        // interleave with another start.
        if (worker != null && worker.isAlive()) {
            main.post(listener::reDownload);
            return START_NOT_STICKY;
        }
        final DownloadInfo info = (DownloadInfo) intent.getSerializableExtra(AppUpdateUtils.KEY_DOWNLOAD_INFO);
        worker = new Thread(() -> download(info, listener), "apk-download");
        worker.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }

    private void download(DownloadInfo info, AppDownloadListener listener) {
        UpdateConfig config = AppUpdateUtils.getInstance().getUpdateConfig();
        File apk = AppUpdateUtils.getInstance().apkFile(info);
        // A partial download never sits at the apk path the installer is given.
        File tmp = new File(apk.getPath() + ".tmp");
        apk.getParentFile().mkdirs();
        main.post(listener::downloadStart);
        DownloadConnection connection = null;
        try {
            connection = config.getCustomDownloadConnectionCreator().create(info.getApkUrl());
            long total = connection.getContentLength();
            long done = 0;
            // Starting at -1 makes the first chunk report, even at 0%.
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    // Checked once per 8 KB chunk. The early return still closes the streams and
                    // runs the finally block.
                    if (stopped) {
                        main.post(listener::pause);
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    // Example: 4,194,304 of 8,388,608 bytes gives 50. With a length of -1 or 0,
                    // progress stays 0.
                    final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only whole-percent changes are posted, so a file gets at most 101 updates
                    // however many chunks it has.
                    if (progress != shown) {
                        shown = progress;
                        main.post(() -> listener.downloading(progress));
                        notifyProgress(config, progress);
                    }
                }
            }
            // renameTo signals failure only by returning false. Throwing here sends it through the
            // catch like any other failure.
            if (!tmp.renameTo(apk)) throw new java.io.IOException("cannot write " + apk);
            cancelNotification();
            main.post(() -> listener.downloadComplete(apk.getPath()));
        } catch (Exception e) {
            LogUtils.log("download failed: " + e);
            tmp.delete();
            cancelNotification();
            main.post(() -> listener.downloadFail(e.getMessage()));
        } finally {
            if (connection != null) connection.close();
            // Runs after every outcome: success, pause and failure.
            stopSelf();
        }
    }

    private void notifyProgress(UpdateConfig config, int progress) {
        if (!config.isShowNotification()) return;
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves that channel as it is.
            manager.createNotificationChannel(new NotificationChannel("app_update", "App update", NotificationManager.IMPORTANCE_LOW));
        }
        // The maximum of 100 matches the percent scale, and ongoing keeps the notification from
        // being swiped away.
        manager.notify(NOTIFY_ID, new NotificationCompat.Builder(this, "app_update")
                .setSmallIcon(config.getNotificationIconRes())
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true)
                .build());
    }

    private void cancelNotification() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
    }
}
