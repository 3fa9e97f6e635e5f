/*
 * Holds string constants in a single object: event names, mostly lowercase with an ls_ prefix, and
 * a few readable labels under KEY_ names. The object has no state or behavior. Each constant is a
 * const val, so call sites receive the literal inlined at compile time, and a changed value
 * reaches other modules only after they are rebuilt.
 */
package com.base.library.buried

/**
 * Members are reached as TraceConstants.NAME; the public modifiers on the first group change
 * nothing, since Kotlin members are public by default.
 */
object TraceConstants {
    /**
     * 聊天页面事件名
     */
    public const val EVNET_LS_CLICK_SENDAPPOINTMENT_WITHIDENTIFY = "ls_click_sendAppointment_withIdentify"
    public const val EVNET_LS_CLICK_EDITTUTORINFO_WITHIDENTIFY = "ls_click_editTutorInfo_withIdentify"

    public const val EVNET_LS_SETFIXEDGPS_MINELOCATION_WITHIDENTIFY = "ls_setFixedGps_MineLocation_withIdentify"
    public const val EVNET_LS_OPENFIXEDGPS_MINELOCATION_WITHIDENTIFY = "ls_openFixedGps_MineLocation_withIdentify"
    public const val EVNET_LS_CLOSE_GPSAUTHORITY_WITHVERSION = "ls_close_gpsAuthority_withVersion"
    public const val EVNET_LS_OPEN_GPSAUTHORITY_WITHVERSION = "ls_open_gpsAuthority_withVersion"
    /**
     * Unlike its neighbours, this value differs from the constant name, so searching for the
     * name's text will not find the value.
     */
    public const val EVNET_LS_MESSAGELIST_NIMSESSION_WITHCOUNT = "ls_messageCount"
    public const val EVNET_LS_CLOSE_SYSTEMNOFITY_WITHVERSION = "ls_close_systemNofity_withVersion"
    public const val EVNET_LS_OPEN_SYSTEMNOFITY_WITHVERSION = "ls_open_systemNofity_withVersion"


    public const val EVNET_LS_PUBLISHTUTORINFO_FAILURE = "ls_publishTutorInfo_failure"
    public const val EVNET_LS_PUBLISHIMMEDIATELY_TUTORINFOALERT = "ls_publishImmediately_tutorInfoAlert"
    public const val EVNET_LS_PUBLISHTUTORINFO_SWITCH = "ls_publishTutorInfo_switch"

    public const val EVNET_LS_CLICKFIXEDGPS_MINELOCATION_WITHIDENTIFY = "ls_clickFixedGps_MineLocation_withIdentify"
    public const val EVNET_LS_CLICKPHONEGPS_MINELOCATION_WITHIDENTIFY = "ls_clickPhoneGps_MineLocation_withIdentify"

    public const val EVENT_LS_SUCCESSISSUE_TUTORINFO_WITHIDENTIFY = "ls_successIssue_TutorInfo_withIdentify"




    /**
     * 注册登录
     */
    const val EVENT_INSTALL_VAIUE = "ls_installAndLaunch"
    /**
     * The KEY_..._LABEL constants each sit directly after an EVENT_ constant and hold readable
     * text rather than an ls_ identifier; only their order ties the two together.
     */
    const val KEY_INSTAII_LABEL = "安装运行"
    const val EVENT_IS_ALREADYIOGGEDIN = "ls_alreadyLoggedIn"
    const val KEY_IOGIN_LABEL = "登陆"
    const val EVENT_IS_NEWUSER_INPUT_PHONENUMBER = "ls_newUser_inputPhoneNumber"
    const val KEY_REGISTER_LABEL = "注册"
    const val EVENT_IS_NEWUSER_FINISH_REGISTER = "ls_newUser_finishRegister"
    const val EVENT_IS_TUTOR_ISSUE = "ls_tutorIssue"
    const val EVENT_IS_TUTOR_ACTIVITED = "ls_tutorActived"
    //当身份获得成功
    const val  EVENT_LS_NEWUSER_REGISTERSUCCESS_WITHIDENTIFY = "ls_newUser_registerSuccess_withIdentify"

    /**
     * 消息界面
     */
    const val EVENT_LS_CLICK_SENDMESSAGE_WITHIDENTIFY = "ls_click_sendMessage_withIdentify"

    /**
     * 我的页面
     */
    const val EVENT_LS_CLICK_TUTOR_WITHIDENTIFY = "ls_click_tutor_withIdentify"
    const val  EVENT_LS_CLICK_MINETUTORINFO_WITHIDENTIFY = "ls_click_mineTutorInfo_withIdentify"
    const val EVENT_LS_CLICK_MINE_WITHIDENTIFY = "ls_click_mine_withIdentify"

    /**
     *大导师
     */
    const val EVENT_LS_CLICK_DOTUTOR_WITHIDENTIFY = "ls_click_doTutor_withIdentify"
    const val EVENT_LS_CLICK_TUTORDETAIL_WITHIDENTIFY = "ls_click_tutorDetail_withIdentify"
    const val EVENT_LS_CLICK_DYNAMIC_WITHIDENTIFY = "ls_click_dynamic_withIdentify"
    /**
     *筛选
     */
    const val EVNET_LS_CLICK_TUTORFILTER_WITHIDENTIFY = "ls_click_tutorFilter_withIdentify"
    /**
     * The cancel and confirm variants share the tutorFilter stem with the event above, so keep all
     * three in step if one is renamed.
     */
    const val EVNET_LS_CLICKCANNEL_TUTORFILTER_WITHIDENTIFY = "ls_clickCannel_tutorFilter_withIdentify"
    const val EVNET_LS_CLICKCONFIRM_TUTORFILTER_WITHIDENTIFY = "ls_clickConfirm_tutorFilter_withIdentify"


    //dau
    const val EVNET_LS_DAU_WITHIDENTIFY = "ls_dau_withIdentify"
}
