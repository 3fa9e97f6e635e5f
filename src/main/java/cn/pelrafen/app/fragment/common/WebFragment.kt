/*
 * Shows a web page inside the app, taken either from a WebInfoEntity passed in the arguments or
 * from a fixed per-type address that depends on the build type. The factory methods fill the
 * fragment arguments, onCreate reads them into type, mUrlInfo and fromAloneActivity, and initView
 * then loads the page and adjusts the toolbar for that type. While loading, a progress dialog is
 * shown; the WebViewClient callbacks then either reveal the web view, with the title read from
 * document.title through a JavaScript bridge, or swap in an error layout whose retry button
 * reloads. The hasError flag links these steps so that a later page-finished event cannot cover an
 * error already shown.
 */
package cn.pelrafen.app.fragment.common

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding

import cn.pelrafen.app.BuildConfig
import cn.pelrafen.app.R
import cn.pelrafen.app.base.BaseAppFragment
import cn.pelrafen.app.base.entity.WebInfoEntity

import com.base.library.base.EmptyVM
import com.base.library.navigation.FragmentHelper
import com.base.library.util.logi
import com.base.library.util.sp
import com.base.library.util.getStringEncode
import com.base.library.util.runOnUIThread
import com.base.library.view.LollipopFixedWebView

class WebFragment : BaseAppFragment<EmptyVM, ViewDataBinding>(), View.OnClickListener {

    /**
     * Equals IS_FROM_ALON_ACT when the host is a standalone activity, so the back button finishes
     * that activity instead of popping the fragment; it is 0 when the argument was never set.
     */
    private var fromAloneActivity = 0
    /**
     * Set when the error layout is shown and cleared by resetUI; while it is set, hideLayout
     * ignores every call.
     */
    private var hasError = false
    var mMute : TextView ?= null
    /**
     * When present, its url overrides the type-based address in getUrl and its type replaces the
     * type argument.
     */
    var mUrlInfo : WebInfoEntity ?= null
    /**
     * The default of 2 (privacy policy) never survives: onCreate assigns type in both of its
     * branches.
     */
    var type: Int ? = 2

    companion object {
        const val KEY_WEB_TYPE = "TYPE_WEB_KEY"

        const val KEY_WEB_INFO = "KEY_WEB_INFO"

        const val KEY_FROM_ALONACT = "fromALonActivity"

        //用户协议
        const val TYPE_USER_AGREEMENT = 1

        //隐私政策
        const val TYPE_PRIVACY_POLICY = 2

        //平台社区公约
        const val TYPE_UNITY_CONVENTION = 3

        const val TYPE_PIA_TEACH = 4

        const val TYPE_PIA_ITEM = 5

        //支付平台服务协议
        const val TYPE_PAY_COOPERATION_AGREEMENT = 6

        //申请成为老师
        const val TYPE_BE_TEACHER = 7

        //找老师
        const val TYPE_FIND_TEACHER = 8

        //参考费说明
        const val TYPE_CANKAO_FEE = 9

        //欢迎文档
        const val TYPE_WELCOME = 10

        //提现说明
        const val TYPE_WITH_DRAW = 11

        //FAQ
        const val TYPE_FAQ = 12

        //使用帮助
        const val TYPE_HELP_TO_USE = 13

        //教员简介攻略
        const val TYPE_STUDENT_INFO_TEACHER = 14

        //学员简介攻略
        const val TYPE_STUDENT_INFO_PARENT = 15

        //预约站内信
        const val TYPE_APPOINT_MSG = 16

        const val IS_FROM_ALON_ACT = 1


        /**
         * Stores only the type, so fromAloneActivity later reads as 0 and the back button ends by
         * popping the fragment.
         */
        fun newInstance(type : Int): WebFragment {
            return WebFragment().apply {
                FragmentHelper.getArguments(this).putInt(KEY_WEB_TYPE, type)
            }
        }

        fun newInstance(type : Int, fromAloneActivity: Int): WebFragment {
            return WebFragment().apply {
                val bundle = FragmentHelper.getArguments(this)
                bundle.putInt(KEY_FROM_ALONACT, fromAloneActivity)
                bundle.putInt(KEY_WEB_TYPE, type)
            }
        }

        /**
         * Stores the whole entity; onCreate takes both the page type and, through getUrl, the
         * address from it.
         */
        fun newInstanceUrl(info: WebInfoEntity): WebFragment {
            return WebFragment().apply {
                FragmentHelper.getArguments(this).putParcelable(KEY_WEB_INFO, info)
            }
        }

        fun newInstanceUrl(info: WebInfoEntity, fromAloneActivity: Int): WebFragment {
            return WebFragment().apply {
                val bundle = FragmentHelper.getArguments(this)
                bundle.putParcelable(KEY_WEB_INFO, info)
                bundle.putInt(KEY_FROM_ALONACT, fromAloneActivity)
            }
        }



    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // The presence of KEY_WEB_INFO selects the source. Without it, getInt(KEY_WEB_TYPE)
         // returns 0 if no type was stored, and no constant matches 0, so getUrl would use its
         // fallback branch.
         if(arguments?.containsKey(KEY_WEB_INFO)!!) {
             mUrlInfo = arguments?.getParcelable<WebInfoEntity>(KEY_WEB_INFO)
             type = mUrlInfo?.type
             fromAloneActivity = arguments?.getInt(KEY_FROM_ALONACT, 0)!!
         }else{
             type = arguments?.getInt(KEY_WEB_TYPE)
             fromAloneActivity = arguments?.getInt(KEY_FROM_ALONACT, 0)!!
         }
    }


    /**
     * 获取url
     */
    fun getUrl():String{
        // A non-null mUrlInfo returns at once, so the switch below serves only fragments built
        // with newInstance.
        mUrlInfo?.let { return it.url }
        return when (type) {
            TYPE_PRIVACY_POLICY -> {
                // Each branch returns the test host for the debug build type and the production
                // host for any other build type.
                if (BuildConfig.BUILD_TYPE == "debug") {
                    "https://test.webapp.example/privacy-policy"
                }else{
                    "https://www.webapp.example/privacy-policy"
                }
            }
            TYPE_USER_AGREEMENT -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                    "https://test.webapp.example/user-agreement"
                }else{
                    "https://www.webapp.example/user-agreement"
                }
            }
            TYPE_UNITY_CONVENTION -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                    "https://test.webapp.example/community-convention"
                }else{
                    "https://www.webapp.example/community-convention"
                }
            }
            TYPE_BE_TEACHER -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                    "http://staging.tutor.example/be-teacher"
                }else{
                    "https://www.tutor.example/be-teacher"
                }
            }
            TYPE_FIND_TEACHER -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                    "https://test.webapp.example/find-teacher"
                }else{
                    "https://www.webapp.example/find-teacher"
                }
            }
            TYPE_WELCOME -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                    "https://test.webapp.example/welcome"
                }else{
                    "https://www.webapp.example/welcome"
                }
            }

            TYPE_WITH_DRAW -> {
                // Removes the word Bearer and surrounding blanks from the stored token and appends
                // the rest as the last path segment, so a stored "Bearer abc" yields
                // ".../withdrawal/abc".
                val mToken = sp().getStringEncode("access_token", null)
                    .replace("Bearer", "").trim()
                if (BuildConfig.BUILD_TYPE == "debug") {
                    "https://test.webapp.example/withdrawal/"+mToken
                }else{
                    "https://www.webapp.example/withdrawal/"+mToken
                }
            }
            TYPE_CANKAO_FEE -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                    "https://test.webapp.example/price"
                }else{
                    "https://www.webapp.example/price"
                }
            }
            TYPE_FAQ -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                   "https://test.webapp.example/faq"
                }else{
                    "https://www.webapp.example/faq"
                }
            }
            TYPE_HELP_TO_USE -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                   "https://test.webapp.example/article/app-usage"
                }else{
                    "https://www.webapp.example/article/app-usage"
                }
            }
            TYPE_STUDENT_INFO_TEACHER -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                   "https://test.webapp.example/article/appoint-intro-teacher"
                }else{
                    "https://www.webapp.example/article/appoint-intro-teacher"
                }
            }
            TYPE_STUDENT_INFO_PARENT -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                   "https://test.webapp.example/article/appoint-intro-guardian"
                }else{
                    "https://www.webapp.example/article/appoint-intro-guardian"
                }
            }
            TYPE_APPOINT_MSG -> {
                if (BuildConfig.BUILD_TYPE == "debug") {
                   "https://test.webapp.example/appoint-msg"
                }else{
                    "https://www.webapp.example/appoint-msg"
                }
            }
            else -> {
                "https://test.webapp.example/privacy-policy"
            }
        }
    }

    override fun registerDefUIChange() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_web

    //状态栏颜色
    override fun getStatusBarColor(): Int = R.color.white

    //设置手机顶部状态栏深色显示
    override fun getStatusBarDarkFont(): Boolean = true


    /**
     * mMute must be found before refreshBtn runs, because refreshBtn hides it for most types.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mMute = view.findViewById<TextView>(R.id.mute_state)
        loadWebview()
        refreshBtn()
        requireView().findViewById<ImageView>(R.id.back)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.rightBtn).setOnClickListener {
            // Opens the current entity address in an outside app through a chooser, or shows a
            // toast when no app can handle the link.
            val uri = Uri.parse(mUrlInfo?.url)
            val intent = Intent(Intent.ACTION_VIEW,uri)
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                val componentName = intent.resolveActivity(requireActivity().packageManager)
                logi("componentName = " + componentName.className)
                startActivity(Intent.createChooser(intent, "请选择浏览器"))
            } else {
                showToast("没有匹配的程序")
            }
            // Runs whether or not an app was found, so this button always leaves the page.
            pop()
        }
        requireView().findViewById<TextView>(R.id.send)?.setOnClickListener {
            // The send button acts only for TYPE_PIA_ITEM; for every other type the click does
            // nothing.
            if(type == TYPE_PIA_ITEM){
                pop()
                showToast("发送成功")
            }
        }
        mMute?.setOnClickListener(this)
    }

    private fun refreshBtn() {
       // TYPE_PIA_ITEM shows rightBtn with its icon, and TYPE_PIA_TEACH keeps the layout as
       // inflated. Every other type hides the score area, the bar group, rightBtn and the mute
       // label, leaving a plain page.
       when(type){
           TYPE_PIA_ITEM -> {
               requireView().findViewById<TextView>(R.id.rightBtn)?.visibility = View.VISIBLE
               requireView().findViewById<TextView>(R.id.rightBtn)?.setBackgroundResource(R.drawable.ic_pia_office)
           }
           TYPE_PIA_TEACH -> {
           }
           else -> {
               requireView().findViewById<ConstraintLayout>(R.id.score_layout).visibility = View.GONE
               requireView().findViewById<Group>(R.id.group_bar)?.visibility = View.GONE
               requireView().findViewById<TextView>(R.id.rightBtn)?.visibility = View.GONE
               mMute?.visibility = View.GONE
           }
       }
    }

    /**
     * isShowTip is true only when called from the retry button, so the network toast appears on a
     * reload and never on the first load.
     */
    private fun loadWebview(isShowTip: Boolean = false) {
        // Clears hasError first; otherwise hideLayout would still return early after an earlier
        // failure, and a successful reload would stay hidden.
        resetUI()
        val webView = requireView().findViewById<LollipopFixedWebView>(R.id.web_view)

        webView?.loadUrl(getUrl())
        //设置js可用
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets a secure page load some insecure resources instead of
                // blocking all of them.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        requireView().findViewById<LollipopFixedWebView>(R.id.web_view).run {
            // The script injected in onPageFinished calls the object registered as jsTitle; the
            // title text reaching this callback is shown in center_title on the UI thread.
            addJavascriptInterface(AndroidToJs(object : TilteCallBack {
                override fun tilteCallback(titleStr: String) {
                    runOnUIThread {
                        // requireView throws once the fragment view is gone, and the callback can
                        // arrive after that, so the failure is swallowed.
                        try {
                            requireView().findViewById<TextView>(R.id.center_title).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.center_title).text = titleStr
                        } catch (e: Exception) {
                        }
                    }
                }
            }), "jsTitle")
        }
        webView?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                try {
                    // Asks the page to report document.title through the jsTitle bridge, then
                    // reveals the web view unless an error has already been shown.
                    requireView().findViewById<LollipopFixedWebView>(R.id.web_view)?.loadUrl(
                        "javascript:(function(){" +
                                "jsTitle.title(document.title);" +
                                "})()")
                    hideLayout(false)
                } catch (e: Exception) {
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                return if (url != null && url.startsWith("http", true) ||
                    url != null && url.startsWith("https", true) ||
                    url != null && url.startsWith("www", true)
                ) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    //非http/https/www开头的链接不加载
                    true
                }
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // A toast is shown only on a retry and only for connection, host lookup or timeout
                // codes, but every error reported here switches to the error layout.
                if (isShowTip) {
                    if (errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_TIMEOUT) {
                        showToast("网络连接断开")
                    }
                }
                hideLayout(true)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // The newer callback also reports failed images and scripts; reacting only to the
                // main frame stops one missing resource from hiding a page that did load.
                if (request != null && request.isForMainFrame) { // 仅针对最顶层页面的错误进行加载失败页面的跳转
                    hideLayout(true)
                }
            }


            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling means a page with a certificate error is not shown; such a failure
                // usually also reaches onReceivedError and the error layout.
                handler?.cancel()
                super.onReceivedSslError(view, handler, error)
            }
        })
    }

    private fun resetUI() {
        // Runs before every load: it resets the error state and shows the progress dialog that
        // hideLayout later dismisses.
        hasError = false
        showProgressDialog()
        requireView().findViewById<ConstraintLayout>(R.id.layout_error_net)?.visibility = View.GONE
    }

    private fun hideLayout(web: Boolean) {
        // Makes the first error final until the next resetUI. If a main-frame error shows the
        // error layout and onPageFinished then calls hideLayout(false), the call returns here and
        // the error layout stays.
        if (hasError) {
            return
        }
        hideProgressDialog()
        // web true means failure: the web view is hidden and the error layout with its retry
        // listener is shown; false just reveals the web view.
        requireView().findViewById<LollipopFixedWebView>(R.id.web_view)?.visibility = if (web) View.GONE else View.VISIBLE
        if (web) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_error_net)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.error_retry)?.setOnClickListener(this)
            hasError = true
        }
    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
    }


    override fun onClick(v: View?) {
        when(v?.id){
            //回退
            R.id.back->{
                // Both branches first walk back through the web view history; only when that
                // history is empty does the click leave the page, by finishing a standalone
                // activity or by popping the fragment.
                if(fromAloneActivity == IS_FROM_ALON_ACT){
                    if(requireView().findViewById<LollipopFixedWebView>(R.id.web_view).canGoBack()){
                        requireView().findViewById<LollipopFixedWebView>(R.id.web_view).goBack()
                    }else{
                        requireActivity().finish()
                    }

                }else{
                    if(requireView().findViewById<LollipopFixedWebView>(R.id.web_view).canGoBack()){
                        requireView().findViewById<LollipopFixedWebView>(R.id.web_view).goBack()
                    }else{
                        pop()
                    }
                }
            }
            R.id.error_retry -> {
                // Reloads the same address with isShowTip set, so network failures on a retry also
                // produce a toast.
                loadWebview(true)
            }
        }
    }
}
