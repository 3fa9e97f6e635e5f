/*
 * Keeps the signed-in user's session in one process-wide object. The access token and user profile
 * are read from encoded shared preferences and cached in fields, and isLogin counts the user as
 * signed in only when the stored token is not blank and the cached profile is not null. Sign-in
 * stores the profile, then loginIM opens the IM session and, on success, saves the IM account and
 * token, reloads user state and notifies registered LoginStatusListener objects. Sign-out clears
 * preferences, stored notifications, sessions and the cached fields, then closes the IM session
 * and notifies the same listeners.
 */
package cn.pelrafen.app.util

import android.app.Activity
import cn.pelrafen.app.App
import cn.pelrafen.app.LoginActivity
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.LoginEntity
import cn.pelrafen.app.base.entity.P2pFloatEntity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.data.CustomNotifycationDb
import com.base.library.BaseApplication
import com.base.library.base.ChatSdk
import com.base.library.base.interfaces.LoginStatusListener
import com.base.library.net.HttpDefaultResult
import com.base.library.util.RxUtil
import com.base.library.util.ServiceAliveUtils
import com.base.library.util.getObjectEncode
import com.base.library.util.getStringEncode
import com.base.library.util.logi
import com.base.library.util.putInt
import com.base.library.util.putLong
import com.base.library.util.putObjectEncode
import com.base.library.util.putString
import com.base.library.util.putStringEncode
import com.base.library.util.sp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.common.config.Preferences
import com.pelrafen.chatim.common.entity.IMToken
import com.umeng.analytics.MobclickAgent
import com.umeng.message.IUmengCallback
import com.umeng.message.PushAgent

object LiangShiUser {

    val LOGIN_BIND_PHONE = false // 登录后是否需要绑定手机

    /**
     * Set once when the object is first used, and refreshed by loadUserInfo; isLogin does not read
     * this field but reads the preference again.
     */
    var accessToken: String? = sp().getStringEncode("access_token", "") // 登录凭证
    /**
     * The JvmName rename keeps the generated getter from clashing with the explicit getUserEntity
     * below, which would have the same JVM signature.
     */
    @get:JvmName("userEntityValue")
    var userEntity: UserEntity? = sp().getObjectEncode<UserEntity>("userinfo") // 用户信息
    fun getUserEntity() = userEntity

    /**
     * Lives only in memory, and none of the sign-out methods in this object clear it.
     */
    val commentMap = mutableMapOf<String, String>()  //发送消息是否带有评论数据, mid:本条消息的mid  comment:评论的消息体

    /**
     * Created lazily by addSignOutListener, so until then the forEach calls in logoutIM and
     * loginIM do nothing; despite the names, it also receives sign-in events.
     */
    private var mListeners: ArrayList<LoginStatusListener>? = null

    fun getUUid(): String {
        return ChatSdk.get().uuidStr()
    }

    fun getUserInfo(): UserEntity? {
        // Returns null while signed out even when a profile is still cached, for example when the
        // token preference is blank.
        return if (LiangShiUser.isLogin()) userEntity else null
    }

    fun updateUUid() {
        // When isLogin holds, userEntity has just been checked as non-null; when signed out,
        // ChatSdk gets -1.
        if (isLogin()) {
            ChatSdk.get().setUUid(userEntity?.id!!)
        } else {
            ChatSdk.get().setUUid(-1)
        }
    }

    /**
     * 是否登录
     */
    fun isLogin() = !accessTokenEmpty() && !userInfoEmpty()

    fun isTeacher(userEntity: UserEntity): Boolean {
        return userEntity.identity == 1
    }

    /**
     * 当前用户是否是自己
     */
    fun isMySelf(userId: Int): Boolean {
        // A userId of -1 always counts as the current user; otherwise a null cached profile makes
        // the comparison false.
        return if (userId == -1) {
            true
        } else {
            userEntity?.id == userId
        }
    }

    fun isMyselfAccid(accid: String?): Boolean {
        // Compares against the IM account saved in Preferences, not the profile id, so this stays
        // false until loginIM has saved that account.
        return isLogin() && accid != null && Preferences.userAccount == accid
    }

    /**
     * 是否已登录, 没登录自动进入登录界面
     */
    fun checkAccount(activity: Activity): Boolean {

        // Every path after this early return opens LoginActivity and returns false, so callers
        // should stop their action on false.
        val isLogin = isLogin()
        if (isLogin) return true

        val noLogin = accessTokenEmpty() || userInfoEmpty()
        if (!noLogin) { // 已经登录了token和用户信息
            LoginActivity.login(activity)
            return false
        }

        LoginActivity.login(activity)
        return false
    }

    /**
     * token是否为空值
     */
    private fun accessTokenEmpty(): Boolean {
        // Reads the preference on each call rather than the cached accessToken field, so a token
        // cleared by logoutAccount takes effect at once.
        val accessToken = sp().getStringEncode("access_token", "")
        return accessToken.isNullOrBlank() || accessToken.isEmpty()
    }

    /**
     * userInfo是否为空值
     */
    private fun userInfoEmpty(): Boolean {
        return userEntity == null
    }

    /**
     * im token是否为空值
     */
    private fun imTokenEmpty(): Boolean {
        var accountEmpty = Preferences.userAccount.isNullOrEmpty()
        if (accountEmpty) return true
        var tokenEmpty = Preferences.userToken.isNullOrEmpty()
        if (tokenEmpty) return true
        return false
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {

        // Reloads only when already signed in: it reads both values from preferences again, pushes
        // the user id to ChatSdk, then posts EVENT_USER_CHANGE after the fields are refreshed.
        if (!isLogin()) return

        this.accessToken = sp().getStringEncode("access_token", "")
        this.userEntity = sp().getObjectEncode<UserEntity>("userinfo")
        updateUUid()
        LiveEventBus.get<Any>("CATEGORY_USER").post("EVENT_USER_CHANGE") // 发送用户信息更改通知
    }

    /**
     * 用户主动退出登录
     */
    fun logout() {

        // When ServiceAliveUtils reports the service alive, nothing is cleared and the user stays
        // signed in.
        if (ServiceAliveUtils.isServiceAlice()) return

        realLogout()
    }

    /**
     * 实际的退出登录
     */
    private fun realLogout() {
        // Local data is cleared only in the response callbacks, while MobclickAgent sign-off runs
        // right after subscribing, before the server answers.
        LBMUtils.sendStopChat(BaseApplication.mApplication, null)
        LiangShiHttp.CLIENT.logout()
                .compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<Any>() {
                    override fun onSuccess(t: Any?) {
                        logoutAccount()
                        logoutIM()
                    }

                    // On failure the local account and the IM session are cleared as well.
                    override fun onError(msg: String?) {
                        logoutAccount()
                        logoutIM()
                    }
                })
        MobclickAgent.onProfileSignOff()
    }

    /**
     * 退出IM
     */
    fun logoutIM() {

        (BaseApplication.mApplication as? App)?.observerOnlineStatus(false)

        NimUIKitImpl.logout()

        // After the saved IM account is cleared, isMyselfAccid returns false.
        Preferences.clearIMUserInfo()

        mListeners?.forEach {
            it.userLogOut()
        }
    }

    /**
     * 退出账号
     */
    fun logoutAccount() {

        // Clears stored notifications and cached P2P sessions, then overwrites the session
        // preferences with empty, -1 or 0 values; access_token is written in both encoded and
        // plain form.
        CustomNotifycationDb.get().deleteAll()
        ChatP2PSessionHelper.getInstance().clearSessions()

        sp().putStringEncode("access_token", "")
        sp().putObjectEncode("userinfo", null)
        sp().putStringEncode("im_token", "")
        sp().putInt("chat_status", -1)
        sp().putString("KEY_SHUO_USER", "")
        sp().putString("access_token", "")
        sp().putString("account", "")
        sp().putString("token", "")
        sp().putLong("ls_alreadyLoggedIn", 0L)
        sp().putLong("ls_tutorActived", 0L)
        sp().putLong("ls_tutorIssue", 0L)
        sp().putLong("key_last_alert_time", 0L)

        // Posted before the cached fields are reset, but isLogin is already false here because it
        // reads the cleared token preference.
        LiveEventBus.get<Any>("CATEGORY_USER").post("EVENT_USER_LOGOUT")

        accessToken = ""
        userEntity = null
        // isLogin is now false, so ChatSdk's id becomes -1.
        updateUUid()

        loadUserInfo()
    }

    /**
     * token失效以及其他一些情况导致后台认证信息失效
     */
    fun logoutUnauthorized() {

        // Returns early when already signed out, so repeated unauthorized responses show the toast
        // at most once until the next sign-in.
        if (!isLogin()) return

        LBMUtils.sendStopChat(BaseApplication.mApplication, null)

        logoutAccount()
        logoutIM()

        // 关闭umeng推送
        val pushAgent = PushAgent.getInstance(BaseApplication.mApplication)
        // Both callbacks are empty, so the result of disabling push is not acted on.
        pushAgent.disable(object : IUmengCallback {
            override fun onFailure(p0: String?, p1: String?) {
            }

            override fun onSuccess() {
            }

        })
        MobclickAgent.onProfileSignOff()

        "账户过期， 请重新登录！".toast()
    }

    /**
     * 更新用户信息
     */
    fun refreshUserInfo() {
        // The token is captured when the request is sent and compared on success, so a profile
        // that arrives after the session changed is dropped.
        val token = sp().getStringEncode("access_token", "")
        LiangShiHttp.CLIENT.getUserInfo()
                .compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<UserEntity>() {
                    override fun onSuccess(userEntity: UserEntity) {
                        // Signed out, or another account signed in, while the request was on its way.
                        if (token != sp().getStringEncode("access_token", "")) return
                        logi("LiangShi", "获取用户成功" + userEntity)
                        // The profile is saved to preferences and the field. loadUserInfo then
                        // reads it back and posts EVENT_USER_CHANGE, followed by a separate
                        // change-notification event.
                        sp().putObjectEncode("userinfo", userEntity)
                        LiangShiUser.userEntity = userEntity
                        updateImAvatarName(userEntity.avatar, userEntity.nickname)
                        loadUserInfo()

                        LiveEventBus.get<Any>("CATEGORY_NOTIFY_CHANGE_USER_INFO").post("CATEGORY_NOTIFY_CHANGE_USER_INFO")
                    }
                })
    }

    fun loginIM(imToken: IMToken, cb: UserCallback<in String>?) {
        var sdkOption = App.sdkOption
        logi("ImLogin", "appkey:${sdkOption?.appKey}")
        logi("ImLogin", "accid:${imToken.accid}")
        // Both failure callbacks build a localized message and pass it to cb.onFailed; cb may be
        // null, in which case failures are only logged.
        NimUIKitImpl.login(LoginInfo(imToken.accid, imToken.token), object : RequestCallback<LoginInfo> {
            override fun onFailed(code: Int) {
                logi("LiangShi", "login: im error code:$code")
                BaseApplication.mApplication.run {
                    var msg = this.getString(R.string.login_im_error_code, code)
                    // Each listed code appends its own resource string; any other code appends the
                    // network-reason string, so code 500 gives the base message plus the
                    // login_err_reason_net text.
                    when (code) {
                        446 -> {
                            msg += this.getString(R.string.login_im_error_302_304)
                        }
                        415 -> {
                            msg += this.getString(R.string.login_im_error_415)
                        }
                        416 -> {
                            msg += this.getString(R.string.login_im_error_416)
                        }
                        417 -> {
                            msg += this.getString(R.string.login_im_error_417)
                        }
                        1000 -> {
                            msg += this.getString(R.string.login_im_error_1000)
                        }
                        else -> {
                            msg += this.getString(R.string.login_err_reason_net)
                        }
                    }
                    cb?.onFailed(msg)
                }
            }

            override fun onException(exception: Throwable?) {
                logi("LiangShi", "login: im error ${exception}")
                BaseApplication.mApplication.run {
                    var msg = this.getString(R.string.login_im_error)
                    // Uses the exception message, otherwise its cause's message, otherwise the
                    // network-reason string; a null exception falls through to the network string.
                    msg += if (!exception?.message.isNullOrBlank()) exception?.message else (if (!exception?.cause?.message.isNullOrBlank()) exception?.cause?.message else this.getString(R.string.login_err_reason_net))
                    cb?.onFailed(msg)
                }
            }

            override fun onSuccess(param: LoginInfo) {
                logi("LiangShi", "login: im 登录成功")

                // On success, the steps run in this order: toast, set the account, save
                // credentials (which calls loadUserInfo), mark online, call cb, refresh sessions,
                // check the floating-window entry, then notify listeners.
                loginSuccess()

                NimUIKitImpl.setAccount(param.account)

                saveIMLoginInfo(param.account, param.token)

                (BaseApplication.mApplication as? App)?.observerOnlineStatus(true)

                cb?.onSuccess("")

                ChatP2PSessionHelper.getInstance().queryRecentContactsSpecify()
                ChatP2PSessionHelper.getInstance().clearAllUnreadCount()
                val float = sp().getObjectEncode<P2pFloatEntity>("p2p_float")  // 私聊用于悬浮窗显示的数据
                // A stored floating-window entry whose uid differs from the current profile id is
                // erased; with no cached profile, an entry is kept only if its uid is also null.
                if (float != null && float.uid != userEntity?.id) {
                    float.sp().putObjectEncode("p2p_float", null)
                }

                mListeners?.forEach {
                    it.userLogIn()
                }
            }
        })
    }

    /**
     * 保存IM账号信息
     */
    private fun saveIMLoginInfo(account: String, token: String) {
        // An empty account or token leaves the previously saved IM credentials untouched and skips
        // loadUserInfo.
        if (account.isNullOrEmpty()) return
        if (token.isNullOrEmpty()) return

        Preferences.saveUserAccount(account)
        Preferences.saveUserToken(token)

        loadUserInfo()
    }

    /**
     * 踢出用户
     */
    fun kickoutUser() {
        // The KICK_OUT event carries this object as its payload and is posted before logout, so
        // observers receive it even when logout returns early because the service is alive.
        LiveEventBus.get<Any>("KICK_OUT").post(this)

        logout()
    }

    /**
     * 是否有Token
     */
    fun hasAccessToken(login: LoginEntity?): Boolean {
        // A null login and a blank token both give false.
        if (login?.access_token.isNullOrBlank()) return false
        return true
    }

    /**
     * 是否有UserInfo
     */
    fun hasUserInfo(login: LoginEntity): Boolean {
        // A profile is complete only with a non-zero identity, user info present, a nickname, an
        // age and a non-zero gender; gender 0 gives false even when everything else is filled.
        if (login.identity == 0 || login.user_info == null) return false
        if (login.user_info?.nickname.isNullOrEmpty()) return false
        if (login.user_info?.age.isNullOrEmpty()) return false
        if (login.user_info?.gender == 0) return false
        return true
    }

    /**
     * 绑定旧用户
     */
    fun loginOldUser(login: LoginEntity, cb: UserCallback<in String>?) {
        // The profile is written to preferences and then read back into the cached field; without
        // im_info, no IM login happens and cb is never called.
        sp().putObjectEncode("userinfo", login.user_info)
        userEntity = sp().getObjectEncode<UserEntity>("userinfo")

        login.im_info?.let {
            loginIM(it, cb)
        }
    }

    fun loginFailed() {
        BaseApplication.mApplication.getString(R.string.login_failed).toast()
    }

    fun loginSuccess() {
        BaseApplication.mApplication.getString(R.string.login_success).toast()
    }

    fun loginCancel() {
        BaseApplication.mApplication.getString(R.string.login_cancel).toast()
    }

    /**
     * Null listeners are ignored, and the same listener can be added more than once.
     */
    fun addSignOutListener(signOutListener: LoginStatusListener?) {
        if (mListeners == null) {
            mListeners = ArrayList()
        }
        signOutListener?.let {
            mListeners?.add(it)
        }
    }

    fun removeSignOutListener(signOutListener: LoginStatusListener?) {
        if (mListeners != null) {
            // indexOf finds only the first match, and returns -1 when the listener is absent, in
            // which case nothing is removed.
            val index: Int = mListeners?.indexOf(signOutListener) ?: 0
            if (index >= 0) {
                mListeners?.removeAt(index)
            }
        }
    }

    /**
     * 登录回调
     */
    interface UserCallback<T> {

        /**
         * loginIM passes an empty string here on success, and the localized error text to
         * onFailed.
         */
        fun onSuccess(t: T?)

        fun onFailed(msg: Any?)
    }

    private fun updateImAvatarName(avatar: String?, name: String?) {

    }

    fun clearComment() {
        commentMap.clear()
    }

    fun removeComment(mid: String) {
        commentMap.remove(mid)
    }

    fun setComment(mid: String, comment: String) {
        // A later comment for the same mid replaces the earlier one.
        commentMap[mid] = comment
    }

    fun getComment(mid: String): String? {
        return commentMap[mid]
    }
}
