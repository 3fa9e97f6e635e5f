package com.pelrafen.updatelibrary.utils

import androidx.databinding.ViewDataBinding
import com.base.library.base.BaseActivity
import com.base.library.base.BaseViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.pelrafen.updatelibrary.interfaces.AppDownloadListener
import com.pelrafen.updatelibrary.model.DownloadInfo

/**
 * Base of the download page AppUpdateUtils.showUpdateDialog opens: holds the offered [downloadInfo]
 * and, on [download], starts the download, says how it runs (forced / Wi-Fi / mobile data) and
 * starts the installer once the apk is there.
 */
abstract class RootActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    val downloadInfo: DownloadInfo by lazy {
        intent.getSerializableExtra(AppUpdateUtils.KEY_DOWNLOAD_INFO) as DownloadInfo
    }

    abstract fun obtainDownloadListener(): AppDownloadListener

    /** The page should close: the download goes on in the background (UpdateConfig.setAutoDownloadBackground). */
    abstract fun onDestroyDownloadActivity()

    abstract fun userMobileDownload()

    abstract fun userWifiDownload()

    abstract fun userForceDownload()

    fun download() {
        val listener = obtainDownloadListener()
        AppUpdateUtils.getInstance().download(downloadInfo, object : AppDownloadListener by listener {
            override fun downloadComplete(path: String?) {
                listener.downloadComplete(path)
                AppUpdateUtils.getInstance().installApkCheckMd5(path)
            }
        })
        when {
            downloadInfo.isForceUpdateFlag -> userForceDownload()
            NetworkUtils.isWifiConnected() -> userWifiDownload()
            else -> userMobileDownload()
        }
        if (!downloadInfo.isForceUpdateFlag && AppUpdateUtils.getInstance().updateConfig.isAutoDownloadBackground) {
            onDestroyDownloadActivity()
        }
    }
}
