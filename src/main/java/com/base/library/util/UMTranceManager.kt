/*
 * Sends Umeng analytics events through MobclickAgent from one shared instance returned by
 * getInstance. Each public report method picks a fixed event ID and builds a label. The label is
 * either a fixed Chinese string or a JSONObject turned into text, holding an identity, app
 * version, count or chosen option. Both are then passed to the String overload of getMobAgent.
 * Four methods (login, tutor activation, tutor issue and DAU) first compare the current time with
 * a timestamp stored under their event ID. They send and then overwrite that timestamp only when
 * at least ONE_DAY has passed, so each fires at most once per rolling 24 hours.
 */
package com.base.library.util

import android.content.pm.PackageInfo
import android.util.Log

import com.base.library.BaseApplication
import com.umeng.analytics.MobclickAgent

import org.json.JSONObject

/**
 * 友盟数据统计
 */
class UMTranceManager private constructor() {

    /**
     * 安装完成，界面展示
     */
    fun reportInstallAndLaunch() {
        // The label is a non-empty plain string, so getMobAgent takes its labelled branch and
        // sends it as the event's value alongside the event ID.
        getMobAgent("安装运行", "ls_installAndLaunch")
    }

    /**
     * 注册-输入手机号
     */
    fun reportRegisterPhoneNum() {
        getMobAgent("注册", "ls_newUser_inputPhoneNumber")
    }

    /**
     * 新用户完成注册
     */
    fun reportNewUserFinishRegister() {
        getMobAgent("注册", "ls_newUser_finishRegister")
    }

    /**
     * 每天登录app的新老用户去重
     */
    fun reportIsAlreadyLoginIn() {
        // This is a rolling window, not a calendar day. With ONE_DAY = 86,400,000 ms, a report at
        // 10:00 blocks repeats until 10:00 the next day, so a call at 09:59 that day is skipped. A
        // missing entry reads as 0, which makes the difference the whole current epoch time and
        // lets the first call through.
        if (System.currentTimeMillis() - sp().getLong("ls_alreadyLoggedIn", 0) >= ONE_DAY ||
                sp().getLong("ls_alreadyLoggedIn", 0) == 0L) {
            getMobAgent("登陆", "ls_alreadyLoggedIn")
            // The timestamp is written only after sending and only inside this branch, so skipped
            // calls never push the window forward.
            sp().putLong("ls_alreadyLoggedIn", System.currentTimeMillis())
        }
    }

    /**
     * 陪练激活，每天最多上报一次
     */
    fun reportIsTutorActivied() {
        // This uses the same 24-hour gate as the login report but its own key, so each gated event
        // keeps an independent timer. It reuses the login report's label, so only the event ID
        // tells them apart.
        if (System.currentTimeMillis() - sp().getLong("ls_tutorActived", 0) >= ONE_DAY ||
                sp().getLong("ls_tutorActived", 0) == 0L) {
            getMobAgent("登陆", "ls_tutorActived")
            sp().putLong("ls_tutorActived", System.currentTimeMillis())
        }
    }

    /**
     * 陪练发布，每天最多上报一次
     */
    fun reportIsTutorISsue() {
        // This is another independent 24-hour gate, keyed by ls_tutorIssue.
        if (System.currentTimeMillis() - sp().getLong("ls_tutorIssue", 0) >= ONE_DAY ||
                sp().getLong("ls_tutorIssue", 0) == 0L) {
            getMobAgent("登陆", "ls_tutorIssue")
            sp().putLong("ls_tutorIssue", System.currentTimeMillis())
        }
    }

    /**
     * 新用户注册成功，带身份信息
     */
    fun reportNewUserFinishRegisterWithIdentify(identity: String) {
        // The label is the JSON text of a one-key object, so identity 老师 becomes
        // {"identity":"老师"}. JSONObject.put escapes quotes in the value, keeping the label valid
        // JSON.
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_newUser_registerSuccess_withIdentify");
    }

    /**
     * 点击做陪练，身份为老师
     */
    fun reportClick_doTutor_withIdentify() {
        val jsonObject = JSONObject()
        // The identity is fixed here rather than passed in, so this event always carries
        // {"identity":"老师"}.
        jsonObject.put("identity", "老师")
        getMobAgent(jsonObject.toString(), "ls_click_doTutor_withIdentify");
    }

    /**
     * 点击编辑陪练信息，身份为老师
     */
    fun reportClick_editTutorInfo_withIdentify() {
        val jsonObject = JSONObject()
        jsonObject.put("identity", "老师")
        getMobAgent(jsonObject.toString(), "ls_click_editTutorInfo_withIdentify");
    }

    /**
     * 成功发布陪练信息，身份为老师
     */
    fun reportSuccessIssue_TutorInfo_withIdentify() {
        val jsonObject = JSONObject()
        jsonObject.put("identity", "老师")
        getMobAgent(jsonObject.toString(), "ls_successIssue_TutorInfo_withIdentify");
    }

    /**
     * “我的”的点击事件，带身份信息
     */
    fun reportClick_mine_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_click_mine_withIdentify");
    }

    /**
     * “我的陪练信息”点击事件，身份为老师
     */
    fun reportClick_mineTutorInfo_withIdentify() {
        val jsonObject = JSONObject()
        jsonObject.put("identity", "老师")
        getMobAgent(jsonObject.toString(), "ls_click_mineTutorInfo_withIdentify")
    }

    /**
     * “动态”点击事件，带身份信息
     */
    fun reportClick_dynamic_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_click_dynamic_withIdentify");
    }

    /**
     * “找陪练”的点击事件，带身份信息
     */
    fun reportClick_tutor_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_click_tutor_withIdentify");
    }

    /**
     * 进入陪练详情的界面，带身份信息
     */
    fun reportClick_tutorDetail_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_click_tutorDetail_withIdentify");
    }

    /**
     * 发消息的点击事件，带身份信息
     */
    fun reportClick_sendMsg(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_click_sendMessage_withIdentify");
    }

    /**
     * 约陪练的点击事件，带身份信息
     */
    fun reportClick_sendAppoint(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_click_sendAppointment_withIdentify");
    }

    /**
     * 陪练筛选的点击事件，带身份信息
     */
    fun reportClick_tutorFilter_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_click_tutorFilter_withIdentify")
    }

    /**
     * 陪练筛选确认的点击事件，带身份信息
     */
    fun reportClickConfirm_tutorFilter_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_clickConfirm_tutorFilter_withIdentify")
    }

    /**
     * 陪练筛选取消的点击事件，带身份信息
     */
    fun reportClickCancel_tutorFilter_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_clickCannel_tutorFilter_withIdentify")
    }

    /**
     * 我的位置-开启固定地址，带身份信息
     */
    fun reportopenFixedGps_MineLocation_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_openFixedGps_MineLocation_withIdentify")
    }

    /**
     * 我的位置-点击手机定位，带身份信息
     */
    fun reportClickPhoneGps_MineLocation_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_clickPhoneGps_MineLocation_withIdentify")
    }


    /**
     * 我的位置-点击固定地址，带身份信息
     */
    fun reportclickFixedGps_MineLocation_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_clickFixedGps_MineLocation_withIdentify")
    }

    /**
     * 我的位置-设置固定地址，带身份信息
     */
    fun reportsetFixedGps_MineLocation_withIdentify(identity: String) {
        val jsonObject = JSONObject()
        jsonObject.put("identity", identity)
        getMobAgent(jsonObject.toString(), "ls_setFixedGps_MineLocation_withIdentify")
    }

    /**
     * 开启系统通知，带版本信息
     */
    fun reportopen_systemNofity_withVersion() {
        val jsonObject = JSONObject()
        val pm = BaseApplication.mApplication.packageManager
        // getPackageInfo looks up a hard-coded package name. It throws
        // PackageManager.NameNotFoundException if that package is not installed. Nothing here
        // catches the exception, so it reaches the caller and no event is sent.
        val packageInfo: PackageInfo = pm.getPackageInfo("cn.pelrafen.app", 0)
        // If versionName is null, org.json's put removes the key instead of storing null, and the
        // label becomes {}.
        jsonObject.put("version", packageInfo.versionName)
        getMobAgent(jsonObject.toString(), "ls_open_systemNofity_withVersion")
    }

    /**
     * 关闭系统通知，带版本信息
     */
    fun reportclose_systemNofity_withVersion() {
        val jsonObject = JSONObject()
        val pm = BaseApplication.mApplication.packageManager
        val packageInfo: PackageInfo = pm.getPackageInfo("cn.pelrafen.app", 0)
        jsonObject.put("version", packageInfo.versionName)
        getMobAgent(jsonObject.toString(), "ls_close_systemNofity_withVersion")
    }

    /**
     * 开启定位权限，带版本信息
     */
    fun reportOpen_gpsAuthority_withVersion() {
        val jsonObject = JSONObject()
        val pm = BaseApplication.mApplication.packageManager
        val packageInfo: PackageInfo = pm.getPackageInfo("cn.pelrafen.app", 0)
        jsonObject.put("version", packageInfo.versionName)
        getMobAgent(jsonObject.toString(), "ls_open_gpsAuthority_withVersion")
    }

    /**
     * 关闭定位权限，带版本信息
     */
    fun reportClose_gpsAuthority_withVersion() {
        val jsonObject = JSONObject()
        val pm = BaseApplication.mApplication.packageManager
        val packageInfo: PackageInfo = pm.getPackageInfo("cn.pelrafen.app", 0)
        jsonObject.put("version", packageInfo.versionName)
        getMobAgent(jsonObject.toString(), "ls_close_gpsAuthority_withVersion")
    }

    /**
     * 消息数统计，带数量和版本信息
     */
    fun reportmessageList_nimSession_withCount(count: Int) {
        val jsonObject = JSONObject()
        val pm = BaseApplication.mApplication.packageManager
        val packageInfo: PackageInfo = pm.getPackageInfo("cn.pelrafen.app", 0)
        // count is stored as a JSON number, not a string. With both keys present the label looks
        // like {"count":3,"version":...}.
        jsonObject.put("count", count)
        jsonObject.put("version", packageInfo.versionName)
        // Writes the same label and event key to logcat at error level under the tag IMCOUNT
        // before sending.
        Log.e("IMCOUNT", jsonObject.toString() + ";key---->" + "ls_messageCount")
        getMobAgent(jsonObject.toString(), "ls_messageCount");
    }

    /**
     * dau统计，带身份
     */
    fun reportls_dau_withIdentify(identity: String) {
        // This is the same rolling 24-hour gate, keyed by the event ID. Only the first identity
        // reported in a window is sent, and later calls with a different identity inside that
        // window are dropped.
        if (System.currentTimeMillis() - sp().getLong("ls_dau_withIdentify", 0) >= ONE_DAY ||
                sp().getLong("ls_dau_withIdentify", 0) == 0L) {
            // The JSON is built only inside the gate, so skipped calls do no work.
            val jsonObject = JSONObject()
            jsonObject.put("identity", identity)
            getMobAgent(jsonObject.toString(), "ls_dau_withIdentify");
            sp().putLong("ls_dau_withIdentify", System.currentTimeMillis())
        }
    }

    /**
     * 用户点击提示即时发布弹窗的行为，带点击的选项
     */
    fun reportls_publishimmediately_tutorinfoalert(clickOptions: String) {
        // clickOptions is passed through unchanged as the value of the single key, for example
        // {"clickOptions":"..."}.
        val jsonObject = JSONObject()
        jsonObject.put("clickOptions", clickOptions)
        getMobAgent(jsonObject.toString(), "ls_publishImmediately_tutorInfoAlert");
    }

    /**
     * 发布陪练信息开关被点击
     */
    fun reportls_publishTutorInfo_switch(switchStatus: String) {
        val jsonObject = JSONObject()
        jsonObject.put("switchStatus", switchStatus)
        getMobAgent(jsonObject.toString(), "ls_publishTutorInfo_switch");
    }

    /**
     * 发布陪练信息失败
     */
    fun reportls_publishTutorInfo_failure() {
        val jsonObject = JSONObject()
        // This passes a fixed Chinese string directly as the label instead of JSON.
        getMobAgent("发布陪练信息失败", "ls_publishTutorInfo_failure");
    }

    /**
     * This sends the label only when it carries text. A null or empty value calls onEvent(context,
     * event) with the ID alone, and anything else uses the three-argument onEvent with value as
     * the label. value has a default but comes before the required event, so callers pass both
     * arguments in order.
     */
    private fun getMobAgent(value: String? = null, event: String?) {
        if (value == null || value.isEmpty()) {
            MobclickAgent.onEvent(BaseApplication.mApplication, event)
        } else {
            MobclickAgent.onEvent(BaseApplication.mApplication, event, value)
        }
    }

    /**
     * This is the map form, which uses onEventObject for key-value attributes. A null or empty map
     * is sent as null rather than as an empty map. Kotlin picks this overload over the String one
     * by the static type of the first argument.
     */
    private fun getMobAgent(value: HashMap<String, Any>? = null, event: String?) {
        if (value == null || value.isEmpty()) {
            MobclickAgent.onEventObject(BaseApplication.mApplication, event, null)
        } else {
            MobclickAgent.onEventObject(BaseApplication.mApplication, event, value)
        }
    }

    companion object {

        /**
         * This is the number of milliseconds in 24 hours: 1000 × 60 × 60 × 24 = 86,400,000. It
         * fits in an Int and is widened to Long when compared with the Long time differences
         * above.
         */
        const val ONE_DAY = 1000 * 60 * 60 * 24
        /**
         * 双重校验锁单例
         */
        @Volatile
        private var INSTANCE: UMTranceManager? = null

        @JvmStatic
        fun getInstance(): UMTranceManager {
            // This is double-checked locking. The outer check skips the lock once the instance
            // exists. The inner check stops two threads that both saw null from each building one,
            // and @Volatile makes the assignment visible to other threads.
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = buildObject()
                    }
                }
            }
            // The !! cannot fail here. Either the outer check saw a value or the block above
            // assigned one, and INSTANCE is private and only ever set to a new object.
            return INSTANCE!!
        }

        /**
         * The constructor is private, so this factory, reached only through getInstance, is the
         * single place an instance is made.
         */
        private fun buildObject(): UMTranceManager {
            return UMTranceManager()
        }
    }
}
