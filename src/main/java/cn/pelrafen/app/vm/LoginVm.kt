/*
 * Handles account requests for a login and profile screen: sending and checking SMS codes, loading
 * and editing the profile, saving the location and deleting the account. Each request method
 * subscribes an HttpDefaultResult to a LiangShiHttp.CLIENT call scheduled by RxUtil.schedule(),
 * posts the outcome into one of the LiveData fields and returns that same field, so callers
 * observe the field instead of getting a value. Because every method sets isShowDialog to false,
 * the else branches run and the fields receive both results and failures. Failures are posted as
 * LiveData(null, code), with code 0 when there is no server error object. modifyUser may first
 * upload an avatar to OSS and then submit the profile through updateUserInfoRightNow.
 */
package cn.pelrafen.app.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import cc.shinichi.library.tool.file.FileUtil

import cn.pelrafen.app.base.entity.LoginEntity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.upload.OSSTools
import cn.pelrafen.app.upload.ProgressCallback
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.LogUtil

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.base.library.BaseApplication
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.base.LiveData
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.util.GsonUtils
import com.base.library.util.RxUtil
import com.base.library.util.getFileNameNoEx
import com.base.library.util.putObjectEncode
import com.base.library.util.sp
import com.base.library.vm.ResultError
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrafen.chatim.common.util.string.MD5

import okhttp3.MultipartBody

import java.io.File
import java.util.ArrayList

class LoginVm : BaseViewModel() {

    val loginLiveData = MutableLiveData<LiveData<LoginEntity>>()
    /**
     * Filled by getUserInfo with the fetched user, or with null data and an error code.
     */
    val userLiveData = MutableLiveData<LiveData<UserEntity>>()
    /**
     * Shared by sendSms and sendBindSms, so an observer gets results from both requests and cannot
     * tell from the value alone which one produced it.
     */
    val sendSmsLiveData = MutableLiveData<LiveData<Any>>()
    /**
     * Holds the LoginEntity returned when a code is accepted, or null data plus the error code.
     */
    val checkSmsLiveData = MutableLiveData<LiveData<LoginEntity>>()
    /**
     * Holds the fixed list of age bracket labels built by userAges.
     */
    val userAgesLiveData = MutableLiveData<List<String>>()
    /**
     * Receives "200" after a successful profile update and null on any failure, including a failed
     * avatar upload.
     */
    val modifyUserLiveData = MutableLiveData<Any>()
    private val leaveRoomLiveData = MutableLiveData<Any>()
    /**
     * Receives "success" after the account is deleted, "0" on a transport error or missing error
     * object, or the server error code as a string.
     */
    val userDestroyLiveData = MutableLiveData<Any>()
    /**
     * Filled by saveUserLocation with the user returned by the server, or with null data and an
     * error code.
     */
    val userLocationLiveData = MutableLiveData<LiveData<UserEntity>>()

    /**
     * 发送验证码
     *
     * @param telPhone     手机号
     */
    fun sendSms(
        telPhone: String
    ): MutableLiveData<LiveData<Any>> {
        val isShowDialog = false
        val isShowErrTip = true
        // The result goes only to sendSmsLiveData: success posts a wrapper around an empty string,
        // so observers should check for non-null data rather than read the payload.
        LiangShiHttp.CLIENT.sendSms(telPhone).compose(RxUtil.schedule()).subscribe(object : HttpDefaultResult<Any>() {
            override fun onSuccess(t: Any) {
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                } else {
                    sendSmsLiveData.postSetValue(LiveData(""))
                }
            }

            // super.onError runs first so the base handling still happens before this method posts
            // its own failure value, LiveData(null, 0).
            override fun onError(msg: String?) {
                super.onError(msg)
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                    if (isShowErrTip)
                        defUI.netError.postSetValue(msg)
                } else {
                    sendSmsLiveData.postSetValue(LiveData(null, 0))
                }
            }

            // Called for server-side error responses; the code is turned into readable text, and
            // codes listed in RESPONSE_CODE_DIALOG are also broadcast on the global alert event
            // before the code is posted to the screen's field.
            override fun filterCode(resultError: ResultError?) {
                resultError?.let {
                    val errorContent = ResponseErrorCode.instance.getErrorContent(it.code, it.msg)
                    if (RESPONSE_CODE_DIALOG.contains(it.code)) {
                        LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                    }
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        defUI.msgEvent.postSetValue(Message(it.code, errorContent))
                    } else {
                        sendSmsLiveData.postSetValue(LiveData(null, it.code))
                    }
                } ?: let {
                    sendSmsLiveData.postSetValue(LiveData(null, 0))
                }
            }
        })
        return sendSmsLiveData
    }

    /**
     * Same flow and result handling as sendSms, but calls the bind-phone endpoint; its outcome
     * lands in the shared sendSmsLiveData.
     */
    fun sendBindSms(
        telPhone: String
    ): MutableLiveData<LiveData<Any>> {
        val isShowDialog = false
        val isShowErrTip = true
        LiangShiHttp.CLIENT.sendBindSms(telPhone).compose(RxUtil.schedule()).subscribe(
            object : HttpDefaultResult<Any>() {
                override fun onSuccess(t: Any) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                    } else {
                        sendSmsLiveData.postSetValue(LiveData(""))
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowErrTip)
                            defUI.netError.postSetValue(msg)
                    } else {
                        sendSmsLiveData.postSetValue(LiveData(null, 0))
                    }
                }

                // For example, a server error with code 1102 would post LiveData(null, 1102) here,
                // and would also raise the global alert if 1102 appears in RESPONSE_CODE_DIALOG.
                override fun filterCode(resultError: ResultError?) {
                    resultError?.let {
                        val errorContent = ResponseErrorCode.instance.getErrorContent(it.code, it.msg)
                        if (RESPONSE_CODE_DIALOG.contains(it.code)) {
                            LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                        }
                        if (isShowDialog) {
                            defUI.dismissDialog.call()
                            defUI.msgEvent.postSetValue(Message(it.code, errorContent))
                        } else {
                            sendSmsLiveData.postSetValue(LiveData(null, it.code))
                        }
                    } ?: let {
                        sendSmsLiveData.postSetValue(LiveData(null, 0))
                    }
                }
            })
        return sendSmsLiveData
    }

    /**
     * 验证验证码
     *
     * @param telPhone     手机号
     * @param token        验证码
     */
    fun checkSms(
        telPhone: String,
        token: String
    ): MutableLiveData<LiveData<LoginEntity>> {
        val isShowDialog = false
        val isShowErrTip = true
        // On success the LoginEntity from the server is posted unchanged, and callers read it from
        // checkSmsLiveData.
        LiangShiHttp.CLIENT.checkSms(telPhone, token).compose(RxUtil.schedule()).subscribe(object : HttpDefaultResult<LoginEntity>() {
            override fun onSuccess(t: LoginEntity) {
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                } else {
                    checkSmsLiveData.postSetValue(LiveData(t))
                }
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                    if (isShowErrTip)
                        defUI.netError.postSetValue(msg)
                } else {
                    checkSmsLiveData.postSetValue(LiveData(null, 0))
                }
            }

            override fun filterCode(resultError: ResultError?) {
                resultError?.let {
                    // Reads the message through resultError instead of it, but both name the same
                    // non-null object inside this let block.
                    val errorContent = ResponseErrorCode.instance.getErrorContent(it.code, resultError.msg)
                    if (RESPONSE_CODE_DIALOG.contains(it.code)) {
                        LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                    }
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        defUI.msgEvent.postSetValue(Message(it.code, errorContent))
                    } else {
                        checkSmsLiveData.postSetValue(LiveData(null, it.code))
                    }
                } ?: let {
                    checkSmsLiveData.postSetValue(LiveData(null, 0))
                }
            }
        })
        return checkSmsLiveData
    }

    /**
     * Builds the six-item list on each call and publishes it with postValue, which sets the value
     * later on the main thread, so observers see it after this method returns.
     */
    fun userAges(): MutableLiveData<List<String>> {
        val dataList = mutableListOf<String>("70前", "70后", "80后", "90后", "00后", "保密")
        userAgesLiveData.postValue(dataList)
        return userAgesLiveData
    }

    /**
     * When avatar is non-null it is uploaded first and the profile is submitted only after the
     * upload succeeds; without an avatar the profile is submitted at once with no avatar part.
     */
    fun modifyUser(
        identity: String,
        nickname: String,
        gender: String,
        age: String,
        avatar: File?,
        cover: String,
        labels: List<String>,
        invite_by_code: String?
    ): MutableLiveData<Any> {
        if (avatar != null) {
            // 头像先上传到 OSS，成功后再提交用户信息
            val fileName: String =
                "app/avatars/${MD5.getStringMD5(avatar.absolutePath.getFileNameNoEx())}.${FileUtil.getFileExtension(avatar)}"
            val absolutePath: String = avatar.absolutePath
            OSSTools.getInstance(BaseApplication.mApplication)
                .uploadPicture(fileName, absolutePath, object : ProgressCallback<Any, Any> {
                    override fun onSuccess(request: Any?, result: Any?) {
                        // Passes the OSS key as path, so updateUserInfoRightNow sends it as the
                        // avatar form field.
                        updateUserInfoRightNow(identity, nickname, gender, age, fileName, cover, labels, invite_by_code)
                    }

                    override fun onFailure(
                        request: Any?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // A failed upload ends the whole edit with null and the profile request is
                        // never sent.
                        modifyUserLiveData.postSetValue(null)
                    }

                    // Upload progress is received but not reported anywhere.
                    override fun onProgress(request: Any?, currentSize: Long, totalSize: Long) {
                    }
                })
        } else {
            updateUserInfoRightNow(identity, nickname, gender, age, null, cover, labels, invite_by_code)
        }

        return modifyUserLiveData
    }

    /**
     * Builds the multipart request for a profile update; each field becomes a form part only when
     * it has a value, and a null part leaves that field out of the request.
     */
    private fun updateUserInfoRightNow(
        identity: String,
        nickname: String,
        sex: String?,
        age: String?,
        path: String?,
        cover: String,
        labels: List<String>?,
        inviteCode: String?
    ) {
        val isShowDialog = false
        val isShowErrTip = true
        // Identity, nickname, invite code and cover are skipped when null or empty, while gender
        // and age are skipped only when null, so an empty gender or age string is still sent.
        var identity = if (!TextUtils.isEmpty(identity)) MultipartBody.Part.createFormData("identity", identity)
        else null
        var bodyNickname =
            if (!TextUtils.isEmpty(nickname)) MultipartBody.Part.createFormData("nickname", nickname) else null
        var inviteCodeBody =
            if (!TextUtils.isEmpty(inviteCode)) MultipartBody.Part.createFormData("invite_by_code", inviteCode!!) else null
        var bodySex = if (sex != null) MultipartBody.Part.createFormData("gender", sex) else null
        var bodyAge = if (age != null) MultipartBody.Part.createFormData("age", age) else null
        var bodyCover =
            if (!TextUtils.isEmpty(cover)) MultipartBody.Part.createFormData("cover", cover) else null
        var list = ArrayList<MultipartBody.Part>()
        // Each label becomes its own "labels[]" part, so two labels produce two parts with the
        // same name, and a null list sends no label parts at all.
        if (labels != null) {
            for (label in labels) {
                val tag =  MultipartBody.Part.createFormData("labels[]", label.toString())
                list.add(tag)
            }
        }
        // An empty, non-null list adds one part whose name and value are both empty, so the label
        // list passed to the request is never empty in that case; a null list skips this and sends
        // an empty part list.
        if (labels != null && labels?.size == 0) {
            val tag = MultipartBody.Part.createFormData("", "")
            list.add(tag)
        }
        // The avatar is sent as a plain text form value holding the OSS object key, not as file
        // bytes.
        var part = if (!TextUtils.isEmpty(path)) MultipartBody.Part.createFormData("avatar", path!!) else null
        LiangShiHttp.CLIENT.modifyUser(
            identity,
            bodyNickname,
            bodySex,
            bodyAge,
            part,
            bodyCover,
            list,
            null,
            inviteCodeBody
        ).compose(RxUtil.schedule()).subscribe(
            object : HttpDefaultResult<UserEntity>() {
                // On success the new user is stored under "userinfo" in shared preferences before
                // LiangShiUser.refreshUserInfo is called, and "200" is posted to
                // modifyUserLiveData first.
                override fun onSuccess(t: UserEntity) {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                    } else {
                        val result = t
                        modifyUserLiveData.postSetValue("200")
                        LogUtil.e(LoginVm::class.java, "user--->" + GsonUtils.toJson(result))
                        this@LoginVm.sp().putObjectEncode("userinfo", result)
                        LiangShiUser.refreshUserInfo()
                    }
                }

                // Besides posting null, the error text is shown as a long toast.
                override fun onError(msg: String?) {
                    super.onError(msg)
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        if (isShowErrTip)
                            defUI.netError.postSetValue(msg)
                    } else {
                        modifyUserLiveData.postSetValue(null)
                        ToastExt.showLong(msg)
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    resultError?.let {
                        val errorContent = ResponseErrorCode.instance.getErrorContent(it.code, it.msg)
                        if (RESPONSE_CODE_DIALOG.contains(it.code)) {
                            LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                        }
                        if (isShowDialog) {
                            defUI.dismissDialog.call()
                            defUI.msgEvent.postSetValue(Message(it.code, errorContent))
                        } else {
                            // Maps known codes to messages: 1113 shows an invalid invite code
                            // toast, 1102 a nickname already exists toast, 1121 goes to
                            // defUI.msgEvent with the readable text, and any other code shows that
                            // text as a toast.
                            val code = it.code
                            modifyUserLiveData.postSetValue(null)
                            if (code == 1113) {
                                ToastExt.showLong("邀请码不正确")
                            } else if (code == 1102) {
                                ToastExt.showLong("昵称已存在！")
                            } else if (code == 1121) {
                                defUI.msgEvent.postSetValue(Message(code, errorContent))
                            } else {
                                ToastExt.showLong(errorContent)
                            }
                        }
                    } ?: let {
                        modifyUserLiveData.postSetValue(null)
                        ToastExt.showLong("unknown error")
                    }
                }
            })
    }

    /**
     * Deletes the account on the server; only after success are the local account and the IM
     * session logged out and "success" posted.
     */
    fun userDestroy(): MutableLiveData<Any> {
        val isShowDialog = false
        val isShowErrTip = true
        LiangShiHttp.CLIENT.userDestroy().compose(RxUtil.schedule()).subscribe(object : HttpDefaultResult<Any>() {
            override fun onSuccess(t: Any) {
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                } else {
                    LiangShiUser.logoutAccount()
                    LiangShiUser.logoutIM()
                    userDestroyLiveData.postSetValue("success")
                }
            }

            // A transport error posts the string "0", so observers compare strings instead of
            // reading a wrapper.
            override fun onError(msg: String?) {
                super.onError(msg)
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                    if (isShowErrTip)
                        defUI.netError.postSetValue(msg)
                } else {
                    userDestroyLiveData.postSetValue("0")
                }
            }

            override fun filterCode(resultError: ResultError?) {
                // Starts at 0 so that a null error object posts "0"; for a server error it is
                // replaced by that error's code, for example 1121 posts "1121".
                var code = 0
                resultError?.let {
                    val errorContent = ResponseErrorCode.instance.getErrorContent(it.code, it.msg)
                    if (RESPONSE_CODE_DIALOG.contains(it.code)) {
                        LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                    }
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        defUI.msgEvent.postSetValue(Message(it.code, errorContent))
                        // Returns from filterCode so that, in the dialog branch, the code is not
                        // also posted below.
                        return
                    } else {
                        code = it.code
                    }
                }
                userDestroyLiveData.postSetValue(code.toString())
            }
        })
        return userDestroyLiveData
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): MutableLiveData<LiveData<UserEntity>> {
        val isShowDialog = false
        val isShowErrTip = true
        // Fetches the current user and posts it to userLiveData; failures post null data with the
        // server code, or 0 for transport errors and a missing error object.
        LiangShiHttp.CLIENT.getUser().compose(RxUtil.schedule()).subscribe(object : HttpDefaultResult<UserEntity>() {
            override fun onSuccess(t: UserEntity) {
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                } else {
                    userLiveData.postSetValue(LiveData(t))
                }
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                    if (isShowErrTip)
                        defUI.netError.postSetValue(msg)
                } else {
                    userLiveData.postSetValue(LiveData(null, 0))
                }
            }

            override fun filterCode(resultError: ResultError?) {
                resultError?.let {
                    val errorContent = ResponseErrorCode.instance.getErrorContent(it.code, it.msg)
                    if (RESPONSE_CODE_DIALOG.contains(it.code)) {
                        LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                    }
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        defUI.msgEvent.postSetValue(Message(it.code, errorContent))
                    } else {
                        userLiveData.postSetValue(LiveData(null, it.code))
                    }
                } ?: let {
                    userLiveData.postSetValue(LiveData(null, 0))
                }
            }
        })
        return userLiveData
    }

    /**
     * 上传位置信息
     * @param city 城市
     * @param latitude 纬度
     * @param longitude 经度
     */
    fun saveUserLocation(
        city: String?,
        latitude: Double?,
        longitude: Double?
    ): MutableLiveData<LiveData<UserEntity>> {
        val isShowDialog = false
        val isShowErrTip = true
        // Sends the city and coordinates as given, including null values, and posts the user
        // returned by the server to userLocationLiveData.
        LiangShiHttp.CLIENT.saveUserLocation(city, latitude, longitude).compose(RxUtil.schedule()).subscribe(object : HttpDefaultResult<UserEntity>() {
            override fun onSuccess(t: UserEntity) {
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                } else {
                    userLocationLiveData.postSetValue(LiveData(t))
                }
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                if (isShowDialog) {
                    defUI.dismissDialog.call()
                    if (isShowErrTip)
                        defUI.netError.postSetValue(msg)
                } else {
                    userLocationLiveData.postSetValue(LiveData(null, 0))
                }
            }

            // Same error handling as getUserInfo, with codes in RESPONSE_CODE_DIALOG also raising
            // the global alert before the code is posted.
            override fun filterCode(resultError: ResultError?) {
                resultError?.let {
                    val errorContent = ResponseErrorCode.instance.getErrorContent(it.code, it.msg)
                    if (RESPONSE_CODE_DIALOG.contains(it.code)) {
                        LiveEventBus.get<Any>(EventConstants.KEY_ALTER_GOLABAL).post(errorContent)
                    }
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                        defUI.msgEvent.postSetValue(Message(it.code, errorContent))
                    } else {
                        userLocationLiveData.postSetValue(LiveData(null, it.code))
                    }
                } ?: let {
                    userLocationLiveData.postSetValue(LiveData(null, 0))
                }
            }
        })
        return userLocationLiveData
    }

}
