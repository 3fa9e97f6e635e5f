/*
 * Binds a chat room text message into a list row and picks one of two looks from the message
 * content. When the content equals a fixed vote placeholder and the remote extension has entries,
 * a vote card is filled from the "title" and "message" extension values. Otherwise the text is
 * shown, and its first URL becomes a styled span that posts the URL to an event bus when tapped.
 * bindHolder sets the row's top margin from an adapter item's custom attachment type.
 * inflateContentView must run before binding, or the null-safe view calls skip their work.
 */
package com.pelrafen.chatim.business.chatroom.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.base.library.BaseApplication
import com.base.library.util.Utils
import com.base.library.util.logi
import com.base.library.util.margin
import com.base.library.view.CusUnderLineSpan
import com.base.library.view.NoUnderLineSpan
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder
import java.util.regex.Pattern

class ChatRoomMsgViewHolderText(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : ChatRoomMsgViewHolderBase(adapter) {

    /**
     * These views stay null until inflateContentView looks them up.
     */
    protected var bodyTextView: TextView? = null
    protected var voteLayout: ConstraintLayout? = null
    protected var voteTitle: TextView? = null
    protected var voteContent: TextView? = null
    override fun inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body)
        voteLayout = findViewById(R.id.voteLayout)
        voteTitle = findViewById(R.id.voteTitle)
        voteContent = findViewById(R.id.voteContent)
    }

    override fun isShowBubble(): Boolean {
        return isShowBubble
    }

    // 是否显示气泡背景
    private var isShowBubble = true

    override fun setShowBubble(showBubble: Boolean) {
        isShowBubble = showBubble
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_text
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
        // Reads the adapter item one position above this holder's position; index 0 or below keeps
        // the default top of 14.
        val msgPosition = holder!!.adapterPosition - 1
        var top = 14
        if (msgPosition > 0) {
            val msg = msgAdapter.getItem(msgPosition)
            if (msg != null) {
                if (msg.attachment is MessageCustomAttachment) {
                    // For example, an item at index 4 whose attachment uiType is 4 gives a top of
                    // 15; uiType 2 or 3 gives 12, and any other type or a non-custom attachment
                    // gives 14.
                    when ((msg.attachment as MessageCustomAttachment).uiType) {
                        2 -> top = 12
                        3 -> top = 12
                        4 -> top = 15
                        else -> top = 14
                    }
                } else {
                    top = 14
                }
            }
        }
        setViewHolderViewMargin(top = top)
    }

    override fun bindContentView() {
        // Both tests must hold for the vote card; the same check is repeated in voteCancelBubble,
        // so the two should be changed together.
        if (getDisplayText()=="这是一个投票，需要升级到最新版本才能查看"&&message!!.remoteExtension.isNotEmpty()) {
            // On a version code below 145 the placeholder is shown as plain text, with no link
            // handling and no long-click listener.
            if (Utils.getCurrentVersionCode() < 145) {
                bodyTextView?.let {
                    setContentUI()
                    it.text = getDisplayText()
                }
                return
            }
            voteLayout?.visibility = View.VISIBLE
            bodyTextView?.visibility = View.GONE
            // Removes the bubble background and side margins so the card stands alone, then insets
            // it 2.5dp on the left for received messages and on the right for sent ones.
            contentContainer?.setBackgroundResource(0)
            contentContainer?.margin(left = Utils.dp2px(0f), right = Utils.dp2px(0f))
            if (isReceivedMessage) {
                voteLayout?.margin(left = Utils.dp2px(2.5f), right = Utils.dp2px(0f))
            } else {
                voteLayout?.margin(left = Utils.dp2px(0f), right = Utils.dp2px(2.5f))
            }
            // Two-thirds of the screen width, so a 1080px screen gives 720px.
            voteLayout?.layoutParams?.width = (ScreenUtils.getScreenWidth() / 1.5).toInt()
            // Only the "title" and "message" keys are read, and other keys are ignored; a missing
            // key leaves that view's earlier text in place.
            message?.remoteExtension?.entries?.forEach {
                when(it.key){
                    "title"->voteTitle?.text=it.value.toString()
                    "message"->voteContent?.text=it.value.toString()
                }
            }
            return
        }
        bodyTextView?.let {
            setContentUI()
            // The plain text is set first; policyAction replaces it with a spanned copy only when
            // a URL is found.
            it.text = getDisplayText()
            it.movementMethod = LinkMovementMethod.getInstance();
            it.setOnLongClickListener(longClickListener)
            policyAction(it)
        }
    }

    protected fun getDisplayText(): String {
        val message: ChatRoomMessage? = message
        // Throws if no message is bound.
        return message!!.content
    }

    override fun onItemClick() {
        LiveEventBus.get<ChatRoomMessage>("CHAT_EVENT_MSG_ITEM_CLICK").post(message)
    }

    override fun onItemLongClick(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean = true

    override fun isShowName(): Boolean = true

    /**
     * Restores the text layout after a possible vote binding: it hides the card, uses dark text
     * with no margin for received messages and white text with a 3dp top margin for sent ones.
     */
    private fun setContentUI() {
        voteLayout?.visibility = View.GONE
        bodyTextView?.visibility = View.VISIBLE
        if (isReceivedMessage) {
            messageItemBody?.margin()
            bodyTextView?.setTextColor(getResColor(R.color.font_black333))
        } else {
            messageItemBody?.margin(top = Utils.dp2px(3f))
            bodyTextView?.setTextColor(getResColor(R.color.white))
        }
        bodyTextView?.setPadding(0, 0, 0, 0)
    }

    private fun getResColor(res: Int): Int {
        return ContextCompat.getColor(BaseApplication.mApplication, res)
    }

    private fun policyAction(tipView: TextView) {
        val pattern = Pattern.compile("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?")
        val matcher = pattern.matcher(getDisplayText())
        if (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val url = getDisplayText().subSequence(start, end)

            // 开始的下标
            val urlStart = getDisplayText().indexOf(url.toString(), 0, false)
            logi("聊天列表：获取到的链接${start}${end},开始的下标:${urlStart}")
            var colorRes = R.color.chat_room_link_text_color
            val span = SpannableString(getDisplayText())
            if (isReceivedMessage) {
                colorRes = R.color.chat_room_link_text_color
            } else {
                colorRes = R.color.white
                logi("设置下划线")
            }
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(BaseApplication.mApplication, colorRes)), urlStart, urlStart + url.toString().length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // The size is 12dp, because the second argument marks the value as device-independent.
            span.setSpan(AbsoluteSizeSpan(12, true), urlStart, urlStart + url.toString().length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // Received links get a span that removes the underline, and sent links get the custom
            // underline.
            span.setSpan(if (isReceivedMessage) NoUnderLineSpan() else CusUnderLineSpan(), urlStart, urlStart + url.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(object : ClickableSpan() {
                // Left empty so that ClickableSpan's default link color and underline do not
                // override the spans set above.
                override fun updateDrawState(ds: TextPaint) {
                }

                override fun onClick(widget: View) {
                    LiveEventBus.get<String>("CATEGORY_IM_URL_OPEN").post(url.toString())
                }
            }, urlStart, urlStart + url.toString().length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // A zero highlight color stops the pressed link from being tinted.
            tipView.highlightColor = 0
            tipView.movementMethod = LinkMovementMethod.getInstance()
            tipView.setText(span)
        }
    }

    override fun voteCancelBubble(): Boolean {
        return getDisplayText() == "这是一个投票，需要升级到最新版本才能查看" && message!!.remoteExtension.isNotEmpty()
    }
}
