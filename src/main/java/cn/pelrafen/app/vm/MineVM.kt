/*
 * Backs the profile and membership screens. Each public method starts one request through
 * LiangShiHttp.CLIENT and returns a MutableLiveData that the request fills later, so callers
 * observe the returned object rather than expecting a result on return. Each request subscribes an
 * anonymous HttpDefaultResult: onSuccess posts the payload, while onError and filterCode post
 * either a Message to defUI.msgEvent or a null or code string into the method's own LiveData.
 * filterCode also forwards server codes listed in RESPONSE_CODE_DIALOG to a global alert through
 * LiveEventBus. Edits that include an image run in two steps: modifyUserInfo uploads the file
 * through OSSTools, and the upload callback then calls updateUserInfoRigihtNow with the object
 * key. getUserInfo and onUserPersona share userInfoLiveData, and clearUserLabels and
 * postUserLabels both return postUserLabelsLiveData.
 */
package cn.pelrafen.app.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cc.shinichi.library.tool.file.FileUtil
import cn.pelrafen.app.R
import cn.pelrafen.app.base.entity.AppUpdateEntity
import cn.pelrafen.app.base.entity.CouponEnity
import cn.pelrafen.app.base.entity.FollowResultEntity
import cn.pelrafen.app.base.entity.InviteItemEntity
import cn.pelrafen.app.base.entity.MemberGoodsEnity
import cn.pelrafen.app.base.entity.MemberInfoEnity
import cn.pelrafen.app.base.entity.UserEntity
import cn.pelrafen.app.upload.OSSTools
import cn.pelrafen.app.upload.ProgressCallback
import cn.pelrafen.app.util.LiangShiHttp
import cn.pelrafen.app.util.LiangShiUser
import cn.pelrafen.app.util.getString
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.base.library.BaseApplication
import com.base.library.EventConstants
import com.base.library.base.BaseViewModel
import com.base.library.event.Message
import com.base.library.net.HttpDefaultResult
import com.base.library.net.ResponseErrorCode
import com.base.library.net.postSetValue
import com.base.library.util.RxUtil
import com.base.library.util.getFileNameNoEx
import com.base.library.vm.ResultError
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrafen.chatim.common.util.string.MD5
import okhttp3.MultipartBody
import java.io.File

/**
 * The fields are public, so views can observe them directly as well as through the values the
 * methods return. A result posted by one method therefore reaches every observer of that field,
 * whichever method started the request.
 */
class MineVM : BaseViewModel() {
    /**
     * Needs no request. It fills userAgesLiveData with a fixed list of six age-bracket labels, the
     * last being the "keep private" choice, and returns it. Each call posts the same list again.
     */
    fun userAges(): MutableLiveData<List<String>> {
        // postValue hands the value to the main thread later, so the returned LiveData may not
        // hold the list yet when this method returns. An observer receives it once the main thread
        // runs the posted task.
        userAgesLiveData.postValue(mutableListOf("70以前", "70后", "80后", "90后", "00后", "保密"))
        return userAgesLiveData
    }

    /**
     * Filled only by postUserLabels when its tag equals MODIFY_LABEL. clearUserLabels returns this
     * same object without posting to it.
     */
    val postUserLabelsLiveData = MutableLiveData<Any>()
    /**
     * Shared by getUserInfo and onUserPersona. Whichever response arrives last is the value
     * observers see, so one screen that calls both cannot tell the two results apart.
     */
    val userInfoLiveData = MutableLiveData<UserEntity>()
    val userLabelsLiveData = MutableLiveData<List<String>>()
    val userAgesLiveData = MutableLiveData<List<String>>()
    /**
     * On a successful profile update this receives the gender argument that was passed in, not the
     * UserEntity the server returns. Observers should treat a posted value as a completion signal.
     */
    val modifyUserInfoLiveData = MutableLiveData<Any>()
    val userMottoLiveData = MutableLiveData<Any>()

    val checkUpdateLiveData = MutableLiveData<AppUpdateEntity>()

    /**
     * Holds the follow result on success. Failures post null, so observers must handle null as
     * "request failed".
     */
    val followLiveData = MutableLiveData<FollowResultEntity>()

    /**
     * Instance values compared by equality with the tag argument of postUserLabels. They choose
     * what that method does on success.
     */
    val NEW_USER_WITH_LABEL = "NEW_USER_WITH_LABEL"
    val MODIFY_LABEL = "MODIFY_LABEL"


    /**
     * Entry point for profile edits. Without images it sends the update at once; with an image it
     * uploads the file first and sends the update from the upload callback. In both cases it
     * returns modifyUserInfoLiveData immediately, and that LiveData gets a value only after the
     * server accepts the update.
     */
    fun modifyUserInfo(
        identity: String?,
        nickname: String?,
        gender: String?,
        age: String?,
        avatar: File?,
        cover: File?,
        labels: List<String>?,
        brief: String?
    ): MutableLiveData<Any> {

        // When neither file is given, no upload happens and both image fields are sent as null.
        // The update request then omits the avatar and cover parts.
        if (null == avatar && null == cover) {
            updateUserInfoRigihtNow(identity, nickname, gender, age, null, null, labels, brief)
        } else {
            // path becomes the object key under which the image is stored, and it is later sent to
            // the server. filePath is the local file to upload. Both stay empty only when neither
            // file is set, and that case never reaches this block.
            var path = ""
            var filePath = ""
            // When both avatar and cover are given, this chain picks the avatar. Only the avatar
            // is uploaded and sent, and the cover is ignored for this call.
            if (null != avatar) {
                // Key layout: "app/avatars/" + MD5 of the string that getFileNameNoEx returns for
                // the absolute path + "." + the extension from FileUtil.getFileExtension. Because
                // the hash depends only on that string, two files that yield the same string map
                // to the same key.
                path = "app/avatars/${
                    MD5.getStringMD5(
                        avatar.absolutePath.getFileNameNoEx()
                    )
                }.${FileUtil.getFileExtension(avatar)}"
                filePath = avatar.absolutePath
            } else if (null != cover) {
                // Same key scheme as the avatar, under the "app/Backgroud/" prefix, built from the
                // cover file.
                path = "app/Backgroud/${
                    MD5.getStringMD5(
                        cover.absolutePath.getFileNameNoEx()
                    )
                }.${FileUtil.getFileExtension(cover)}"
                filePath = cover.absolutePath
            }

            // Upload runs asynchronously, and the callback below decides what happens next. The
            // path and filePath captured here are the values the callback later sends to the
            // server.
            OSSTools.getInstance(BaseApplication.mApplication).uploadPicture(
                path, filePath,
                object : ProgressCallback<Any, Any> {
                    // Repeats the avatar-before-cover choice made above, so the uploaded key goes
                    // to the matching slot. The key is passed as the path parameter for an avatar
                    // or as the cover parameter for a cover. The request and result objects from
                    // the upload are not used.
                    override fun onSuccess(request: Any?, result: Any?) {
                        //upload success
                        if (null != avatar) {
                            updateUserInfoRigihtNow(
                                identity,
                                nickname,
                                gender,
                                age,
                                path,
                                null,
                                labels,
                                brief
                            )
                        } else if (null != cover) {
                            updateUserInfoRigihtNow(
                                identity,
                                nickname,
                                gender,
                                age,
                                null,
                                path,
                                labels,
                                brief
                            )
                        }

                    }

                    // An upload failure shows the generic modify-error message. The profile update
                    // is never sent, and modifyUserInfoLiveData gets no value, so observers
                    // waiting on it see nothing.
                    override fun onFailure(
                        request: Any?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        //upload failure
                        defUI.msgEvent.postSetValue(
                            Message(
                                0,
                                getString(R.string.user_error_modify)
                            )
                        )
                    }

                    // Upload progress is ignored, so no progress reaches the UI.
                    override fun onProgress(request: Any?, currentSize: Long, totalSize: Long) {
                    }
                })

        }
        // Returned before any upload or request finishes. The caller must observe it instead of
        // reading its value now.
        return modifyUserInfoLiveData
    }

    /**
     * Builds the multipart form for the profile update and sends it. A field that is null or empty
     * becomes a null part, so it is left out of the request. path is the avatar object key and
     * cover is the cover object key; at most one of them is non-null per call from modifyUserInfo.
     */
    private fun updateUserInfoRigihtNow(
        identity: String?,
        nickname: String?,
        gender: String?,
        age: String?,
        path: String?,
        cover: String?,
        labels: List<String>?,
        brief: String?
    ) {
        // takeIf returns null for a null or empty string, and let is then skipped. So "" and null
        // both send no identity part.
        val identityBody =
            identity.takeIf { !it.isNullOrEmpty() }?.let {
                MultipartBody.Part.createFormData(
                    "identity",
                    it
                )
            }
        val nicknameBody =
            nickname.takeIf { !it.isNullOrEmpty() }?.let {
                MultipartBody.Part.createFormData(
                    "nickname",
                    it
                )
            }
        val genderBody = gender.takeIf { !it.isNullOrEmpty() }?.let {
            MultipartBody.Part.createFormData(
                "gender",
                it
            )
        }
        // Same rule as the fields above. The extra ?. on age gives the same result as takeIf with
        // isNullOrEmpty, which already covers null.
        val ageBody = age?.takeIf { !it.isNullOrEmpty() }?.let {
            MultipartBody.Part.createFormData(
                "age",
                it
            )
        }

        // Builds the cover part from the object key. It is null when cover is null or empty.
        val coverBody = cover?.takeIf { !it.isNullOrEmpty() }?.let {
            MultipartBody.Part.createFormData(
                "cover",
                it
            )
        }


        // Holds every label part. An empty labels list and a null labels argument lead to
        // different request contents, as the steps below show.
        val labelList: ArrayList<MultipartBody.Part> = arrayListOf()

        // Each label becomes its own part named "labels[]", in list order. Duplicate labels are
        // sent as they are.
        labels?.forEachIndexed { _, s ->
            labelList.add(MultipartBody.Part.createFormData("labels[]", s.toString()))
        }


        // Only a non-null empty list reaches this branch; a null labels argument adds nothing. An
        // empty list is sent as one part with an empty name and empty value, while null sends no
        // label part at all.
        if (labels?.isEmpty() == true) {
            labelList.add(MultipartBody.Part.createFormData("", ""))
        }

        // TextUtils.isEmpty returns true for null as well as for "". Inside this branch path is
        // therefore non-null, which the !! relies on.
        val avatarBody = if (!TextUtils.isEmpty(path)) {
            MultipartBody.Part.createFormData(
                "avatar",
                path!!
            )
        } else {
            null
        }
        // Gives the same result as coverBody. It is null when cover is null or empty, and is the
        // "cover" form part otherwise.
        val coverPart = if (cover != null && cover.isEmpty()) {
            null
        } else {
            coverBody
        }

        val briefBody = brief.takeIf { !it.isNullOrEmpty() }?.let {
            MultipartBody.Part.createFormData(
                "brief",
                it
            )
        }

        // These locals fix the branch taken by the callbacks below. With useDefUI false the else
        // branches run, and liveData stays null.
        val useDefUI = false
        val liveData: MutableLiveData<UserEntity>? = null
        val isShowNetErrorTip = true
        // Arguments are positional and must match the order of modifyUser's parameters. labelList
        // is passed even when empty, and the last argument is always null here.
        LiangShiHttp.CLIENT.modifyUser(
            identityBody,
            nicknameBody,
            genderBody,
            ageBody,
            avatarBody,
            coverPart,
            labelList,
            briefBody,
            null
        ).compose(RxUtil.schedule()).subscribe(object : HttpDefaultResult<UserEntity>() {
            // Because useDefUI is false, success posts to modifyUserInfoLiveData, refreshes the
            // cached user through LiangShiUser, and shows a toast.
            override fun onSuccess(data: UserEntity?) {
                if (useDefUI) {
                    defUI.dismissDialog.call()
                    liveData?.value = data
                } else {
                    // The gender argument is posted as the completion value, as described for the
                    // field, so observers do not receive the returned UserEntity.
                    modifyUserInfoLiveData.postSetValue(gender)
                    LiangShiUser.refreshUserInfo()
                    // cover is non-null only when the call came from a cover upload. That path
                    // shows the "changed" toast, and every other path, including avatar uploads,
                    // shows the "modified" toast.
                    if (null != cover) {
                        showToast("更换成功")
                    } else {
                        showToast("修改成功")
                    }
                }
            }

            // Transport-level errors ignore msg on this path and show the generic modify-error
            // string with code 0.
            override fun onError(msg: String) {
                super.onError(msg)
                if (useDefUI) {
                    defUI.dismissDialog.call()
                    if (isShowNetErrorTip) {
                        defUI.netError.postSetValue(msg)
                    }
                } else {
                    defUI.msgEvent.postSetValue(
                        Message(
                            0,
                            getString(R.string.user_error_modify)
                        )
                    )
                }
            }

            // Handles server-reported error codes. A null resultError falls through to the generic
            // message with code 0.
            override fun filterCode(resultError: ResultError?) {
                if (resultError != null) {
                    // ResponseErrorCode turns the code and the server message into display text.
                    // That text is used for the global alert and, only for code 1121, for the
                    // on-screen message.
                    val errorContent =
                        ResponseErrorCode.getInstance()
                            .getErrorContent(resultError.code, resultError.msg)
                    // Codes listed in RESPONSE_CODE_DIALOG also raise the app-wide alert on
                    // KEY_ALTER_GOLABAL. The message below is posted as well, so such codes
                    // produce both.
                    if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                        LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                            errorContent
                        )
                    }
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                    } else {
                        // Only code 1121 shows errorContent. Every other code posts its own code
                        // with the generic modify-error string, so server text for other codes
                        // never appears on screen.
                        when (resultError.code) {
                            // nickname errors show the server's message
                            1121 -> {
                                defUI.msgEvent.postSetValue(
                                    Message(
                                        1121,
                                        errorContent
                                    )
                                )
                            }
                            else -> {
                                defUI.msgEvent.postSetValue(
                                    Message(
                                        resultError.code,
                                        getString(R.string.user_error_modify)
                                    )
                                )
                            }
                        }

                    }
                } else {
                    defUI.msgEvent.postSetValue(
                        Message(
                            0,
                            getString(R.string.user_error_modify)
                        )
                    )
                }
            }
        }
        )
    }


    //清空标签
    fun clearUserLabels(isShowTip: Boolean): MutableLiveData<Any> {
        // Clears all labels by sending the label request with no labels. The list is always empty
        // at this point, so the check below always adds the single blank part. isShowTip does not
        // change what this method does.
        val list: ArrayList<MultipartBody.Part> = arrayListOf()

        if (list.size == 0) {
            // The request therefore always carries exactly one part, with an empty name and an
            // empty value.
            list.add(MultipartBody.Part.createFormData("", ""))
        }

        val useDefUI = false
        val liveData: MutableLiveData<Any>? = null
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT.postUserLabels(list).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                // Success only refreshes the cached user. The returned postUserLabelsLiveData is
                // not posted here, so observers learn about the cleared labels only through the
                // refreshed user data.
                override fun onSuccess(data: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        LiangShiUser.refreshUserInfo()

                    }
                }

                // Errors ignore msg here and show the generic modify-error string with code 0.
                override fun onError(msg: String) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            defUI.netError.postSetValue(msg)
                        }
                    } else {
                        defUI.msgEvent.postSetValue(
                            Message(
                                0,
                                getString(R.string.user_error_modify)
                            )
                        )
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val errorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                errorContent
                            )
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                        } else {

                            // The when has only an else branch, so every code posts the generic
                            // modify-error string with that code. The server text goes only to the
                            // global alert when the code is listed.
                            when (resultError.code) {
                                else -> {
                                    defUI.msgEvent.postSetValue(
                                        Message(
                                            resultError.code,
                                            getString(R.string.user_error_modify)
                                        )
                                    )
                                }
                            }

                        }
                    } else {
                        defUI.msgEvent.postSetValue(
                            Message(
                                0,
                                getString(R.string.user_error_modify)
                            )
                        )
                    }
                }
            })
        // Returns the LiveData that postUserLabels fills. A caller observing it after
        // clearUserLabels receives nothing from this call.
        return postUserLabelsLiveData
    }


    /**
     * Sends the given labels and, on success, acts according to tag. MODIFY_LABEL posts the
     * response, refreshes the user and shows a toast. NEW_USER_WITH_LABEL posts a Message that
     * carries tag and isShowTip. Any other tag, including null, does nothing on success.
     */
    fun postUserLabels(
        labels: List<String>,
        isShowTip: Boolean,
        tag: String?
    ): MutableLiveData<Any> {

        val list: ArrayList<MultipartBody.Part> = arrayListOf()
        // One "labels[]" part per label, in order. For example, ["a","b"] sends two parts named
        // "labels[]" with values "a" and "b".
        labels.forEachIndexed { _, s ->
            list.add(MultipartBody.Part.createFormData("labels[]", s.toString()))
        }

        // An empty labels list sends the single blank part instead of no parts, the same shape
        // clearUserLabels uses.
        if (list.size == 0) {
            list.add(MultipartBody.Part.createFormData("", ""))
        }

        val useDefUI = false
        val liveData: MutableLiveData<Any>? = null
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT.postUserLabels(list).compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<Any>() {
                override fun onSuccess(data: Any?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        // tag is compared by value with the two constants, so any other string
                        // silently skips both branches.
                        if (MODIFY_LABEL == tag) {
                            postUserLabelsLiveData.postSetValue(data)
                            LiangShiUser.refreshUserInfo()
                            showToast("修改成功")
                        } else if (NEW_USER_WITH_LABEL == tag) {
                            // Uses code 0 and empty text as a success signal routed through
                            // msgEvent. The observer is expected to tell it apart from errors by
                            // tag and isShowTip.
                            defUI.msgEvent.postSetValue(
                                Message(
                                    0,
                                    "",
                                    tag,
                                    isShowTip
                                )
                            )
                        }
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            defUI.netError.postSetValue(msg)
                        }
                    } else {
                        // Unlike the profile methods, the raw error msg is shown here, and the
                        // Message carries tag and isShowTip so the observer can route it.
                        defUI.msgEvent.postSetValue(
                            Message(
                                0,
                                msg,
                                tag,
                                isShowTip
                            )
                        )
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val errorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                errorContent
                            )
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                        } else {

                            when (resultError.code) {
                                else -> {
                                    // Every code, including listed ones, posts errorContent
                                    // together with tag and isShowTip. Codes in
                                    // RESPONSE_CODE_DIALOG therefore produce both the global alert
                                    // and this message.
                                    defUI.msgEvent.postSetValue(
                                        Message(
                                            resultError.code,
                                            errorContent,
                                            tag,
                                            isShowTip
                                        )
                                    )
                                }
                            }

                        }
                    } else {
                        // A missing resultError posts the literal "unknown error" with code 0,
                        // still tagged.
                        defUI.msgEvent.postSetValue(
                            Message(
                                0,
                                "unknown error",
                                tag,
                                isShowTip
                            )
                        )

                    }
                }
            })
        return postUserLabelsLiveData
    }

    /**
     * Loads the current user into userInfoLiveData. tag and isShowTip are not sent to the server;
     * they are attached to error messages so the caller can route them.
     */
    fun getUserInfo(isShowTip: Boolean, tag: String) =
        userInfoLiveData.also {
            val useDefUI = false
            val liveData: MutableLiveData<UserEntity>? = null
            val isShowNetErrorTip = true
            LiangShiHttp.CLIENT.getUserInfo().compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<UserEntity>() {
                    override fun onSuccess(data: UserEntity?) {
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            liveData?.value = data
                        } else {
                            // The result goes into the field shared with onUserPersona, as
                            // described for userInfoLiveData.
                            userInfoLiveData.postSetValue(data)
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            if (isShowNetErrorTip) {
                                defUI.netError.postSetValue(msg)
                            }
                        } else {
                            // This method posts through MutableLiveData.postValue, while others
                            // use postSetValue. The value reaches observers once the main thread
                            // runs the posted task.
                            defUI.msgEvent.postValue(
                                Message(
                                    0,
                                    msg,
                                    tag,
                                    isShowTip
                                )
                            )
                        }
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val errorContent =
                                ResponseErrorCode.getInstance()
                                    .getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                    errorContent
                                )
                            }
                            if (useDefUI) {
                                defUI.dismissDialog.call()
                                defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                            } else {
                                // Server errors carry errorContent plus tag and isShowTip, the
                                // same shape onError uses for raw messages.
                                defUI.msgEvent.postValue(
                                    Message(
                                        resultError.code,
                                        errorContent,
                                        tag,
                                        isShowTip
                                    )
                                )
                            }
                        } else {
                            defUI.msgEvent.postValue(
                                Message(
                                    0,
                                    "unknown error",
                                    tag,
                                    isShowTip
                                )
                            )
                        }
                    }
                })
        }


    /**
     * Loads the list of labels into userLabelsLiveData. Failures post no value there and only show
     * the get-labels error string.
     */
    fun getUserLabels() =
        userLabelsLiveData.also {
            val useDefUI = false
            val liveData: MutableLiveData<List<String>>? = null
            val isShowNetErrorTip = true
            LiangShiHttp.CLIENT.getUserLabels().compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<List<String>>() {
                    override fun onSuccess(data: List<String>?) {
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            liveData?.value = data
                        } else {
                            userLabelsLiveData.postSetValue(data)
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            if (isShowNetErrorTip) {
                                defUI.netError.postSetValue(msg)
                            }
                        } else {
                            // Both transport errors and server codes end in the same get-labels
                            // error string. Only the code differs, and it is 0 for transport
                            // errors.
                            defUI.msgEvent.postSetValue(
                                Message(
                                    0,
                                    getString(R.string.user_error_get_labels)
                                )
                            )
                        }
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val errorContent =
                                ResponseErrorCode.getInstance()
                                    .getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                    errorContent
                                )
                            }
                            if (useDefUI) {
                                defUI.dismissDialog.call()
                                defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                            } else {
                                defUI.msgEvent.postSetValue(
                                    Message(
                                        resultError.code,
                                        getString(R.string.user_error_get_labels)
                                    )
                                )
                            }
                        } else {
                            defUI.msgEvent.postSetValue(
                                Message(
                                    0,
                                    getString(R.string.user_error_get_labels)
                                )
                            )
                        }
                    }
                })
        }

    /**
     * Loads the profile of the user with this uid into userInfoLiveData, the same field
     * getUserInfo fills. If both run, observers see whichever response arrives last.
     */
    fun onUserPersona(uid: String) =
        userInfoLiveData.also {
            val useDefUI = false
            val liveData: MutableLiveData<UserEntity>? = null
            val isShowNetErrorTip = true
            LiangShiHttp.CLIENT.onUserPersona(uid).compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<UserEntity>() {
                    override fun onSuccess(data: UserEntity?) {
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            liveData?.value = data
                        } else {
                            userInfoLiveData.postSetValue(data)
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            if (isShowNetErrorTip) {
                                defUI.netError.postSetValue(msg)
                            }
                        } else {
                            // Error messages here carry no tag, unlike getUserInfo, so observers
                            // cannot tell which request produced them.
                            defUI.msgEvent.postValue(
                                Message(
                                    0,
                                    msg
                                )
                            )
                        }
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val errorContent =
                                ResponseErrorCode.getInstance()
                                    .getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                    errorContent
                                )
                            }
                            if (useDefUI) {
                                defUI.dismissDialog.call()
                                defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                            } else {
                                defUI.msgEvent.postValue(
                                    Message(
                                        resultError.code,
                                        errorContent
                                    )
                                )
                            }
                        } else {
                            defUI.msgEvent.postValue(
                                Message(
                                    0,
                                    "unknown error"
                                )
                            )
                        }
                    }
                })
        }


    /**
     * Fetches update information into checkUpdateLiveData. Errors go only to msgEvent, so the
     * LiveData keeps its previous value on failure.
     */
    fun checkUpdate() = checkUpdateLiveData.also {
        val useDefUI = false
        val liveData: MutableLiveData<AppUpdateEntity>? = null
        val isShowNetErrorTip = true
        LiangShiHttp.CLIENT.checkUpdate().compose(RxUtil.schedule())
            .subscribe(object : HttpDefaultResult<AppUpdateEntity>() {
                override fun onSuccess(data: AppUpdateEntity?) {
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        liveData?.value = data
                    } else {
                        checkUpdateLiveData.postSetValue(data)
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (useDefUI) {
                        defUI.dismissDialog.call()
                        if (isShowNetErrorTip) {
                            defUI.netError.postSetValue(msg)
                        }
                    } else {
                        defUI.msgEvent.postValue(
                            Message(
                                0,
                                msg
                            )
                        )
                    }
                }

                override fun filterCode(resultError: ResultError?) {
                    if (resultError != null) {
                        val errorContent =
                            ResponseErrorCode.getInstance()
                                .getErrorContent(resultError.code, resultError.msg)
                        if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                            LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                errorContent
                            )
                        }
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                        } else {
                            defUI.msgEvent.postValue(
                                Message(
                                    resultError.code,
                                    errorContent
                                )
                            )
                        }
                    } else {
                        defUI.msgEvent.postValue(
                            Message(
                                0,
                                "unknown error"
                            )
                        )
                    }
                }
            })
    }


    // 用户关注
    // uid 用户id
    fun onFollowUser(uid: String) =
        followLiveData.also {
            // Follows the user with this uid. The outcome is reported only through followLiveData:
            // the result on success and null on any failure, with no msgEvent message on the
            // active path.
            val useDefUI = false
            val liveData: MutableLiveData<FollowResultEntity>? = null
            val isShowNetErrorTip = true
            LiangShiHttp.CLIENT.onFollowUser(uid).compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<FollowResultEntity>() {
                    override fun onSuccess(data: FollowResultEntity?) {
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            liveData?.value = data
                        } else {
                            followLiveData.postSetValue(data)
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            if (isShowNetErrorTip) {
                                defUI.netError.postSetValue(msg)
                            }
                        } else {
                            // A transport error posts null instead of a message, so the observer
                            // must treat null as failure.
                            followLiveData.postSetValue(null)
                        }
                    }

                    // On the active path this always ends by posting null. Listed codes raise the
                    // global alert first, and no other UI message is shown.
                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val errorContent =
                                ResponseErrorCode.getInstance()
                                    .getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                    errorContent
                                )
                            }
                            if (useDefUI) {
                                defUI.dismissDialog.call()
                                defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                                // Exits only on the useDefUI branch. Otherwise control reaches the
                                // null post below even when resultError is non-null.
                                return
                            }
                        }
                        followLiveData.postSetValue(null)
                    }
                })
        }

    /**
     * Holds the membership goods list, or null after any failed request.
     */
    val memberGoodsListLiveData = MutableLiveData<List<MemberGoodsEnity>>()

    /**
     * Loads the membership goods into memberGoodsListLiveData. On failure it posts null and shows
     * no message unless the code raises the global alert.
     */
    fun getMemberGoodsList() =
        memberGoodsListLiveData.also {
            val useDefUI = false
            val liveData: MutableLiveData<List<MemberGoodsEnity>>? = null
            val isShowNetErrorTip = true
            LiangShiHttp.CLIENT.getMemberGoodsList().compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<List<MemberGoodsEnity>>() {
                    override fun onSuccess(data: List<MemberGoodsEnity>?) {
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            liveData?.value = data
                        } else {
                            memberGoodsListLiveData.postSetValue(data)
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            if (isShowNetErrorTip) {
                                defUI.netError.postSetValue(msg)
                            }
                        } else {
                            // null marks failure. An observer cannot tell this null from a null
                            // list returned on success.
                            memberGoodsListLiveData.postSetValue(null)
                        }
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val errorContent =
                                ResponseErrorCode.getInstance()
                                    .getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                    errorContent
                                )
                            }
                            if (useDefUI) {
                                defUI.dismissDialog.call()
                                defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                                return
                            }
                        }
                        // Reached for a null resultError and for every code on the active path.
                        memberGoodsListLiveData.postSetValue(null)
                    }
                })
        }


    /**
     * Carries the outcome of payWithCoupon as a string. "succ" marks success, "0" marks a
     * transport error or a missing ResultError, and any other value is the server's error code.
     */
    val payWithCouponLiveData = MutableLiveData<String>()


    /**
     * 优惠券列表
     */
    val couponEntiyListLiveData = MutableLiveData<List<CouponEnity>>()

    /**
     * Loads the coupons into couponEntiyListLiveData and posts null on any failure, following the
     * same pattern as getMemberGoodsList.
     */
    fun getCouponList() =
        couponEntiyListLiveData.also {
            val useDefUI = false
            val liveData: MutableLiveData<List<CouponEnity>>? = null
            val isShowNetErrorTip = true
            LiangShiHttp.CLIENT.getCouponList().compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<List<CouponEnity>>() {
                    override fun onSuccess(data: List<CouponEnity>?) {
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            liveData?.value = data
                        } else {
                            couponEntiyListLiveData.postSetValue(data)
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            if (isShowNetErrorTip) {
                                defUI.netError.postSetValue(msg)
                            }
                        } else {
                            couponEntiyListLiveData.postSetValue(null)
                        }
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val errorContent =
                                ResponseErrorCode.getInstance()
                                    .getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                    errorContent
                                )
                            }
                            if (useDefUI) {
                                defUI.dismissDialog.call()
                                defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                                return
                            }
                        }
                        // Reached for a null resultError and for every code on the active path.
                        couponEntiyListLiveData.postSetValue(null)
                    }
                })
        }


    /**
     * type and coupon_id go to the server as they are. A null coupon_id is passed through, and the
     * shown code does not check it.
     */
    fun payWithCoupon(type: Int, coupon_id: Int?) =
        payWithCouponLiveData.also {
            val useDefUI = false
            val liveData: MutableLiveData<String>? = null
            val isShowNetErrorTip = true
            LiangShiHttp.CLIENT.payWithCoupon(type, coupon_id).compose(
                RxUtil.schedule()
            )
                .subscribe(object : HttpDefaultResult<String>() {
                    override fun onSuccess(data: String?) {
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            liveData?.value = data
                        } else {
                            // The response body is ignored. Success always posts the fixed string
                            // "succ".
                            payWithCouponLiveData.postSetValue("succ")
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            if (isShowNetErrorTip) {
                                defUI.netError.postSetValue(msg)
                            }
                        } else {
                            // Transport errors post "0". This is the same value filterCode posts
                            // when resultError is null, so observers cannot tell the two cases
                            // apart.
                            payWithCouponLiveData.postSetValue(0.toString())
                        }
                    }

                    override fun filterCode(resultError: ResultError?) {
                        // A val assigned exactly once in each branch; the compiler checks this on
                        // every path that reaches the final post.
                        val code: Int
                        if (resultError != null) {
                            val errorContent =
                                ResponseErrorCode.getInstance()
                                    .getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                    errorContent
                                )
                            }
                            if (useDefUI) {
                                defUI.dismissDialog.call()
                                defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                                return
                            }
                            code = resultError.code
                        } else {
                            code = 0
                        }
                        // Posts the code as text. For example, a ResultError with code 5 posts
                        // "5", and a null ResultError posts "0".
                        payWithCouponLiveData.postSetValue(code.toString())
                    }
                })
        }

    /**
     * Holds the member info, or null after any failed request.
     */
    val liveDataMemberInfoEnity = MutableLiveData<MemberInfoEnity>()

    /**
     * Loads member info into liveDataMemberInfoEnity with the same null-on-failure handling as the
     * goods and coupon lists.
     */
    fun getMemberInfo() =
        liveDataMemberInfoEnity.also {
            val useDefUI = false
            val liveData: MutableLiveData<MemberInfoEnity>? = null
            val isShowNetErrorTip = true
            LiangShiHttp.CLIENT.getMemberInfo().compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<MemberInfoEnity>() {
                    override fun onSuccess(data: MemberInfoEnity?) {
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            liveData?.value = data
                        } else {
                            liveDataMemberInfoEnity.postSetValue(data)
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            if (isShowNetErrorTip) {
                                defUI.netError.postSetValue(msg)
                            }
                        } else {
                            liveDataMemberInfoEnity.postSetValue(null)
                        }
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val errorContent =
                                ResponseErrorCode.getInstance()
                                    .getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                    errorContent
                                )
                            }
                            if (useDefUI) {
                                defUI.dismissDialog.call()
                                defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                                return
                            }
                        }
                        // Reached for a null resultError and for every code on the active path.
                        liveDataMemberInfoEnity.postSetValue(null)
                    }
                })
        }
    /**
     * Holds one page of invited users, or null after a failed request. Each call replaces the
     * value, so the observer must merge pages itself.
     */
    val liveDataInviteItemList = MutableLiveData<List<InviteItemEntity>>()


    /**
     * 邀请用户的列表
     */
    fun getMyInvitedList(page: Int, length: Int) =
        liveDataInviteItemList.also {
            // page and length are forwarded to getInvitedList without checks. Each successful call
            // posts only that page's list.
            val useDefUI = false
            val liveData: MutableLiveData<List<InviteItemEntity>>? = null
            val isShowNetErrorTip = true
            LiangShiHttp.CLIENT.getInvitedList(page, length).compose(RxUtil.schedule())
                .subscribe(object : HttpDefaultResult<List<InviteItemEntity>>() {
                    override fun onSuccess(data: List<InviteItemEntity>?) {
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            liveData?.value = data
                        } else {
                            liveDataInviteItemList.postSetValue(data)
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        if (useDefUI) {
                            defUI.dismissDialog.call()
                            if (isShowNetErrorTip) {
                                defUI.netError.postSetValue(msg)
                            }
                        } else {
                            // A failed page posts null, which also replaces any earlier page an
                            // observer may be showing.
                            liveDataInviteItemList.postSetValue(null)
                        }
                    }

                    override fun filterCode(resultError: ResultError?) {
                        if (resultError != null) {
                            val errorContent =
                                ResponseErrorCode.getInstance()
                                    .getErrorContent(resultError.code, resultError.msg)
                            if (RESPONSE_CODE_DIALOG.contains(resultError.code)) {
                                LiveEventBus.get<String>(EventConstants.KEY_ALTER_GOLABAL).post(
                                    errorContent
                                )
                            }
                            if (useDefUI) {
                                defUI.dismissDialog.call()
                                defUI.msgEvent.postSetValue(Message(resultError.code, errorContent))
                                return
                            }
                        }
                        // Reached for a null resultError and for every code on the active path.
                        liveDataInviteItemList.postSetValue(null)
                    }
                })
        }


}
