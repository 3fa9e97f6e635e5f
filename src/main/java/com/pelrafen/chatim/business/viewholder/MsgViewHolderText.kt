/*
 * Shows a text message with colours set by its direction and turns the first web link in the
 * content into a styled, clickable span. bindContentView first sets the margin and text colour,
 * then wires click, long click and link movement, and last lets policyAction set the text. A tap
 * on the link only posts the link text on LiveEventBus under "CHAT_P2P_IM_URL_OPEN"; opening it is
 * left to whatever listens on that key.
 */
package com.pelrafen.chatim.business.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.library.BaseApplication
import com.base.library.util.dp2px
import com.base.library.util.logi
import com.base.library.util.margin
import com.base.library.view.CusUnderLineSpan
import com.base.library.view.NoUnderLineSpan
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrafen.chatim.R
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import java.util.regex.Pattern

class MsgViewHolderText(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    /**
     * Assigned in inflateContentView; until then bindContentView does nothing.
     */
    protected var bodyTextView: TextView? = null

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_text
    }

    override fun inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body)
    }

    override fun bindContentView() {
        layoutDirection()
        bodyTextView?.let {
            // A tap on the body outside a link is forwarded to the holder's onItemClick.
            it.setOnClickListener {
                onItemClick()
            }
            //支持多元素点击
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setOnLongClickListener(longClickListener)
            policyAction(it)
        }
    }

    private fun layoutDirection() {
        bodyTextView?.let {
            // Received messages call margin() with its defaults and get dark text. Sent messages
            // get a 3 dp top margin and white text.
            if (isReceivedMessage()) {
                messageItemBody?.margin()
                bodyTextView?.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.font_black333
                    )
                )
            } else {
                //发送的消息
                messageItemBody?.margin(top = it.dp2px(3.toFloat()))
                bodyTextView?.setTextColor(ContextCompat.getColor(it.context, R.color.white))
            }
        }
    }

    /**
     * A null message or null content gives an empty string, which holds no link, so the view shows
     * empty text.
     */
    protected fun getDisplayText(): String {
        return message?.content ?: ""
    }

    /**
     * 处理点击事件的逻辑
     */
    private fun policyAction(tipView: TextView) {
        //文字有链接的,分开展示.让普通文字无色,链接文字变色弹出URL提示框
        val pattern: Pattern =
            Pattern.compile("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?")
        val matchers = pattern.matcher(getDisplayText())
        // Only the first match is styled; any later links stay plain text.
        if (matchers.find()) {
            //链接存在
            val sequence =
                getDisplayText().subSequence(matchers.start(), matchers.end())
            val indexStart = getDisplayText().indexOf(sequence.toString())
            logi("聊天列表：获取到的链接${matchers.start()}${matchers.end()},开始的下标:${indexStart}")
            val policySpan =
                SpannableString(getDisplayText())
            //给链接设置文字颜色
            policySpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        BaseApplication.mApplication, if (isReceivedMessage()) {
                            R.color.chat_room_link_text_color
                        } else {
                            // In sent messages the link stays white like the rest of the text, so
                            // only the underline and the size set it apart.
                            val color = R.color.white
                            logi("设置下划线")
                            color
                        }
                    )
                ),
                indexStart,
                indexStart + (sequence.toString().length),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The flag true makes the size 12 in density-independent pixels.
            policySpan.setSpan(
                AbsoluteSizeSpan(12, true),
                indexStart,
                indexStart + (sequence.toString().length),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            //给链接添加下划线
            policySpan.setSpan(
                if (isReceivedMessage()) {
                    // Received messages get the link colour without an underline; sent messages
                    // get an underline instead.
                    NoUnderLineSpan()
                } else {
                    CusUnderLineSpan()
                },
                indexStart,
                indexStart + (sequence.toString().length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //给链接添加点击事件
            policySpan.setSpan(
                object : ClickableSpan() {
                    // Left empty so that ClickableSpan does not apply its default link colour and
                    // underline over the spans set above.
                    override fun updateDrawState(ds: TextPaint) {
                        //保持已设置的样式不变
                    }

                    override fun onClick(widget: View) {
                        //通过事件总线通知打开链接
                        LiveEventBus.get<String>(
                            "CHAT_P2P_IM_URL_OPEN"
                        ).post(sequence.toString())
                    }
                },
                indexStart,
                indexStart + (sequence.toString().length),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            //解决点击后会出现点击背景的问题
            tipView.highlightColor = 0
            // This replaces the LinkMovementMethod set in bindContentView, but only when a link
            // was found.
            tipView.movementMethod = LinkMovementClickMethod.instance
            tipView.text = policySpan
        }else{
            //不含链接
            tipView.text = getDisplayText()
        }
    }
}
