/*
 * Binds notification entities to item_notify rows. convert always sets the unread dot and the
 * time, then dispatches on item.type (1 to 8) to a setter for that kind. Each setter runs only
 * when both item.info and info.content are non-null. It parses content with fastjson and fills the
 * title, the summary and the optional "more" label. Some setters show text taken from the "info"
 * object inside content; others show fixed text. Types outside 1 to 8 get only the dot and the
 * time.
 */
package cn.pelrafen.app.fragment.message

import android.text.TextUtils
import cn.pelrafen.app.R
import cn.pelrafen.app.data.MyCustomNotifyEntiy
import cn.pelrafen.app.util.LogUtil
import cn.pelrafen.app.util.formatTime
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotifyAdapter : BaseQuickAdapter<MyCustomNotifyEntiy, BaseViewHolder>(R.layout.item_notify) {

    /**
     * Registers these four views as child click targets. Taps on them are delivered through
     * BaseQuickAdapter's item-child click listener instead of the row click.
     */
    init {
        addChildClickViewIds(R.id.notify_more_btn, R.id.notify_more, R.id.notify_summary,
                R.id.notify_title)
    }

    override fun convert(holder: BaseViewHolder, item: MyCustomNotifyEntiy) {
        // The dot shows only when have_read is exactly 0; any other value hides it.
        holder.setVisible(R.id.notify_dot, item.have_read == 0)
        holder.setText(R.id.notify_time, item.created_timestamp.formatTime())
        // Each type code selects one setter. Every setter also sets the time again, using the same
        // formatTime value as above.
        when (item.type) {
            1 -> {
                //朋友注册
                setupInvitedView(holder, item)
            }
            2 -> {
                //获赠
                setupInviteView(holder, item)
            }
            3 -> {
                //新用户注册
                setWellcomeView(holder, item)
            }
            4 -> {
                //教练信息认证通过
                setTeaherAuthorInfoSucc(holder, item)
            }
            5 -> {
                //教练信息认证失败
                setTeaherAuthorInfoFail(holder, item)
            }
            6 -> {
                //提现成功
                setWithDrawSucc(holder, item)
            }
            7 -> {
                setReportedView(holder, item)
            }
            8 -> {
                //回复论坛
                setReplyForumView(holder, item)
            }
            else -> {
            }
        }
    }

    /**
     * Type 8 shows info.title and info.content from the parsed JSON as they are, plus a "more"
     * label. It expects content to contain an "info" object. For example,
     * {"info":{"title":"A","content":"B"}} gives the title A and the summary B.
     */
    private fun setReplyForumView(helper: BaseViewHolder, item: MyCustomNotifyEntiy) {
        val info = item.info
        info?.let {
            val cont = it.content
            cont?.let { const ->
                val jsonObject = JSON.parseObject(const)
                val infoJsonObject = jsonObject.getJSONObject("info")
                val title = infoJsonObject.getString("title")
                val content = infoJsonObject.getString("content")
                helper.setText(R.id.notify_title, title)
                helper.setText(R.id.notify_summary, content)
                helper.setText(R.id.notify_time, item.created_timestamp.formatTime())
                helper.setVisible(R.id.notify_more, true)
                helper.setText(R.id.notify_more, "详情")
            }

        }
    }

    /**
     * Type 7 parses the same way as type 8 and shows the title and content as they are, but hides
     * the "more" view.
     */
    private fun setReportedView(helper: BaseViewHolder, item: MyCustomNotifyEntiy) {
        val info = item.info
        info?.let {
            val cont = it.content
            cont?.let { const ->
                val jsonObject = JSON.parseObject(const)
                val infoJsonObject = jsonObject.getJSONObject("info")
                val title = infoJsonObject.getString("title")
                val content = infoJsonObject.getString("content")
                helper.setText(R.id.notify_title, title)
                helper.setText(R.id.notify_summary, content)
                helper.setText(R.id.notify_time, item.created_timestamp.formatTime())
                helper.setVisible(R.id.notify_more, false)
            }

        }
    }

    /**
     * The withdrawal-success row shows fixed title, summary and "more" texts, whatever the JSON
     * holds. The texts are still set only when info and content are non-null.
     */
    private fun setWithDrawSucc(helper: BaseViewHolder, item: MyCustomNotifyEntiy) {
        val info = item.info
        info?.let {
            val cont = it.content
            cont?.let { const ->
                val jsonObject = JSON.parseObject(const)
                val infoJsonObject = jsonObject.getJSONObject("info")
                val pushPayload = JSONObject(it.pushPayload)
                helper.setText(R.id.notify_title, "您的提现已到账，请注意查收")
                helper.setText(R.id.notify_summary, "如您未能收到提现，请联系客服阿乐。")
                helper.setText(R.id.notify_time, item.created_timestamp.formatTime())
                helper.setVisible(R.id.notify_more, true)
                helper.setText(R.id.notify_more, "联系客服")
            }

        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "". So a missing or empty remark falls back to
     * the fixed default summary, while any other remark replaces it. The "more" view is hidden and
     * its text cleared.
     */
    private fun setTeaherAuthorInfoFail(helper: BaseViewHolder, item: MyCustomNotifyEntiy) {
        val info = item.info
        info?.let {
            val cont = it.content
            cont?.let { const ->
                val jsonObject = JSON.parseObject(const)
                val infoJsonObject = jsonObject.getJSONObject("info")
                val pushPayload = JSONObject(it.pushPayload)
                val remark = infoJsonObject.getString("remark")
                helper.setText(R.id.notify_title, "您的身份认证未通过")
                helper.setText(R.id.notify_summary, if (TextUtils.isEmpty(remark)) "请提交正确的证件照片" else remark)
                helper.setText(R.id.notify_time, item.created_timestamp.formatTime())
                helper.setVisible(R.id.notify_more, false)
                helper.setText(R.id.notify_more, "")
            }

        }
    }

    /**
     * This mirrors the failure case: an empty or missing remark shows the fixed default summary,
     * otherwise the remark itself. Only the fixed title and the default text differ.
     */
    private fun setTeaherAuthorInfoSucc(helper: BaseViewHolder, item: MyCustomNotifyEntiy) {
        val info = item.info
        info?.let {
            val cont = it.content
            cont?.let { const ->
                val jsonObject = JSON.parseObject(const)
                val infoJsonObject = jsonObject.getJSONObject("info")
                val pushPayload = JSONObject(it.pushPayload)
                val remark = infoJsonObject.getString("remark")
                helper.setText(R.id.notify_title, "您的身份认证已通过")
                helper.setText(R.id.notify_summary, if (TextUtils.isEmpty(remark)) "您发布的陪练信息，会显示认证标记" else remark)
                helper.setText(R.id.notify_time, item.created_timestamp.formatTime())
                helper.setVisible(R.id.notify_more, false)
                helper.setText(R.id.notify_more, "")
            }

        }
    }

    /**
     * gain_days from the "info" object is joined into the title and twice into the summary. For
     * example, gain_days = 7 produces "获赠7天会员时间" as the title.
     */
    private fun setupInviteView(helper: BaseViewHolder, item: MyCustomNotifyEntiy) {
        val info = item.info
        info?.let {
            val cont = it.content
            cont?.let { const ->
                val jsonObject = JSON.parseObject(const)
                val pushPayload = JSONObject(it.pushPayload)
                val infoJsonObject = jsonObject.getJSONObject("info")
                val gain_days = infoJsonObject.getInteger("gain_days")
                helper.setText(R.id.notify_title, "获赠" + gain_days + "天会员时间")
                helper.setText(R.id.notify_summary, "您因使用邀请码注册，获赠了" + gain_days + "天会员时间，您也可以邀请朋友注册，朋友注册后您将获赠" + gain_days + "会员时间。")
                helper.setText(R.id.notify_time, item.created_timestamp.formatTime())
                helper.setVisible(R.id.notify_more, true)
                helper.setText(R.id.notify_more, "邀请码")
            }

        }
    }

    /**
     * Before parsing, this logs the whole entity serialized to JSON. The title uses days, and the
     * summary uses friend_nickname and days. The "more" label is set for viewing the friend.
     */
    private fun setupInvitedView(helper: BaseViewHolder, item: MyCustomNotifyEntiy) {
        val info = item.info
        val jsonString = JSONObject.toJSON(item).toString()
        LogUtil.e(javaClass, "customNotifyEntiy:-->" + jsonString)
        info?.let {
            val cont = it.content
            cont?.let {
                val jsonObject = JSON.parseObject(cont)
                val pushPayload = JSONObject(info.pushPayload)
                val infoJsonObject = jsonObject.getJSONObject("info")
                val days = infoJsonObject.getInteger("days")
                val friend_nickname = infoJsonObject.getString("friend_nickname")
                val invited_friend_uid = infoJsonObject.getInteger("friend_uid")
                helper.setText(R.id.notify_title, "获赠" + days + "天会员时间")
                helper.setText(R.id.notify_summary, "朋友" + friend_nickname + " 使用邀请码注册，您获赠了" + days + "天会员时间，快去关注您的朋友吧！")
                helper.setText(R.id.notify_time, item.created_timestamp.formatTime())
                helper.setVisible(R.id.notify_more, true)
                helper.setText(R.id.notify_more, "查看朋友")
            }

        }
    }

    /**
     * The welcome row has a fixed title. The days value from the "info" object goes into the
     * summary only, and the "more" label is set.
     */
    private fun setWellcomeView(helper: BaseViewHolder, item: MyCustomNotifyEntiy) {
        val info = item.info
        info?.let {
            val cont = it.content
            cont?.let {
                val jsonObject = JSON.parseObject(cont)
                val pushPayload = JSONObject(info.pushPayload)
                val infoJsonObject = jsonObject.getJSONObject("info")
                val days = infoJsonObject.getInteger("days")
                val friend_nickname = infoJsonObject.getString("friend_nickname")
                val invited_friend_uid = infoJsonObject.getInteger("friend_uid")
                helper.setText(R.id.notify_title, "欢迎使用示例应用")
                helper.setText(R.id.notify_summary, "您注册获赠了" + days + "天会员时间,在此期间找陪练功能没有限制。会员过期后预约陪练每天有条数限制，其他功能无限制。")
                helper.setText(R.id.notify_time, item.created_timestamp.formatTime())
                helper.setVisible(R.id.notify_more, true)
                helper.setText(R.id.notify_more, "详情")
            }

        }
    }
}
