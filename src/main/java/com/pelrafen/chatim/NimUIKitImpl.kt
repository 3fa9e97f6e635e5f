/*
 * Holds process-wide state for a chat UI layer built on the NIM SDK: configuration, the
 * application context, the current account, sticker name maps, providers, lazily created
 * observables and event listeners. init must run first, since several getters and isInitComplete
 * dereference context or options with !!. A successful login goes through loginSuccess, which
 * stores the account and builds the data and image caches. logout clears those caches again.
 * isInitComplete reads buildCacheComplete, which is set either by a synchronous build or by
 * notifyCacheBuildComplete after an asynchronous one.
 */
package com.pelrafen.chatim

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelrafen.chatim.api.UIKitInitStateListener
import com.pelrafen.chatim.api.UIKitOptions
import com.pelrafen.chatim.api.model.contact.ContactChangedObservable
import com.pelrafen.chatim.api.model.contact.ContactProvider
import com.pelrafen.chatim.api.model.main.LoginSyncDataStatusObserver
import com.pelrafen.chatim.api.model.main.OnlineStateChangeObservable
import com.pelrafen.chatim.api.model.user.IUserInfoProvider
import com.pelrafen.chatim.api.model.user.UserInfoObservable
import com.pelrafen.chatim.business.chatroom.ChatRoomMemberChangedObservable
import com.pelrafen.chatim.business.chatroom.ChatRoomProvider
import com.pelrafen.chatim.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.pelrafen.chatim.business.chatroom.viewholder.ChatRoomMsgViewHolderFactory
import com.pelrafen.chatim.business.emoji.StickerManager
import com.pelrafen.chatim.business.provider.CustomPushContentProvider
import com.pelrafen.chatim.business.provider.DefaultChatRoomProvider
import com.pelrafen.chatim.business.provider.DefaultContactProvider
import com.pelrafen.chatim.business.provider.DefaultUserInfoProvider
import com.pelrafen.chatim.business.session.SessionEventListener
import com.pelrafen.chatim.business.session.extension.CustomAttachParser
import com.pelrafen.chatim.common.util.sdk.LogUtil
import com.pelrafen.chatim.common.util.storage.StorageType
import com.pelrafen.chatim.common.util.storage.StorageUtil
import com.pelrafen.chatim.common.util.sys.ScreenUtil
import com.pelrafen.chatim.impl.cache.ChatRoomCacheManager
import com.pelrafen.chatim.impl.cache.DataCacheManager
import com.pelrafen.chatim.support.glide.ImageLoaderKit
import kotlin.jvm.JvmStatic
import java.util.LinkedHashMap
import java.util.LinkedList

/**
 * A Kotlin object is a single instance, so every field below is shared by all callers in the
 * process.
 */
object NimUIKitImpl {

    /**
     * Stays null until init runs; reading isInitComplete before then throws a NullPointerException
     * through options!!.
     */
    private var options: UIKitOptions? = null // 配置项

    /**
     * Maps a sticker file name to the name actually sent; inSticker holds the reverse mapping.
     * LinkedHashMap keeps insertion order.
     */
    private val outSticker: MutableMap<String, String> = LinkedHashMap() //发送表情字符串映射
    private val inSticker: MutableMap<String, String> = LinkedHashMap() //接受消息时替换表情字符串

    /**
     * Holds the application context, which lives as long as the process, rather than whatever
     * context the caller passed in.
     */
    private var context: Context? = null // init

    private var chatRoomMemberChangedObservable: ChatRoomMemberChangedObservable? = null// 聊天室成员变化主动查询通知

    val applyIdList: LinkedList<Int> = LinkedList()
    private var isTableCreate = false

    //个人信息
    private var account: String? = null

    @JvmStatic
    fun getAccount(): String? = account

    fun setAccount(account: String?) {
        this.account = account
    }
    var userName: String? = null
    var userAvatar: String? = null
    var tableType = 0

    //登录，包含成功失败回调
    fun login(loginInfo: LoginInfo, callback: RequestCallback<LoginInfo>): AbortableFuture<LoginInfo> {
        // The SDK callback wraps the caller's callback. On success, loginSuccess first stores the
        // account and builds the caches synchronously, and only then does the caller's onSuccess
        // run. Failures and exceptions are passed straight through and change no state here.
        val abortableFuture = NIMClient.getService(AuthService::class.java).login(loginInfo)
        abortableFuture.setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo) {
                loginSuccess(param.account)
                callback.onSuccess(param)
            }

            override fun onFailed(code: Int) {
                callback.onFailed(code)
            }

            override fun onException(exception: Throwable) {
                callback.onException(exception)
            }
        })
        return abortableFuture
    }
    /**
     * Returns null for an unmapped name; for example, outSticker("wwsl002.png") gives
     * "wwsl016.png".
     */
    fun outSticker(key: String): String? {
        return outSticker[key]
    }
    /**
     * Reverse lookup; for example, inSticker("wwsl016.png") gives "wwsl002.png", even though
     * "wwsl016.png" is also a key of outSticker.
     */
    fun inSticker(key: String): String? {
        return inSticker[key]
    }
    fun getOptions(): UIKitOptions? {
        return options
    }
    /**
     * Returns the same right-side bubble drawable resource on every call.
     */
    fun getChatP2PBubble(): Int {
        return R.drawable.im_message_content_right_bg
    }

    fun getContext(): Context? {
        return context
    }

    fun getIsTableCreate(): Boolean {
        return isTableCreate
    }

    fun setIsCreateTable(isTrue: Boolean) {
        isTableCreate = isTrue
    }

    /**
     * **************************************** Init info ********************************************
     */
    fun init(context: Context) {
        // These overloads fill in a fresh UIKitOptions and null providers. Unless
        // independentChatRoom is set, init then replaces the null providers with the default ones.
        init(context, UIKitOptions(), null, null)
    }

    fun init(context: Context, options: UIKitOptions) {
        init(context, options, null, null)
    }

    fun init(context: Context, info: IUserInfoProvider<*>?, contact: ContactProvider?) {
        init(context, UIKitOptions(), info, contact)
    }

    fun init(context: Context,
             options: UIKitOptions,
             info: IUserInfoProvider<*>?,
             contact: ContactProvider?) {
        // Calling init again puts the same keys back, so the maps do not grow.
        initStickerMap() //初始化表情映射
        NimUIKitImpl.context = context.applicationContext
        NimUIKitImpl.options = options
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())

        // Must run before getDirectoryByDirType below, because the log directory is resolved under
        // options.appCacheDir.
        StorageUtil.init(context, options.appCacheDir)
        ScreenUtil.init(context)
        if (options.loadSticker) { //加载表情
            val stickerManager = StickerManager.getInstance()
            // getInstance may return null; the safe call then skips sticker loading.
            stickerManager?.init()
        }

        val dir = StorageUtil.getDirectoryByDirType(StorageType.TYPE_LOG)
        LogUtil.init(dir, Log.DEBUG) // 初始化Log配置

        // init glide
        imageLoaderKit = ImageLoaderKit(context)
        // In independent chat-room mode, no user-info or contact provider is set, and no sync or
        // data-change observers are registered. As a result, getUserInfoProvider and
        // getContactProvider return null.
        if (!NimUIKitImpl.options!!.independentChatRoom) {
            initUserInfoProvider(info)
            initContactProvider(contact)
            // 注册数据同步状态监听
            LoginSyncDataStatusObserver.getInstance()
                .registerLoginSyncDataStatus(true)
            DataCacheManager.observeSDKDataChanged(true)
        }

        // init cache
        ChatRoomCacheManager.initCache()

        // load local cache
        if (!TextUtils.isEmpty(account)) {
            // Runs only when an account was already stored before init, for example through
            // setAccount. The async branch leaves buildCacheComplete false until
            // notifyCacheBuildComplete is called.
            if (NimUIKitImpl.options!!.initAsync) { // 异步方式初始化
                DataCacheManager.buildDataCacheAsync()
            } else { // 同步方式初始化
                DataCacheManager.buildDataCache()
                // The synchronous build has finished at this point, so it is marked complete right
                // away.
                buildCacheComplete = true
            }
            val kit = imageLoaderKit
            kit?.buildImageCache()
        }
    }
    private var buildCacheComplete = false
    private var initStateListener: UIKitInitStateListener? = null
    /**
     * The value is false only when initAsync is set and an account exists but the cache is not yet
     * built. For example, with initAsync=true and account="a", it reads false until
     * notifyCacheBuildComplete runs.
     */
    val isInitComplete: Boolean
        get() = if (options!!.initAsync) {
            if (!TextUtils.isEmpty(account)) {
                buildCacheComplete
            } else {
                true
            }
        } else {
            true
        }

    fun setInitStateListener(initStateListener: UIKitInitStateListener) {
        NimUIKitImpl.initStateListener = initStateListener
    }

    /**
     * The listener is notified only if it was set beforehand; a listener set later is not called
     * for an earlier completion.
     */
    fun notifyCacheBuildComplete() {
        buildCacheComplete = true
        initStateListener?.onFinish()
    }

    /**
     * 消息推送的provider
     */
    private var customPushContentProvider: CustomPushContentProvider? = null
    fun getCustomPushContentProvider(): CustomPushContentProvider? {
        return customPushContentProvider
    }

    fun setCustomPushContentProvider(config: CustomPushContentProvider) {
        customPushContentProvider = config
    }

    /******************************************* cache  */
    /**
     * 清理缓存&注销
     */
    fun logout() {
        // Clears the caches and resets the sync status, but leaves account, options, providers and
        // buildCacheComplete as they were.
        DataCacheManager.clearDataCache()
        ChatRoomCacheManager.clearCache()
        val kit = imageLoaderKit
        kit?.clear()

        // 重置数据同步状态
        LoginSyncDataStatusObserver.getInstance().reset()
    }
    /**
     * The sixteen outgoing values are all distinct, so the loop gives inSticker exactly sixteen
     * entries. Each entry maps back to a single outgoing key.
     */
    private fun initStickerMap() {

        //发送表情映射
        outSticker["wwsl001.gif"] = "wwsl003.gif"
        outSticker["wwsl002.png"] = "wwsl016.png"
        outSticker["wwsl003.png"] = "wwsl005.png"
        outSticker["wwsl004.png"] = "wwsl017.png"
        outSticker["wwsl005.png"] = "wwsl018.png"
        outSticker["wwsl016.png"] = "wwsl022.png"
        outSticker["wwsl006.png"] = "wwsl019.png"
        outSticker["wwsl007.gif"] = "wwsl001.gif"
        outSticker["wwsl008.gif"] = "wwsl002.gif"
        outSticker["wwsl009.png"] = "wwsl008.png"
        outSticker["wwsl010.png"] = "wwsl006.png"
        outSticker["wwsl011.png"] = "wwsl007.png"
        outSticker["wwsl012.gif"] = "wwsl020.gif"
        outSticker["wwsl013.png"] = "wwsl021.png"
        outSticker["wwsl014.png"] = "wwsl009.png"
        outSticker["wwsl015.png"] = "wwsl004.png"

        for (item in outSticker)
            inSticker[item.value] = item.key
    }

    /******************************************* 聊天室  */
   /**
     * 进入聊天室成功后调用，保存自己的成员信息
     *
     * @param data 进入房间反馈参数
     */
    @JvmStatic
    fun enterChatRoomSuccess(data: EnterChatRoomResultData, independent: Boolean) {
        val roomInfo = data.roomInfo
        // In independent mode there was no prior login, so the account is taken from the
        // enter-room result.
        if (independent) {
            account = data.account
        }
        val member = data.member
        // The room id from roomInfo is copied onto the member before caching, so the saved record
        // carries the room it belongs to.
        member.roomId = roomInfo.roomId

        // 保存自己的memberInfo
        ChatRoomCacheManager.saveMyMember(member)
    }

    /**
     * 退出聊天室
     */
    @JvmStatic
    fun exitedChatRoom(roomId: String, roomType: SessionTypeEnum) {
        // The steps run in order: leave the room through the SDK, drop the room's cached data,
        // then clear the room's local chat history.
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(roomId)
        ChatRoomCacheManager.clearRoomCache(roomId)
        NIMClient.getService(MsgService::class.java).clearChattingHistory(roomId, roomType, false)
    }
    /**
     * Created lazily. While context is null (that is, before init), this returns null and creation
     * is retried on the next call.
     */
    fun getChatRoomMemberChangedObservable(): ChatRoomMemberChangedObservable? {
        if (chatRoomMemberChangedObservable == null) {
            chatRoomMemberChangedObservable = if (context != null) {
                ChatRoomMemberChangedObservable(context!!)
            } else {
                null
            }
        }
        return chatRoomMemberChangedObservable
    }

    private var chatRoomProvider: ChatRoomProvider? = null
    fun setChatRoomProvider(provider: ChatRoomProvider?) {
        chatRoomProvider = provider
    }

    /**
     * A default provider is created on first read, so calling setChatRoomProvider(null) makes the
     * next read create a new default.
     */
    fun getChatRoomProvider(): ChatRoomProvider? {
        if (chatRoomProvider == null) {
            chatRoomProvider = DefaultChatRoomProvider()
        }
        return chatRoomProvider
    }

    /**
     * Builds the data cache synchronously whatever initAsync says, then marks the build complete.
     */
    fun loginSuccess(account: String?) {
        this.account = account
        DataCacheManager.buildDataCache() // build data cache
        buildCacheComplete = true // 标记缓存构建完成
        val kit = imageLoaderKit
        kit?.buildImageCache()
    }

    /******************************************* 会话窗口 */
    fun registerMsgItemViewHolder(attach: Class<out MsgAttachment?>, viewHolder: Class<out ChatRoomMsgViewHolderBase?>) {
        // Links an attachment class to the view holder class that the factory will use to display
        // it.
        ChatRoomMsgViewHolderFactory.register(attach, viewHolder)
    }

    fun getSessionListener(): SessionEventListener? {
        return sessionListener
    }

    fun setSessionListener(sessionListener: SessionEventListener) {
        NimUIKitImpl.sessionListener = sessionListener
    }

    private var sessionListener: SessionEventListener? = null
    /**
     * Kept separately from sessionListener, so one-to-one sessions can use a different listener.
     */
    fun getP2pSessionListener(): SessionEventListener? {
        return p2pSessionListener
    }

    fun setP2PSessionListener(p2psessionListener: SessionEventListener?) {
        p2pSessionListener = p2psessionListener
    }

    private var p2pSessionListener: SessionEventListener? = null

    /**
     * **************************************** 好友 ********************************************
     */
    fun getContactChangedObservable(): ContactChangedObservable? {
        // context!! throws if this is called before init.
        if (contactChangedObservable == null) {
            contactChangedObservable = ContactChangedObservable(context!!)
        }
        return contactChangedObservable
    }

    fun getOnlineStateChangeObservable(): OnlineStateChangeObservable? {
        if (onlineStateChangeObservable == null) {
            // Same lazy creation; it also throws before init because of context!!.
            onlineStateChangeObservable = OnlineStateChangeObservable(context!!)
        }
        return onlineStateChangeObservable
    }

    private var contactProvider: ContactProvider? = null
    private var onlineStateChangeObservable: OnlineStateChangeObservable? = null
    private var contactChangedObservable: ContactChangedObservable? = null
    /**
     * A null argument falls back to DefaultContactProvider.
     */
    private fun initContactProvider(contactProvider: ContactProvider?) {
        if (contactProvider != null) {
            NimUIKitImpl.contactProvider = contactProvider
        } else {
            NimUIKitImpl.contactProvider = DefaultContactProvider()
        }
    }

    @JvmStatic
    fun getContactProvider(): ContactProvider? {
        return contactProvider
    }

    /**
     * **************************************** 用户信息 ********************************************
     */
    // 用户信息提供者，未传入时使用默认实现
    private var userInfoProvider: IUserInfoProvider<*>? = null
    /**
     * A null argument falls back to DefaultUserInfoProvider.
     */
    private fun initUserInfoProvider(infoProvider: IUserInfoProvider<*>?) {
        if (infoProvider != null) {
            userInfoProvider = infoProvider
        } else {
            userInfoProvider = DefaultUserInfoProvider()
        }
    }

    @JvmStatic
    fun getUserInfoProvider(): IUserInfoProvider<*>? {
        return userInfoProvider
    }

    // 用户信息数据源（缓存）
    private var userInfoObservable: UserInfoObservable? = null
    /**
     * Always returns a non-null value after init; it throws before init because of context!!.
     */
    fun getUserInfoObservable(): UserInfoObservable {
        if (userInfoObservable == null) {
            userInfoObservable = UserInfoObservable(context!!)
        }
        return userInfoObservable!!
    }

    /**
     * **************************************** IImageLoader ****************************************
     */
    // IImageLoaderKit
    private var imageLoaderKit: ImageLoaderKit? = null
    /**
     * Returns null until init creates the kit.
     */
    fun getImageLoaderKit(): ImageLoaderKit? {
        return imageLoaderKit
    }

}
