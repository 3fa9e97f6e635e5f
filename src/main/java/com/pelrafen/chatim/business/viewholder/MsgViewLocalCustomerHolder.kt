/*
 * Shows the local customer service notice as a centred item with no bubble and no avatar.
 * inflateContentView looks up the text views once. bindContentView then builds a fixed two-colour
 * notice and makes it post the attachment's protocal_url on LiveEventBus when tapped. Another part
 * of the app subscribes to that key and handles the URL.
 */
package com.pelrafen.chatim.business.viewholder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.library.EventConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 本地客服
 */
class MsgViewLocalCustomerHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter!!) {
    private var titletv: TextView? = null
    private lateinit var content_tv: TextView

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_apponit_tip2
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun inflateContentView() {
        content_tv = findViewById(R.id.content_tv)
        titletv = findViewById(R.id.titletv)
    }

    /**
     * Runs on every bind. It rebuilds the span text and replaces the click listener, so a recycled
     * holder always posts the current message's URL.
     */
    override fun bindContentView() {
        var attachment = getMessage()?.attachment
        // The cast throws if the attachment is null or is not a MessageCustomAttachment.
        var messageCustomAttachment = attachment as MessageCustomAttachment

        var content =
            "本地客服就在您附近，为您提供陪练相关服务，平台不提供找陪练以外的服务，如您对于本地客服存在疑惑，请查看本地客服协议"
        val spannableStringBuilder = SpannableStringBuilder(content)
        // The phrase sits at the end of the fixed text, so the index is positive. If the phrase
        // were missing, indexOf returns -1, the branch is skipped, and content_tv keeps its
        // previous text and listener.
        val clubIndex = content.indexOf("本地客服协议")
        if (clubIndex > 0) {
            //前景色
            spannableStringBuilder.setSpan(
                context?.let {
                    // Dark grey covers from 0 up to clubIndex - 1, exclusive. For example, with
                    // clubIndex 40 it colours characters 0 to 38 and leaves character 39 in the
                    // default colour.
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it, R.color.color_black_333333
                        )
                    )
                },
                0,
                clubIndex - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Blue marks the phrase from its start to the end of the text, so the link wording
            // stands out.
            spannableStringBuilder.setSpan(
                context?.let {
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            it, R.color.color_blue_0888ff
                        )
                    )
                },
                clubIndex,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content_tv.text = spannableStringBuilder
            // The listener is on the whole TextView, so a tap anywhere on the notice posts the
            // URL, not only a tap on the blue phrase.
            content_tv.setOnClickListener {
                LiveEventBus.get<String>(EventConstants.KEY_LOCAL_CUSTOMER_MSG_CLICK).post(messageCustomAttachment.protocal_url)
            }
        }
    }
}
