/*
 * Shows one URL, taken from the fragment arguments, in a WebView with a progress view and a
 * network-error panel. Loading starts in lazyLoadData. loadWebview first calls resetUI so only the
 * progress view shows, then loads the page with a WebViewClient whose callbacks all go through
 * hideLayout. hideLayout shows either the page or the error panel, and the hasError flag keeps the
 * first error on screen until a retry resets it.
 */
package com.pelrafen.chatim.common

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.base.library.base.BaseFragment
import com.base.library.base.EmptyVM
import com.base.library.navigation.FragmentHelper
import com.base.library.view.LollipopFixedWebView
import com.base.library.view.dialog.util.view.ProgressView
import com.pelrafen.chatim.R

class IMWebFragment : BaseFragment<EmptyVM, ViewDataBinding>() {

    companion object {
        fun newInstanceUrl(
            url: String
        ): IMWebFragment {
            // Stores the URL under KEY_WEB_NORMAL, the key that onCreate reads back.
            return IMWebFragment().apply {
                FragmentHelper.getArguments(this).putString(KEY_WEB_NORMAL, url)
            }
        }

        const val KEY_WEB_NORMAL = "KEY_WEB_NORMAL"
    }

    private var normalUrl: String? = null
    /**
     * Set when the error panel appears and cleared only by resetUI; while it is true, hideLayout
     * ignores every call.
     */
    private var hasError = false
    override fun getStatusBarDarkFont(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        normalUrl = args?.getString(KEY_WEB_NORMAL)
    }

    override fun getLayoutId(): Int = R.layout.fragment_web_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.leftBack)
            ?.setOnClickListener { pop() }
    }

    override fun lazyLoadData() {
        loadWebview()
    }

    override fun getStatusBarColor(): Int = R.color.white

    override fun registerDefUIChange() {

    }

    private fun loadWebview() {
        // On retry this clears hasError; otherwise hideLayout would keep ignoring the callbacks of
        // the new load.
        resetUI()
        requireView().findViewById<LollipopFixedWebView>(R.id.webView)?.run {
            // 加载页面
            loadUrl(normalUrl)
            requestFocusFromTouch()
            settings.javaScriptCanOpenWindowsAutomatically = true
            //启用支持 javascript
            settings.javaScriptEnabled = true
            //允许访问 localStorage
            settings.domStorageEnabled = true
            //WebView 是否支持使用屏幕上的缩放控件和手势进行缩放
            settings.setSupportZoom(true)
            //设置编码
            settings.defaultTextEncodingName = "UTF-8"
            //设置自适应屏幕，两者合用
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true // 缩放至屏幕的大小
            settings.loadsImagesAutomatically = true;
            // mixedContentMode exists only from API 21; compatibility mode lets an HTTPS page load
            // some HTTP content such as images.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLayout(false)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only a failed main document shows the error panel; failed images or scripts
                    // leave the page visible.
                    if (null != request && request.isForMainFrame) {
                      hideLayout(true)
                    }
                }

                // This older callback carries no frame information, so any error it reports
                // switches to the error panel.
                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    hideLayout(true)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }
            }
        }
    }


    private fun resetUI() {
        hasError = false
        requireView().findViewById<ProgressView>(R.id.progress)?.visibility = View.VISIBLE
        requireView().findViewById<LollipopFixedWebView>(R.id.webView)?.visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.layoutErrorNet)?.visibility = View.GONE
    }

    /**
     * When web is true, the progress view and WebView are hidden, the error panel is shown, retry
     * is wired to a full reload and hasError is set. Example: a main-frame failure calls
     * hideLayout(true), and the onPageFinished that follows calls hideLayout(false), which returns
     * at once and leaves the error panel in place.
     */
    private fun hideLayout(web: Boolean) {
        if (hasError) {
            return
        }
        requireView().findViewById<ProgressView?>(R.id.progress)?.visibility = View.GONE
        requireView().findViewById<LollipopFixedWebView?>(R.id.webView)?.visibility =
            if (web) View.GONE else View.VISIBLE
        if (web) {
            requireView().findViewById<ConstraintLayout?>(R.id.layoutErrorNet)?.visibility =
                View.VISIBLE
            requireView().findViewById<TextView?>(R.id.errorRetry)?.setOnClickListener {
                loadWebview()
            }
            hasError = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // view is null once the fragment's view is gone, and then nothing is torn down here.
        view?.findViewById<LollipopFixedWebView>(R.id.webView)?.run {
            removeAllViews();
            destroy();
        }

    }
}
