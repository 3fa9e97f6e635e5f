package cn.pelrafen.app

import android.net.http.HttpResponseCache
import android.text.TextUtils
import android.util.Log

import cn.pelrafen.app.base.entity.ForumCategoryEnity as ForumCategoryEntity
import cn.pelrafen.app.base.entity.UpdateModel
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.base.entity.WithDrawConfigEnity
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.download.UpdateDownloadActivity
import cn.pelrafen.app.push.NimMixPushMessageHandler
import cn.pelrafen.app.push.NimPushContentProvider
import cn.pelrafen.app.upload.OSSTools
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.OkHttp3Connection

import com.base.library.BaseApplication
import com.base.library.net.HttpManager
import com.base.library.util.ChannelUtil
import com.base.library.util.DESUtil
import com.base.library.util.loge
import com.base.library.util.sp
import com.base.library.util.UMTranceManager
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.support.common.ActivityMgr
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.NIMPushClient
import com.netease.nimlib.sdk.util.NIMUtil
import com.opensource.svgaplayer.SVGAParser
import com.orhanobut.logger.LogLevel
import com.orhanobut.logger.Logger
import com.pelrafen.chatim.NimSDKOptionConfig
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.api.UIKitOptions
import com.pelrafen.chatim.common.config.Preferences
import com.pelrafen.updatelibrary.model.UpdateConfig
import com.pelrafen.updatelibrary.utils.AppUpdateUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import io.reactivex.plugins.RxJavaPlugins

import java.io.File
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

class App : BaseApplication() {

    //管理离线状态
    var code: StatusCode? = null
    fun getStatusCode(): StatusCode? {
        return code
    }

    //程序是否为第一次启动
    var isFirstRun = true

    //缓存数据
    companion object {
        var golabelmap = HashMap<String, Any>()
        var KEY_FORUM_CATEGORY_LIST = "key_forum_category_list"
        var KEY_LOCATION = "location"

        const val AUTH_SECRET = "YOUR_ALI_AUTH_SECRET"
        var app: App? = null
        var sdkOption: SDKOptions? = null
        const val KEY_CONTACT_FILE = "KEY_CONTACT_FILE"
        var KEY_IDENTIFY = "key_identify"
        const val KEY_IDENTIFY_LIST = "key_identify_list"
        var KEY_IS_VIP = "KEY_IS_VIP"


        var selectTagindex: Int = -1
        const val BUILD_TYPE_PRE: String = "pre"
        const val BUILD_TYPE_RELEASE: String = "release"
        const val BUILD_TYPE_DEBUG: String = "debug"


        var KEY_WITH_DRAW_CONFIG_ENITY = "key_with_draw_config_enity"
    }

    //获取提现配置
    val withDrawConfigEnity: WithDrawConfigEnity? get() {
        try {
            var result: WithDrawConfigEnity? = null
            val stringData = sp().getString("KEY_WITH_DRAW_CONFIG_ENITY", null)
            if (!stringData.isNullOrBlank()) {
                var stringAfterUncoder = ""
                //缓存内容是加密保存的，先解密
                try {
                    stringAfterUncoder =
                        DESUtil.decrypt(stringData, DESUtil.getKey())
                    try {
                        Log.e("查询缓存", "key--->KEY_WITH_DRAW_CONFIG_ENITY;value-->$stringAfterUncoder")
                    } catch (e: Exception) {

                    }
                } catch (e: java.lang.Exception) {

                }
                if (stringAfterUncoder.isNotBlank()) {
                    val finalResult = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<WithDrawConfigEnity>(
                        stringAfterUncoder, object : TypeToken<WithDrawConfigEnity>() {}.type)
                    result = finalResult
                }
            }
            if (result != null) {
                golabelmap.put(KEY_WITH_DRAW_CONFIG_ENITY, result)
            }
            return result
        } catch (e: java.lang.Exception) {

        }
        return null
    }


    //是否注册了在线状态的观察者
    var mRegistOnlineStatus = false
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycle()
        isFirstRun = sp().getBoolean(PrivacyActivity.IS_FIRST_RUN, true)
        initUpdateApp()
        app = this

        //云信
        sdkOption = NimSDKOptionConfig.getSDKOptions(applicationContext)
        sdkOption!!.statusBarNotificationConfig.notificationEntrance = LauncherActivity::class.java
        NIMClient.init(applicationContext, getLoginInfo(), sdkOption)
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(applicationContext)) {
            //保存前后台状态
            ActivityMgr.INST.init(this)
            //oppo推送
            HeytapPushManager.init(this, true)
            //华为等混合推送
            NIMPushClient.registerMixPushMessageHandler(NimMixPushMessageHandler())
            //自己处理通知栏消息
            NimUIKitImpl.setCustomPushContentProvider(NimPushContentProvider())
            NIMClient.toggleNotification(true)
            // 初始化UIKit模块
            NimUIKitImpl.init(applicationContext, buildUIKitOptions())

            //打开或者关闭通知栏开关
            NIMClient.toggleNotification(true)

            if (!isFirstRun){//如果不是第一次执行，走这里
               initSdk()
            }
        }
    }

    private fun initAliPhoneAuth() {
        val phoneNumberAuthHelper = Ref.ObjectRef<PhoneNumberAuthHelper?>()
        phoneNumberAuthHelper.element = null
        phoneNumberAuthHelper.element = PhoneNumberAuthHelper.getInstance(this, AliPhoneTokenResultListener(phoneNumberAuthHelper))

        phoneNumberAuthHelper.element?.setAuthSDKInfo(AUTH_SECRET)
        phoneNumberAuthHelper.element?.reporter?.setLoggerEnable(ChannelUtil.showLog())// 打印log，默认关闭。如果在集成时遇到问题，可以开启log，接入时请关闭。
        phoneNumberAuthHelper.element?.checkEnvAvailable(2) //环境检查：可在任何接口前调用，检查当前环境是否支持号码认证。
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    fun getForumListFromCache() {
        try {
            var result: ArrayList<ForumCategoryEntity>? = null
            val stringData = sp().getString("KEY_FORUM_CATEGORY_LIST", null)
            if (!stringData.isNullOrBlank()) {
                var stringAfterUncoder = ""
                //缓存内容是加密保存的，先解密
                try {
                    stringAfterUncoder =
                        DESUtil.decrypt(stringData, DESUtil.getKey())
                    try {
                        Log.e("查询缓存", "key--->KEY_FORUM_CATEGORY_LIST;value-->$stringAfterUncoder")
                    } catch (e: Exception) {

                    }
                } catch (e: java.lang.Exception) {

                }
                if (stringAfterUncoder.isNotBlank()) {
                    val finalResult = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<ArrayList<ForumCategoryEntity>>(
                        stringAfterUncoder, object : TypeToken<ArrayList<ForumCategoryEntity>>() {}.type)
                    result = finalResult
                }
            }
            if (result != null) {
                golabelmap.put(KEY_FORUM_CATEGORY_LIST, result)
            }
        } catch (e: java.lang.Exception) {

        }
    }


    //主进程初始化数据

    private fun initMainProcess() {
        LiveEventBus.config()
            .lifecycleObserverAlwaysActive(true)
            .supportBroadcast(this)
            .autoClear(true)
        // 应用也调用在线状态观察，主要是为了监听多端登录
        observerOnlineStatus(true)
        val loggerSet = Logger.init("liangshi")

        loggerSet.setLogLevel(if (ChannelUtil.showLog()) LogLevel.FULL else LogLevel.NONE)
        LogUtil.e(App::class.java, "BuildConfig.DEBUG--->release")
        RxJavaPlugins.setErrorHandler(MainProcessErrorConsumer())

        // svga 的网络缓存
        val cacheFile = File(applicationContext.cacheDir, "svga")
        HttpResponseCache.install(cacheFile, 128L * 1024 * 1024)

    }

    private fun initThirdAppKey() {
        UMConfigure.setProcessEvent(true)
        /**
         * 设置组件化的Log开关
         * 参数: boolean 默认为false，如需查看LOG设置为true
         */
        UMConfigure.setLogEnabled(false)
        //友盟分享设置appId
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://www.weibo.com")
    }

    private fun buildUIKitOptions(): UIKitOptions {
        val options = UIKitOptions()
        val appCacheDir = NimSDKOptionConfig.getAppCacheDir(applicationContext)
        options.setAppCacheDir("$appCacheDir/app")
        return options
    }

    /**
     * apk升级相关的
     */
    private fun initUpdateApp() {
        val config = UpdateConfig()
            .setDebug(ChannelUtil.showLog()) //是否是debug
            .setDataSourceType(10) //设置数据源类型
            .setShowNotification(true)
            .setNotificationIconRes(R.mipmap.ic_launcher) // 通知图标
            .setUiThemeType(399) // 升级弹窗UI的样式。
            .setAutoDownloadBackground(false) //不在后台静默下载
            .setCustomActivityClass(UpdateDownloadActivity::class.java)// 自定义下载检查页面
            .setNeedFileMD5Check(false) //关闭升级包MD5验证
            .setCustomDownloadConnectionCreator(OkHttp3Connection.Creator(HttpManager.getOkHttpBuilder()))
            .setModelClass(UpdateModel())
        AppUpdateUtils.init(this, config)
    }

    //友盟预初始化
    fun initPreInitUmeng() {
        UMConfigure.preInit(
            this,
            "YOUR_UMENG_APPKEY",
            ChannelUtil.getUmengChannel())
    }

    //初始化第三方sdk
    fun initSdk() {
        //第三方杂七杂八的sdk
        try {
            initThirdAppKey()
        } catch (e: Exception) {
        }
        try {
            //友盟最早预初始化
            initPreInitUmeng()
            //友盟初始化
            initUmeng()
        } catch (e: Exception) {
        }
        //阿里一键登录
        try {
            initAliPhoneAuth()
        } catch (e: Exception) {
        }
        //子线程初始化数据
        try {
            object : Thread("Thread-App-Main") {
                override fun run() {
                    initMainProcess()
                }
            }.start()
            //svga动画播放器，也创建线程池处理
            SVGAParser.setThreadPoolExecutor(
                ThreadPoolExecutor(
                    6,
                    10,
                    1,
                    TimeUnit.SECONDS,
                    LinkedBlockingDeque(),
                    ThreadPoolExecutor.AbortPolicy()))
        } catch (e: Exception) {
        }
        //上传文件sdk初始化
        OSSTools.getInstance(applicationContext).init()
        //缓存中拿出所有的论坛帖子
        getForumListFromCache()


    }

    //友盟初始化
    fun initUmeng() {
        UMConfigure.init(this,
            "YOUR_UMENG_APPKEY",
            ChannelUtil.getUmengChannel(),
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_PUSH_SECRET")
        // 打开应用统计模块中的页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        MobclickAgent.setCatchUncaughtExceptions(true)
        if (ChannelUtil.isPrivateBeta()) {
            MobclickAgent.disable()
        }
    }

    /**
     * 监听在线状态
     */
    fun observerOnlineStatus(register: Boolean) {
        if (mRegistOnlineStatus == register) {
            return
        }
        mRegistOnlineStatus = register
        loge(this, "LiangShi", "observer online status = $register")
        //添加/移除登录状态的监听
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(object : Observer<StatusCode> {
            override fun onEvent(code: StatusCode?) {
                // 统一的错误处理（收到被踢掉的通知）
                val wontAutoLogin = code!!.wontAutoLoginForever()
                if (wontAutoLogin) { /* 被踢出、账号被禁用、密码错误等情况，
                            自动登录失败，需要返回到登录界面进行重新登录操作 */
                    this@App.code = code
                    loge(this, "LiangShi", "code : $code")
                    observerOnlineStatus(false)
                    LiangShiUser.kickoutUser()
                } else {
                    this@App.code = code
                    when (code) {
                        StatusCode.NET_BROKEN -> loge(this, "LiangShi", "IM : 网络连接已断开")
                        StatusCode.UNLOGIN -> loge(this, "LiangShi", "IM : 未登录/登录失败")
                        StatusCode.CONNECTING -> loge(this, "LiangShi", "IM : 正在连接服务器")
                        StatusCode.LOGINING -> loge(this, "LiangShi", "IM : 正在登录中")
                        StatusCode.SYNCING -> loge(this, "LiangShi", "IM : 正在同步数据")
                        StatusCode.KICKOUT -> loge(this, "LiangShi", "IM : 被其他端的登录踢掉")
                        StatusCode.KICK_BY_OTHER_CLIENT -> loge(this, "LiangShi", "IM : 被同时在线的其他端主动踢掉")
                        StatusCode.FORBIDDEN -> loge(this, "LiangShi", "IM : 被服务器禁止登录")
                        StatusCode.VER_ERROR -> loge(this, "IM", "IM : 客户端版本错误")
                        StatusCode.PWD_ERROR -> loge(this, "LiangShi", "IM : 用户名或密码错误")
                        StatusCode.LOGINED -> {
                            loge(this, "LiangShi", "IM : 已成功登录")
                            //点对点消息监听
                            ChatP2PSessionHelper.getInstance().registerP2PObservers(true)
                            ChatP2PSessionHelper.getInstance().registerP2PConversation(true)
                        }
                        else -> loge(this, "LiangShi", "IM : 未定义")
                    }
                }
            }
        }, register)
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    // 如果返回值为 null，则全部使用默认参数。
    private fun getLoginInfo(): LoginInfo? {
        val account = Preferences.userAccount
        val token = Preferences.userToken
        return if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            null
        } else {
            reportLogin()
            NimUIKitImpl.setAccount(account?.lowercase(Locale.getDefault()))
            LoginInfo(account, token)
        }
    }

    //上报登录信息
    private fun reportLogin() =
        try {
            UMTranceManager.instance.reportIsAlreadyLoginIn()
            val userInfoString = sp().getString("userinfo", null)
            var result: UserEntity? = null
            if (!userInfoString.isNullOrBlank()) {
                var stringAfterUncoder = ""
                //缓存内容是加密保存的，先解密
                try {
                    stringAfterUncoder = DESUtil.decrypt(userInfoString, DESUtil.getKey())
                    try {
                        Log.e("查询缓存", "key--->userinfo")
                    } catch (e: Exception) {

                    }
                } catch (e: java.lang.Exception) {

                }
                if (stringAfterUncoder.isNotBlank()) {
                    val data = GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson<UserEntity>(
                            stringAfterUncoder, object : TypeToken<UserEntity>() {}.type)
                    result = data

                }
            }
            val isTeacher = if (result != null) LiangShiUser.isTeacher(result) else null

            if (isTeacher!!) {
                UMTranceManager.instance.reportIsTutorActivied()
            }
            val identify = if (result != null && result!!.identity == 1) "老师" else "家长"
            UMTranceManager.instance.reportls_dau_withIdentify(identify)
        } catch (e: java.lang.Exception) {

        }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // 界面已不可见时清空图片内存缓存
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            // 清理内存
            Glide.get(this).clearMemory()
        }
        // 释放部分缓存
        Glide.get(this).trimMemory(level)
    }


    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }
}
