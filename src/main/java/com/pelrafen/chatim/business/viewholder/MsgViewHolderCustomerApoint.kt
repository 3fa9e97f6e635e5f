/*
 * Renders a customer appointment card from a MessageCustomAttachment. The card shows the message
 * text, the guardian's name and phone, the student's name, gender and grade, the visit address,
 * and an optional remark and teaching time. The init block reads the cached user record from
 * shared preferences once per holder, and every bind uses its badge to decide whether the filter
 * button shows. inflateContentView must run before bindContentView, because bind writes to the
 * lateinit views that inflate looks up. A tap on the phone opens the dialer, a tap on the map icon
 * starts an activity for a custom navigation action, and a tap on the filter posts to
 * LiveEventBus.
 */
package com.pelrafen.chatim.business.viewholder

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.base.library.util.DESUtil
import com.base.library.util.sp
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

open class MsgViewHolderCustomerApoint(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter!!) {

    private lateinit var filter: TextView
    private lateinit var grade_tv: TextView
    private lateinit var sex_tv: TextView
    private lateinit var name_tv: TextView
    private lateinit var add_iv: ImageView
    private lateinit var message_item_unsupport_title: TextView
    private lateinit var phone_tv: TextView
    private lateinit var contactPerson: TextView
    private lateinit var addr_tv: TextView
    private lateinit var remark_layout: LinearLayout
    private lateinit var teach_time: TextView
    private lateinit var teachTime_layout: LinearLayout
    private lateinit var remark_tv: TextView
    /**
     * Cached user set by the init block below. It stays null when nothing is stored, when
     * decryption throws, or when the plaintext is blank. Only its badge is read here.
     */
    var userEntity: UserEntity? = null

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_customerapponit
    }

    override fun isShowHeadImage(): Boolean {
        // Head images are hidden only in chat-room sessions; every other session type shows them.
        return message!!.sessionType != SessionTypeEnum.ChatRoom
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun inflateContentView() {
        message_item_unsupport_title = findViewById(R.id.message_item_unsupport_title)
        contactPerson = findViewById(R.id.nickname)
        phone_tv = findViewById(R.id.phone_tv)
        add_iv = findViewById(R.id.add_iv)
        name_tv = findViewById(R.id.name_tv)
        sex_tv = findViewById(R.id.sex_tv)
        grade_tv = findViewById(R.id.grade_tv)
        addr_tv = findViewById(R.id.addr_tv)
        remark_layout = findViewById(R.id.remark_layout)
        teach_time = findViewById(R.id.teach_time)
        teachTime_layout = findViewById(R.id.teachTime_layout)
        remark_tv = findViewById(R.id.remark_tv)
        filter = findViewById(R.id.filter)
    }

    override fun bindContentView() {
        // The factory sends MessageCustomAttachment messages with innerType 120 to this holder, so
        // the attachment is cast directly.
        val messageCustomAttachment = message?.attachment as MessageCustomAttachment
        message_item_unsupport_title.text = messageCustomAttachment.msg
        contactPerson.text = messageCustomAttachment.guardian_name
        phone_tv.text = messageCustomAttachment.guardian_phone
        val latitude = messageCustomAttachment.latitude
        val longitude = messageCustomAttachment.longitude
        // Both coordinates must be present and strictly positive for the map icon to show. For
        // example, latitude 30.5 with longitude -120.0 fails the longitude test and hides the
        // icon, and so does a 0 in either value.
        if (longitude != null && latitude != null && latitude > 0 && longitude > 0) {
            add_iv.visibility = View.VISIBLE
        } else {
            add_iv.visibility = View.GONE
        }
        // Listeners are set again on every bind, so each click uses the attachment of the message
        // bound at that moment rather than one from an earlier bind.
        add_iv.setOnClickListener { //调起地图
            var intent = Intent()
            // This is an implicit intent with a custom action, so it only opens an activity that
            // declares this action.
            intent.action = "cn.pelrafen.app.navigation"
            intent.putExtra("longitude", messageCustomAttachment.longitude)//经度
            intent.putExtra("latitude", messageCustomAttachment.latitude)//纬度
            intent.putExtra("address", messageCustomAttachment.addr)
            context!!.startActivity(intent)
        }
        phone_tv.setOnClickListener {
            // Dials the displayed text, which this bind just set from guardian_phone.
            callPhone(phone_tv.text.toString())
        }

        name_tv.text = messageCustomAttachment.student_name
        // Gender code 1 selects the male label; any other value selects the female label.
        sex_tv.text = if (messageCustomAttachment.student_gender == 1) {
            "男"
        } else {
            "女"
        }
        grade_tv.text = messageCustomAttachment.student_grade
        addr_tv.text = "上门地址：" + messageCustomAttachment.addr
        // A badge of 1 on the cached user shows the filter button. A null user or any other badge
        // makes it INVISIBLE, which, unlike GONE, keeps its space in the layout.
        if (userEntity?.badge == 1) {
            filter.visibility = View.VISIBLE
        } else {
            filter.visibility = View.INVISIBLE
        }
        filter.setOnClickListener {
            // Posts the current attachment on the channel named by KEY_SHOW_FILTER_POP_BY_CUSTOM,
            // where subscribers to that key receive it.
            LiveEventBus.get<MessageCustomAttachment>(KEY_SHOW_FILTER_POP_BY_CUSTOM).post(messageCustomAttachment)
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing remark hides the whole row. The
        // teach_time check below follows the same rule.
        if (TextUtils.isEmpty(messageCustomAttachment.remark)) {
            remark_layout.visibility = View.GONE
        } else {
            remark_layout.visibility = View.VISIBLE
            remark_tv.text = "教学内容和预期：" + messageCustomAttachment.remark
        }
        if (TextUtils.isEmpty(messageCustomAttachment.teach_time)) {
            teachTime_layout.visibility = View.GONE
        } else {
            teachTime_layout.visibility = View.VISIBLE
            teach_time.text = "教学时间：" +messageCustomAttachment.teach_time
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is required. If context is null, nothing starts.
     */
    fun callPhone(phoneNum: String) {
        Log.e("MsgViewHolderAppoint", "开始准备打电话了111")
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        context?.startActivity(intent)
    }

    companion object {
        /**
         * The channel's string value differs from the constant's name, so subscribers must use
         * this constant or the identical string.
         */
        const val KEY_SHOW_FILTER_POP_BY_CUSTOM = "KEY_SHOW_FILTER_POP"
    }

    /**
     * Runs after the property initializers above, so the null initializer of userEntity does not
     * overwrite what is parsed here. An exception from decrypt is swallowed and leaves realName
     * empty, which skips parsing.
     */
    init {
        val sp = sp()
        val string = sp.getString("userinfo", null)
        if (!string.isNullOrBlank()) {
            var realName = ""
            try {
                realName = DESUtil.decrypt(string, DESUtil.getKey())
                Log.e("查询缓存", "key--->userinfo")
            } catch (e: Exception) {
            }
            if (!realName.isNullOrBlank()) {
                // Date strings in the decrypted JSON are parsed with this pattern while the whole
                // text is read as a UserEntity.
                val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
                userEntity = gson
                    .fromJson(realName, object : TypeToken<UserEntity>() {}.type)
            }
        }
    }
}
