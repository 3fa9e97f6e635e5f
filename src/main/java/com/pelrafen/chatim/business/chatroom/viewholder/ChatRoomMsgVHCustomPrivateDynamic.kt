/*
 * Shows a custom private message about a table application as a line of text in a layout that is
 * hidden when the message is empty. When the attachment's uid matches the current user, the text
 * depends on innerType. If it still asks for "同意", policyAction makes that word a coloured,
 * clickable span. A click rewrites the message to "已同意" and then either consumes the apply_id from
 * NimUIKitImpl.applyIdList or posts the attachment on the "CATEGORY_APP_JOIN_TABLE" LiveEventBus
 * channel. bindContentView and the click both change att.message in place, so later binds of the
 * same message see the edited text.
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
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.library.BaseApplication
import com.base.library.base.ChatSdk
import com.base.library.util.logi
import com.blankj.utilcode.util.ToastExt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.pelrafen.chatim.NimUIKitImpl
import com.pelrafen.chatim.R
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.business.session.extension.MessageInnerType
import com.pelrafen.chatim.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.pelrafen.chatim.common.recyclerview.holder.BaseViewHolder

class ChatRoomMsgVHCustomPrivateDynamic(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
        ChatRoomMsgViewHolderBase(adapter!!) {

    private var dynamicContent: TextView? = null
    private var dynamicLayout: LinearLayout? = null
    private var isShowBubble = false
    override fun getContentResId(): Int = R.layout.im_message_item_private_dynamic
    override fun isShowBubble(): Boolean = isShowBubble

    override fun setShowBubble(isShowBubble: Boolean) {
        this.isShowBubble = isShowBubble
    }

    override fun isMiddleItem() = false //是否是中间问题

    override fun isShowHeadImage() = false

    override fun isShowName() = false

    /**
     * Both views must exist in the inflated layout, since the measure steps below use !! on them.
     */
    override fun inflateContentView() {

        dynamicContent = view?.findViewById(R.id.dynamicContent)
        dynamicLayout = view?.findViewById(R.id.dynamicLayout)

        // Each spec takes dynamicContent's current size. A size equal to WRAP_CONTENT gives
        // UNSPECIFIED; any other size gives EXACTLY.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(dynamicContent!!.width),
                if (dynamicContent!!.width == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(dynamicContent!!.height),
                if (dynamicContent!!.height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        )
        dynamicLayout!!.measure(widthSpec, heightSpec)
    }

    override fun bindHolder(holder: BaseViewHolder?) {

        setCustomStatus()
        // The top margin is always 15 here, whatever the neighbouring items are.
        setViewHolderViewMargin(top = 15)

    }

    override fun bindContentView() {
        val message = this.message
        if (message != null) {
            val attachment: MsgAttachment? = message.attachment
            if (attachment != null) {
                val att = attachment as MessageCustomAttachment

                if (dynamicContent != null) {
                    if (att.message.isNullOrEmpty()) {
                        dynamicLayout?.visibility = View.GONE
                    } else {
                        dynamicLayout?.visibility = View.VISIBLE
                        // The tag records which apply_id the view now shows; the click handler
                        // sets it again after changing the text.
                        dynamicContent!!.tag = att.apply_id
                        if (att.uid == ChatSdk.get().uuidStr()) {
                            // PRIVATE_APP_JOIN gets the join text, PRIVATE_APP_AGREE shows the
                            // message as it is, and any other innerType shows an empty string.
                            val content = when (att.innerType) {
                                MessageInnerType.PRIVATE_APP_JOIN.VALUE -> {
                                    if (!att.message!!.contains("同意") &&
                                            !att.message!!.contains("已同意")
                                    ) {
                                        // Writing the suffix back into the attachment means a
                                        // later bind finds "同意" already present and doesn't add it
                                        // twice, so "ab" becomes "ab同意" once.
                                        att.message = att.message + "同意"
                                        att.message
                                    } else {
                                        att.message!!
                                    }
                                }


                                MessageInnerType.PRIVATE_APP_AGREE.VALUE -> {
                                    att.message
                                }

                                else -> ""
                            }

                            dynamicContent!!.text = content
                            //判断是否有已同意
                            if (dynamicContent!!.tag == att.apply_id) {
                                // Text such as "ab同意" gets the clickable span. Text already
                                // holding "已同意" stays plain.
                                if (!dynamicContent!!.text.contains("已同意") &&
                                        att.message.toString().contains("同意")
                                ) {
                                    policyAction(
                                            dynamicContent!!,
                                            att.message.toString(),
                                            att
                                    )
                                }
                            }

                        } else {
                            //去掉末尾的逗号
                            var message = att.message
                            // A message ending with "，" loses that comma, so "ab，" shows "ab";
                            // any other message is shown as is.
                            if (!message.isNullOrEmpty()) {
                                if (message.length > 0) {
                                    val value = message!!.last().toString()
                                    if (value == "，") {
                                        dynamicContent!!.text =
                                                message!!.subSequence(0, message!!.length - 1)
                                    } else {
                                        dynamicContent!!.text = message
                                    }
                                }
                            }
                        }

                    }
                }

                // The log runs for every non-null attachment, including messages that were hidden
                // as empty.
                logi(attachment, "获取到的动态消息", "${att.message}")
            }
        }
    }


    /**
     * preText must contain "同意", because indexOf would return -1 and the span ranges would be
     * invalid. For "ab同意" the styled range is 2 to 4.
     */
    private fun policyAction(

            tipView: TextView,

            preText: String,
            customAttachment: MessageCustomAttachment

    ) {

        val action = "同意"


        val preTextLength = preText.indexOf("同意")

        val actionText = SpannableString(preText)

        val acColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                        BaseApplication.mApplication,
                        R.color.im_message_dynamic_content_color
                )
        )


        actionText.setSpan(
                acColorSpan,

                preTextLength,

                preTextLength + action.length,

                Spannable.SPAN_EXCLUSIVE_INCLUSIVE

        )

        // 14 is in dp, since the second argument asks for density-independent units.
        actionText.setSpan(
                AbsoluteSizeSpan(14, true),

                preTextLength,

                preTextLength + action.length,

                Spannable.SPAN_EXCLUSIVE_INCLUSIVE

        );

        actionText.setSpan(object : ClickableSpan() {

            // This drops the link underline, so only the colour and size mark the action.
            override fun updateDrawState(ds: TextPaint) {

                ds.isUnderlineText = false

            }

            // A message holding "同意" but not "已" loses its last two characters and gains "已同意", so
            // "ab同意" becomes "ab已同意". A message with "已" keeps its text.
            override fun onClick(view: View) {
                //同意
                if (customAttachment.message != null && customAttachment.message!!.contains("同意") && !customAttachment.message!!.contains(
                                "已"
                        )
                ) {
                    customAttachment.message =
                            customAttachment.message!!.subSequence(0, customAttachment.message!!.length - 2)
                                    .toString() + "已同意"
                }

                // Setting a plain String replaces the spanned text, so the action stops being
                // clickable once tapped.
                tipView.text = customAttachment.message
                tipView.tag = customAttachment.apply_id
                // An apply_id found in the list is removed and only a toast is shown. Any other id
                // sends the attachment as an event instead.
                if (NimUIKitImpl.applyIdList.contains(customAttachment.apply_id)) {
                    NimUIKitImpl.applyIdList.remove(customAttachment.apply_id)
                    ToastExt.showShort(context!!.getString(R.string.private_message_appliy_table_agree))
                } else {
                    //发送加入桌子的申请事件
                    LiveEventBus.get<MessageCustomAttachment>("CATEGORY_APP_JOIN_TABLE").post(customAttachment)
                }

                tipView.text = customAttachment.message
                tipView.tag = customAttachment.apply_id


            }

        }, preTextLength, preTextLength + action.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // A highlight colour of 0 is transparent, so a tap leaves no highlight behind.
        tipView.highlightColor = 0

        // Without LinkMovementMethod the ClickableSpan would not receive touch events.
        tipView.movementMethod = LinkMovementMethod.getInstance()

        // This replaces the plain text set in bindContentView with the styled version.
        tipView.setText(actionText)

    }

}
