/*
 * Carries the fields of every custom chat message that CustomAttachParser does not treat as a
 * sticker: parseData fills them from a JSONObject, and packData serializes them. parseData assigns
 * a field only when its key is present, so absent keys leave the defaults or any earlier values in
 * place. packData writes back just innerType, message and colorType, so the other parsed fields
 * are lost if that output is parsed again.
 */
package com.pelrafen.chatim.business.session.extension

import com.alibaba.fastjson.JSONObject

open class MessageCustomAttachment(
) : CustomAttachment() {

    companion object {
        const val TYPE_TIP = 1 // 桌主抽卡
        const val TYPE_NOTICE = 2 // 发布公告
        const val TYPE_DYNAMIC = 3 // 发布动态
        const val TYPE_PRIVATE_DYNAMIC = 4
    }


    var amount: Int = 0

    /**
     * 消息内容
     */
    var message: String? = null

    /**
     * Stays null unless the JSON has a courses key.
     */
    var courses: List<String>? = null

    var fee_per_hour: Int? = null

    var gender: Int? = null

    var apply_id = 0

    var member_days_count = 0


    /**
     * 类型
     */
    var styleType: Int = 0

    /**
     * 类型
     */
    var uiType: Int = 0


    var to: List<String>? = null

    /**
     * Key names matched against the incoming JSON; a few fields below are read with inline string
     * literals of the same spelling instead.
     */
    private val INNER_TYPE = "innerType"
    private val MESSAGE = "message"
    private val COLOR_TYPE = "colorType"
    private val UID = "uid"
    private val FROM_UID = "from_uid"


    private val UI_TYPE = "uiType"
    /**
     * styleType is read from the snake-case key style_type, while uiType uses the camel-case key
     * uiType.
     */
    private val STYLE_TYPE = "style_type"
    private val COURSES = "courses"
    private val FEE_PER_HOUR = "fee_per_hour"
    private val GENDER = "gender"
    private val NAME = "name"
    var name: String? = ""
    private val PHONE = "phone"
    var phone: String? = ""
    private val ADDR = "addr"

    private val CITY = "city"
    private val AID = "aid"
    private val GUARDIAN_NAME = "guardian_name"
    private val GUARDIAN_PHONE = "guardian_phone"
    private val NICK_NAME = "nickname"
    private val PROFILE = "profile"
    private val STUDENT_GENDER = "student_gender"
    private val STUDENT_GRADE = "student_grade"
    private val STUDENT_NAME = "student_name"
    private val TEACH_TIME = "teach_time"

    private val MEMBER_DAYS_COUNT = "member_days_count"

    private val MSG = "msg"
    private val REMARK = "remark"

    private val GUID = "guid"
    private val ACCID = "accid"

    private val AVATAR = "avatar"

    private val PROTOCAL_URL = "protocal_url"

    /**
     * Stays -1 when the JSON carries no innerType key.
     */
    var innerType = -1
    var colorType = -1//值参考MessageColor中的值
    var uid = ""

    var fromUid = ""

    var roomid = ""

    var extraInfo = ""

    var nickname = ""


    var any: String = ""

    var from: String = ""


    var city = ""

    var remark = ""

    var addr = ""

    var guardian_name = ""

    var guardian_phone = ""

    var profile = ""

    var student_gender = 1

    var student_grade = ""

    var student_name = ""

    var teach_time = ""

    var title = ""

    var contentStr = ""

    /**
     * Nullable because getDouble returns null for a JSON null value; it stays 0.0 when the key is
     * absent.
     */
    var latitude: Double? = 0.0

    var longitude: Double? = 0.0

    var msg = ""

    var guid = ""

    var accid = ""

    var avatar = ""

    /**
     * Keeps -1 unless an aid key is parsed.
     */
    var aid = -1

    var protocal_url = ""

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        try {
            // Only these three keys are written, so values such as uid or title set on this object
            // are not carried in the packed JSON.
            jsonObject[INNER_TYPE] = innerType
            jsonObject[MESSAGE] = message
            jsonObject[COLOR_TYPE] = colorType
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    override fun parseData(data: JSONObject?) {
        // A null data argument leaves every field unchanged.
        data?.apply {
            if (containsKey(INNER_TYPE)) {
                innerType = getInteger(INNER_TYPE)
            }

            if (containsKey(UI_TYPE)) {
                uiType = getInteger(UI_TYPE)
            }

            if (containsKey(STYLE_TYPE)) {
                // getIntValue yields 0 for a null value, whereas getInteger yields null; for
                // example, style_type set to null in the JSON makes styleType 0.
                styleType = getIntValue(STYLE_TYPE)
            }

            if (containsKey("amount")) {
                amount = getIntValue("amount")
            }
            if (containsKey(MESSAGE)) {
                message = getString(MESSAGE)
            }
            if (containsKey(COLOR_TYPE)) {
                colorType = getInteger(COLOR_TYPE)
            }

            if (containsKey(UID)) {
                uid = getString(UID)
            }

            if (containsKey(FROM_UID)) {
                fromUid = getString(FROM_UID)
            }

            // The nickname key is read here and twice more through NICK_NAME; all three reads use
            // the same key, so the final value is the same.
            if (containsKey("nickname")) {
                nickname = getString("nickname")
            }

            // The literal key and MEMBER_DAYS_COUNT hold the same text.
            if (containsKey("member_days_count")) {
                member_days_count = getIntValue(MEMBER_DAYS_COUNT)
            }

            if (containsKey("latitude")) {
                latitude = getDouble("latitude")
            }

            if (containsKey("longitude")) {
                longitude = getDouble("longitude")
            }

            if (containsKey(ADDR)) {
                addr = getString(ADDR)
            }

            if (containsKey(GUARDIAN_NAME)) {
                guardian_name = getString(GUARDIAN_NAME)
            }

            if (containsKey(GUARDIAN_PHONE)) {
                guardian_phone = getString(GUARDIAN_PHONE)
            }

            // Reads innerType a second time with getIntValue; for a present numeric value this
            // repeats the earlier assignment.
            if (containsKey(INNER_TYPE)) {
                innerType = getIntValue(INNER_TYPE)
            }

            if (containsKey(NICK_NAME)) {
                nickname = getString(NICK_NAME)
            }

            if (containsKey(PROFILE)) {
                profile = getString(PROFILE)
            }

            if (containsKey(STUDENT_GENDER)) {
                student_gender = getIntValue(STUDENT_GENDER)
            }

            if (containsKey(STUDENT_GRADE)) {
                student_grade = getString(STUDENT_GRADE)
            }

            if (containsKey(STUDENT_NAME)) {
                student_name = getString(STUDENT_NAME)
            }

            if (containsKey(TEACH_TIME)) {
                teach_time = getString(TEACH_TIME)
            }

            if (containsKey("title")) {
                title = getString("title")
            }

            // The JSON key content fills contentStr, not a field named content.
            if (containsKey("content")) {
                contentStr = getString("content")
            }

            if (containsKey(MSG)) {
                msg = getString(MSG)
            }

            if (containsKey(CITY)) {
                city = getString(CITY)
            }

            if (containsKey(REMARK)) {
                remark = getString(REMARK)
            }

            if (containsKey(GUID)) {
                guid = getString(GUID)
            }

            if (containsKey(ACCID)) {
                accid = getString(ACCID)
            }

            if (containsKey(AVATAR)) {
                avatar = getString(AVATAR)
            }
            if (containsKey(AID)) {
                aid = getInteger(AID)
            }

            if (containsKey(PROTOCAL_URL)) {
                protocal_url = getString(PROTOCAL_URL)
            }

            if (containsKey(COURSES)) {
                // Converts each element of the courses array to a String in a new list that
                // replaces any previous list.
                courses = getJSONArray(COURSES).toJavaList(String::class.java)
            }

            // The target is nullable, so a JSON null here sets fee_per_hour to null.
            if (containsKey(FEE_PER_HOUR)) {
                fee_per_hour = getInteger(FEE_PER_HOUR)
            }

            if (containsKey(GENDER)) {
                gender = getInteger(GENDER)
            }

            if (containsKey(NAME)) {
                name = getString(NAME)
            }

            if (containsKey(NICK_NAME)) {
                nickname = getString(NICK_NAME)
            }

            if (containsKey(PHONE)) {
                phone = getString(PHONE)
            }

        }
    }

    /**
     * Reports only message and innerType, not the other parsed fields.
     */
    override fun toString(): String {
        return "MessageCustom(msg=$message, innerType=$innerType, )"
    }
}
