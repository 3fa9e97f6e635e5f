/*
 * Binds an appointment card from a MessageCustomAttachment: a title from the name, a
 * gender-and-courses line, fee, address, remark, contact name and phone. A map icon appears only
 * for positive coordinates and sends a navigation intent. Tapping the phone number opens the
 * dialer through callPhone. The avatar shows outside chat rooms, and the bubble is hidden.
 */
package com.pelrafen.chatim.business.viewholder

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/** 查看预约消息
 */
open class MsgViewHolderAppoint(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter!!) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_apponit
    }

    /**
     * The avatar is hidden only for ChatRoom sessions. The message must be non-null here, or the
     * !! throws.
     */
    override fun isShowHeadImage(): Boolean {
        return message!!.sessionType != SessionTypeEnum.ChatRoom
    }

    override fun inflateContentView() {
        message_item_unsupport_title = findViewById(R.id.message_item_unsupport_title)
        message_item_unsupport_desc = findViewById(R.id.message_item_unsupport_desc)
        contactPerson = findViewById(R.id.nickname)
        addrTv = findViewById(R.id.addr_tv)
        remarkTv = findViewById(R.id.remark_tv)
        feeTv = findViewById(R.id.fee_tv)
        phone_tv = findViewById(R.id.phone_tv)
        add_iv = findViewById(R.id.add_iv)
    }
    private lateinit var message_item_unsupport_title: TextView
    private lateinit var message_item_unsupport_desc: TextView
    private lateinit var contactPerson: TextView
    private lateinit var feeTv: TextView
    private lateinit var addrTv: TextView
    private lateinit var remarkTv: TextView
    private lateinit var phone_tv: TextView
    private lateinit var add_iv: ImageView
    override fun bindContentView() {
        var customAttachment = message?.attachment as MessageCustomAttachment
        message_item_unsupport_title.setText(customAttachment.name + "的预约")
        // 性别，后接各课程，以“，”分隔
        val at_gender = customAttachment.gender
        val sb = StringBuffer()
        // Any value other than 1, including null, yields 女. Example: gender 1 with courses 钢琴 and
        // 美术 gives 男，钢琴，美术.
        if (at_gender == 1) {
            sb.append("男")
        } else {
            sb.append("女")
        }
        val courses = customAttachment.courses
        if (courses != null && courses.isNotEmpty()) {
            for (s in courses) {
                sb.append("，" + s)
            }
        }

        val feeHour = customAttachment.fee_per_hour
        var feeHourStr = "未填写"
        // Example: a fee of 80 shows 80元/小时, and a null fee shows 未填写.
        if (feeHour != null) {
            feeHourStr = feeHour.toString() + "元/小时"
        }
        feeTv.text = feeHourStr
        val addrStr = customAttachment.addr
        // Null and empty strings both show 未填写. The remark below follows the same rule.
        addrTv.text = if (addrStr != null && addrStr.isNotEmpty()) {
            customAttachment.addr
        } else {
            "未填写"
        }
        val remark = customAttachment.remark
        remarkTv.text = if (remark != null && remark.isNotEmpty()) {
            customAttachment.remark
        } else {
            "未填写"
        }
        message_item_unsupport_desc.text = sb.toString()
        contactPerson.text = customAttachment.name
        phone_tv.text = customAttachment.phone

        // 是否有经纬度数据
        val longitude = customAttachment.longitude
        val latitude = customAttachment.latitude
        // Both coordinates must be non-null and strictly above zero. A zero or negative value in
        // either one hides the icon.
        if (longitude != null && latitude != null && latitude > 0.0 && longitude > 0.0) {
            add_iv.visibility = View.VISIBLE
        } else {
            add_iv.visibility = View.GONE
        }
        // The listeners are set again on every bind, replacing the previous ones, so a reused
        // holder acts on the current attachment.
        add_iv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                var intent = Intent()
                intent.action = "cn.pelrafen.app.navigation"
                intent.putExtra("longitude", customAttachment.longitude)
                intent.putExtra("latitude", customAttachment.latitude)
                intent.putExtra("address", customAttachment.addr)
                // This throws if context is null at click time, unlike callPhone, which skips in
                // that case.
                context!!.startActivity(intent)
            }

        })
        phone_tv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Dials the number as shown on screen, which is the attachment's phone.
                callPhone(phone_tv.text.toString())
            }

        })
    }
    fun callPhone(phoneNum: String) {
        Log.e("MsgViewHolderAppoint", "开始准备打电话了111")
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call itself.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        context?.run { startActivity(intent) }
    }

    override fun isShowBubble(): Boolean {
        return false
    }
}
