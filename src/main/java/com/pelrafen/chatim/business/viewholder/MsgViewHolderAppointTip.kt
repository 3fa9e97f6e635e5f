/*
 * Renders a centred chat tip, with no bubble and no avatar, holding two fixed notices in which one
 * bracketed phrase is coloured blue and the text around it dark grey. inflateContentView looks up
 * the text views and picks the price-explanation link by build type. bindContentView then builds
 * the coloured text and makes each view clickable. A click posts a LiveEventBus event: the first
 * view sends the chosen link and the second sends an empty string.
 */
package com.pelrafen.chatim.business.viewholder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.base.library.EventConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.pelrafen.app.BuildConfig
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * 预约提示消息
 */
class MsgViewHolderAppointTip(
    adapter: BaseMultiItemFetchLoadAdapter<*, *>?
) : MsgViewHolderBase(adapter!!) {
    private lateinit var content_tv1: TextView
    private lateinit var content_tv2: TextView
    private lateinit var titletv:TextView
    /**
     * Link posted when the first notice is tapped; inflateContentView overwrites it, so clicks
     * send whatever it held at that point.
     */
    var url1="https://test.example/appoint-price"
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_apponit_tip3
    }

    override fun inflateContentView() {
        content_tv1 = findViewById(R.id.content_tv1)
        content_tv2 = findViewById(R.id.content_tv2)
        titletv= findViewById(R.id.titletv)

        // Only the "debug" build type gets the test host; every other build type gets the
        // production host.
        if (BuildConfig.BUILD_TYPE == "debug"){
            url1 ="https://test.example/appoint-price"
        }else{
            url1 ="https://prod.example/appoint-price"
        }
    }

    override fun bindContentView() {
        val attachment: MessageCustomAttachment =
            message?.attachment as MessageCustomAttachment

        content_tv1.run {
            val text = "1、查看『预约与费用说明』 ，明确需求，减少纠纷；严禁提前索要车费红包行为，谨防诈骗；不要预约场馆外地址，避免安全问题。"
            val sp1 = SpannableStringBuilder(text)
            // Spans, text and listener are applied only when the phrase is found past index 0, so
            // if it is missing the view keeps the text from its layout.
            val start = text.indexOf("『预约与费用说明』")
            if (start > 0) {
                // Dark span covers [0, start-1), stopping one character short of the opening
                // bracket.
                sp1.setSpan(
                    this@MsgViewHolderAppointTip.context?.let {
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.color_black_333333
                            )
                        )
                    }, 0, start - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The bracketed phrase is 9 characters, so [start, start+10) colours it plus the
                // space after it.
                sp1.setSpan(
                    this@MsgViewHolderAppointTip.context?.let {
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.color_blue_0888ff
                            )
                        )
                    }, start, start + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Starts at start+11, leaving the comma at start+10 without a span.
                sp1.setSpan(
                    this@MsgViewHolderAppointTip.context?.let {
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.color_black_333333
                            )
                        )
                    }, start + 11, sp1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.text = sp1
                // The listener is on the whole TextView, so a tap anywhere on the notice posts the
                // link, not only a tap on the blue phrase.
                setOnClickListener {
                    LiveEventBus.get<String>(EventConstants.KEY_LOCAL_CUSTOMER_MSG_CLICK).post(url1)
                }
            }

        }
        content_tv2.run {
            val text = "2、初次预约可使用订单，用户预付费到平台，避免临时取消的恶作剧，查看『订单说明』。"
            val sp1 = SpannableStringBuilder(text)
            // This phrase sits just before the final full stop, so the spans below are measured
            // from the end of the string.
            val start = text.indexOf("『订单说明』")
            if (start > 0) {
                sp1.setSpan(
                    this@MsgViewHolderAppointTip.context?.let {
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.color_black_333333
                            )
                        )
                    }, 0, start - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // [start, length-1) colours the phrase blue and stops before the last character.
                sp1.setSpan(
                    this@MsgViewHolderAppointTip.context?.let {
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.color_blue_0888ff
                            )
                        )
                    }, start, sp1.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Only the trailing full stop gets the dark colour.
                sp1.setSpan(
                    this@MsgViewHolderAppointTip.context?.let {
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                it,
                                R.color.color_black_333333
                            )
                        )
                    }, sp1.length - 1, sp1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.text = sp1
                setOnClickListener {
                    // Carries no payload; subscribers act on the event key alone.
                    LiveEventBus.get<String>(EventConstants.KEY_ORDER_INSTRO_MSG_CLICK).post("")
                }
            }

        }
    }

    /**
     * Tells the base view holder to lay the item out in the middle of the list.
     */
    override fun isMiddleItem(): Boolean {
        return true
    }

    /**
     * Drawn without a bubble background.
     */
    override fun isShowBubble(): Boolean {
        return false
    }

    /**
     * No avatar is shown beside this message.
     */
    override fun isShowHeadImage(): Boolean {
        return false
    }

}
