/*
 * Shows an update prompt with the version and changelog, then switches to a download-progress view
 * when the user taps update. The two layouts share one screen: showUpdateInfo shows the prompt and
 * showDownloadProgress shows the progress bar, and both reset progress to 0. The listener from
 * obtainDownloadListener moves the bar. On completion it records downloadFinish and apkPath, which
 * the update button and onResume read to send a later tap to installation instead of a new
 * download. When downloadInfo's force flag is set, the cancel and background buttons are hidden.
 */
package cn.pelrafen.app.download

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import cn.pelrafen.app.R

import com.base.library.base.EmptyVM
import com.base.library.util.putString
import com.base.library.util.sp
import com.blankj.utilcode.util.TimeUtils
import com.pelrafen.updatelibrary.interfaces.AppDownloadListener
import com.pelrafen.updatelibrary.service.UpdateService
import com.pelrafen.updatelibrary.utils.AppUpdateUtils
import com.pelrafen.updatelibrary.utils.LogUtils
import com.pelrafen.updatelibrary.utils.RootActivity

import java.util.Date

/**
 * 版本更新和下载
 */
class UpdateDownloadActivity : RootActivity<EmptyVM, ViewDataBinding>() {


    var updateLayout: View? = null
    var downloadLayout: View? = null
    var download_progress: ProgressBar? = null
    var dialogVersion: TextView? = null
    var dialogContent: TextView? = null
    var buttonUpdate: View? = null
    var dialogCancel: View? = null
    var download_background: TextView? = null

    /**
     * Set only in downloadComplete. Together with apkPath it decides whether the update button
     * installs or downloads again.
     */
    var downloadFinish: Boolean = false
    var apkPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update_app_layout)

        updateLayout = findViewById(R.id.updateLayout)
        downloadLayout = findViewById(R.id.downloadLayout)
        download_progress = findViewById(R.id.download_progress)
        dialogVersion = findViewById(R.id.dialogVersion)
        dialogContent = findViewById(R.id.dialogContent)
        buttonUpdate = findViewById(R.id.buttonUpdate)
        dialogCancel = findViewById(R.id.dialogCancel)
        download_background = findViewById(R.id.download_background)


        dialogVersion?.text = "v${downloadInfo.prodVersionName}"
        dialogContent?.text = downloadInfo.updateLog

        buttonUpdate?.setOnClickListener {
            // Returns early only when the download has finished, the path is non-empty and
            // installApkCheckMd5 on it returns true. Otherwise the prompt is hidden and a fresh
            // download starts.
            if (downloadFinish && !TextUtils.isEmpty(apkPath) && AppUpdateUtils.getInstance()
                    .installApkCheckMd5(apkPath)
            ) {
                //安装新版
                return@setOnClickListener
            }

            updateLayout?.visibility = View.INVISIBLE

            downloadTask()
        }
        // A forced update hides cancel so the prompt cannot be dismissed. Otherwise cancel records
        // today's date and closes the screen.
        if (downloadInfo.isForceUpdateFlag) {
            dialogCancel?.visibility = View.GONE
        } else {
            dialogCancel?.setOnClickListener {
                onceInDayLast()
                this@UpdateDownloadActivity.finish()
            }
        }
    }

    private fun onceInDayLast() {//每天的第一次下载更新
        // Writes today's date as yyyy-MM-dd under ONCE_IN_DAY_LAST_CHECK, overwriting any earlier
        // value, so repeated calls on one day store the same string.
        val date = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        sp().putString("ONCE_IN_DAY_LAST_CHECK", date)
    }

    private fun downloadTask() {
        // The date is recorded before the download starts, so starting a download counts the same
        // as dismissing the prompt.
        onceInDayLast()//每天的第一次下载更新
        download()
        showDownloadProgress()
    }


    override fun onDestroyDownloadActivity() {
        onBackPressed()
    }

    override fun userMobileDownload() {
        showToast(R.string.common_start_download)
    }

    override fun userWifiDownload() {
        showToast(R.string.common_start_download)
    }

    override fun userForceDownload() {
        showDownloadProgress()
    }

    override fun registerDefUIChange() {
    }

    private fun showUpdateInfo() {
        updateLayout?.apply {
            visibility = View.VISIBLE
        }
        downloadLayout?.apply {
            visibility = View.INVISIBLE
        }
        download_progress?.progress = 0//进度重置
    }

    private fun showDownloadProgress() {
        updateLayout?.apply {
            visibility = View.INVISIBLE
        }
        downloadLayout?.apply {
            visibility = View.VISIBLE
        }
        download_progress?.progress = 0//进度重置
        // Sending the download to the background is offered only for non-forced updates.
        if (downloadInfo.isForceUpdateFlag) {
            download_background?.apply {
                visibility = View.GONE
            }
        } else {
            download_background?.apply {
                visibility = View.VISIBLE
            }
        }

        // Attached even when the view is hidden. A tap records the date and closes the screen,
        // just as cancel does.
        download_background?.setOnClickListener {
            onceInDayLast()
            this@UpdateDownloadActivity.finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Brings the prompt back after a finished download, so the next tap on the update button
        // takes the install branch.
        if (downloadFinish)
            showUpdateInfo()
    }


    override fun obtainDownloadListener(): AppDownloadListener = object : AppDownloadListener {
        override fun downloadStart() {
            LogUtils.log("downloadStart")
        }

        override fun downloading(progress: Int) {
            LogUtils.log("downloading:$progress")
            download_progress?.apply {
                // post queues the change on the view's UI thread, so it applies whatever thread
                // reports progress.
                post {
                    download_progress?.progress = progress
                }
            }
        }

        override fun downloadComplete(path: String?) {
            LogUtils.log("downloadComplete:$path")
            download_progress?.apply {
                progress = 100
            }
            // The bar is fixed at 100 and the path is stored for the update button to check later.
            downloadFinish = true
            apkPath = path
        }

        override fun reDownload() {
            LogUtils.log("reDownload")
        }

        override fun pause() {
            LogUtils.log("pause")
        }

        override fun downloadFail(msg: String?) {
            LogUtils.log("downloadFail$msg")
            // Only forced updates react here: the user is told to retry, the prompt returns with
            // progress reset, and UpdateService is stopped. Non-forced failures are only logged.
            if(downloadInfo.isForceUpdateFlag) {
                showToast(R.string.common_download_fail_retry)
                showUpdateInfo()
                stopService(Intent(this@UpdateDownloadActivity, UpdateService::class.java))
            }
        }
    }
}
