/*
 * Renders a custom chat message that carries a parent's tutoring appointment as a card with no
 * bubble. inflateContentView looks up the views and records the message's adapter index, and
 * bindContentView fills them from a MessageCustomAttachment. A card whose aid is in the shared
 * checkedAids set shows full contact details and a button that opens a chat with the parent. Any
 * other card shows a masked phone, address and nickname, and its button calls checkAppoint. A
 * successful check adds the aid to the set and asks the adapter to rebind the row.
 */
package com.pelrafen.chatim.business.viewholder

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.base.library.base.onRequest
import com.base.library.event.Message
import com.blankj.utilcode.util.ToastExt
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.ImHttp
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 家长预约
 */

class MsgViewHolderParentApoint(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter!!)  {

     /**
      * The send-message button resolves its target activity by this action string, not by class.
      */
     val targetActivityAction = "cn.pelrafen.app.p2p"
    private lateinit var contactPerson:TextView
    private lateinit var contactName:TextView
    private lateinit var phone_tv:TextView
    private lateinit var name_tv:TextView
    private lateinit var remark_layout:LinearLayout
    private lateinit var teach_time:TextView
    private lateinit var teachTime_layout:LinearLayout
    private lateinit var remark_tv:TextView
    private lateinit var sex_tv:TextView
    private lateinit var grade_tv: TextView
    private lateinit var addr_tv:TextView
    private lateinit var title:TextView
    private lateinit var parentnickname:TextView

    private lateinit var send_msg:TextView
    /**
     * Set in inflateContentView; it is -1 when the message isn't in the adapter data, which makes
     * the check callback fall back to a full refresh.
     */
    var position=-1
    override fun isShowBubble(): Boolean {
        return false
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_parentapponit
    }

    override fun isShowHeadImage(): Boolean {
        // The head image is hidden only for chat-room sessions.
        return message!!.sessionType !== SessionTypeEnum.ChatRoom
    }
    override fun inflateContentView() {
        position = msgAdapter?.getData()!!.indexOf(message)
        contactPerson = findViewById(R.id.nickname)
        phone_tv = findViewById(R.id.phone_tv)
        name_tv = findViewById(R.id.name_tv)
        remark_layout = findViewById(R.id.remark_layout)
        teach_time = findViewById(R.id.teach_time)
        teachTime_layout = findViewById(R.id.teachTime_layout)
        remark_tv = findViewById(R.id.remark_tv)
        sex_tv = findViewById(R.id.sex_tv)
        grade_tv = findViewById(R.id.grade_tv);
        addr_tv = findViewById(R.id.addr_tv)
        title = findViewById(R.id.title)
        parentnickname = findViewById(R.id.parentnickname)
        send_msg = findViewById(R.id.send_msg)
    }

    override fun bindContentView() {
        // The message must carry a MessageCustomAttachment, because a null attachment or one of
        // another type makes this cast throw.
        val attachment = message?.attachment as MessageCustomAttachment
        // A recycled row may have shown another appointment: its label and title follow this one.
        send_msg.text = if (attachment.aid in checkedAids) "发消息" else "查看"
        title.visibility = View.VISIBLE

        // In the masked view, a phone number longer than 8 characters loses its last four, so
        // "13812345678" becomes "1381234****". A number of 8 or fewer characters shows only
        // "****".
        if (send_msg.text == "查看"){
            contactPerson.text = attachment.guardian_name
            phone_tv.text = if (attachment.guardian_phone.length > 8){
                 attachment.guardian_phone.substring(0,attachment.guardian_phone.length-4)+"****"
            }else{
                "****"
            }
            if (!TextUtils.isEmpty(attachment.msg)){
                title.text = attachment.msg
            }else{
                title.visibility = View.GONE
            }
            name_tv.text = attachment.student_name
            // Any gender value other than 1 shows 女.
            sex_tv.text = if (attachment.student_gender== 1) "男" else "女"
            grade_tv.text = attachment.student_grade
            if (!TextUtils.isEmpty(attachment.addr)){
                // The address keeps at most five characters and gains "***": "abcdefg" gives
                // "上门地址：abcde***" and "abc" gives "上门地址：abc***".
                addr_tv.text = if (attachment.addr.length > 5){
                    "上门地址："+attachment.addr.substring(0,5)+"***"
                }else{
                    "上门地址："+attachment.addr.substring(0,attachment.addr.length)+"***"
                }
            }
            parentnickname.text = "****"
        }else if(send_msg.text == "发消息"){
            contactPerson.text = attachment.guardian_name
            phone_tv.text = attachment.guardian_phone
            if (!TextUtils.isEmpty(attachment.msg)){
                title.text = attachment.msg
            }else{
                title.visibility = View.GONE
            }
            phone_tv.setOnClickListener(View.OnClickListener {
                callPhone(phone_tv.text.toString())
            })
            name_tv.text = attachment.student_name
            sex_tv.text = if (attachment.student_gender== 1) "男" else "女"
            grade_tv.text = attachment.student_grade
            addr_tv.text = "上门地址："+attachment.addr
            parentnickname.text = attachment.guardian_name
        }

        // The listener reads the label at click time, so one listener serves both modes, and each
        // bind replaces it.
        send_msg.setOnClickListener(View.OnClickListener {
            if (send_msg.text == "发消息"){
                val intent = Intent()
                intent.action = targetActivityAction
                intent.putExtra("KEY_SESSION_ID", attachment.accid)
                // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target activity to
                // the front and delivers the intent to it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("KEY_WHERE_FROM",6)
                context!!.startActivity(intent)
            }else if(send_msg.text == "查看"){
                // The tag holds the index at click time, so the async callback can tell whether
                // this holder still matches it.
                send_msg.tag = position
                ImHttp.CLIENT.checkAppoint(attachment.aid).onRequest({
                    // The aid is recorded even when the label isn't flipped, so any later bind of
                    // that appointment shows full details.
                    checkedAids.add(attachment.aid)
                    val tag = send_msg.tag as Int
                    if (tag == position){
                        send_msg.text = "发消息"
                        // Rebinding through the adapter runs bindContentView again, which now
                        // takes the full-details branch.
                        if (tag >= 0) msgAdapter.notifyItemChanged(tag) else msgAdapter.notifyDataSetChanged()
                    }else{
                        send_msg.text = "查看"
                    }
                },{ error: Message ->
                    when(error.code){
                        1119 -> {
                            ToastExt.showLong("查看失败,${error.msg}")
                        }
                        1004 -> {
                            ToastExt.showLong("数据不存在")
                        }
                        1005 -> {
                            ToastExt.showLong("没有权限")
                        }
                    }
                })
            }
        })
        // The remark and teaching-time rows are shown or hidden on every bind, so a recycled view
        // doesn't keep the previous message's state.
        if (TextUtils.isEmpty(attachment.remark)){
            remark_layout.visibility = View.GONE
        }else{
            remark_layout.visibility = View.VISIBLE
            remark_tv.text = "教学内容和预期："+attachment.remark
        }

        if (TextUtils.isEmpty(attachment.teach_time)){
            teachTime_layout.visibility = View.GONE
        }else{
            teachTime_layout.visibility = View.VISIBLE
            teach_time.text = "教学时间："+attachment.teach_time
        }
    }


    fun callPhone(phoneNum: String) {
        Log.e("MsgViewHolderAppoint", "开始准备打电话了111")
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission, so
        // the user still places the call. Nothing starts when context is null.
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.data = data
        context?.startActivity(intent)
    }

    companion object{
        const val KEY_SHOW_CHECK = "KEY_SHOW_CHECK"
        /** The appointments checked in this run, whose rows show full details. */
        private val checkedAids = HashSet<Int>()
    }
}
