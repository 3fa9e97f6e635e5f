/*
 * Binds recent contacts to the rows of a paged list. For each row, convert reads the profile from
 * the local cache. On a miss it records the account in fetching and asks the server, and the
 * callback redraws whichever row holds that account when the answer arrives. lastMessageText picks
 * the preview text, and the unread badge is shown only for a positive count.
 */
package cn.pelrafen.app.fragment.message.adapter

import android.view.View
import android.widget.ImageView
import cn.pelrafen.app.R
import cn.pelrafen.app.component.ChatP2PSessionHelper
import cn.pelrafen.app.util.formatTime
import com.base.library.util.glide.EasyGlide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.pelrafen.chatim.business.session.extension.MessageCustomAttachment
import com.pelrafen.chatim.business.session.extension.StickerAttachment
import com.pelrafen.chatim.common.user.UserInfoHelper
import com.pelrafen.chatim.impl.cache.NimUserInfoCache

/**
 * 会话列表：对方头像、昵称（取自用户资料缓存，缺失时向服务端拉取一次）、最后一条消息、时间和未读数。
 */
class ConversationAdapter :
    BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.adapter_conversation_item_layout),
    LoadMoreModule {

    /** Accounts whose profile has been asked for, so a missing one is fetched only once. */
    private val fetching = HashSet<String>()

    override fun convert(holder: BaseViewHolder, item: RecentContact) {
        val account = item.contactId
        val info = NimUserInfoCache.getInstance().getUserInfo(account)
        // fetching.add returns false for an account already asked for, so binding the same
        // uncached row again sends no second request. Accounts are never removed from the set.
        if (info == null && fetching.add(account)) {
            NimUserInfoCache.getInstance().getUserInfoFromRemote(account, object : RequestCallbackWrapper<NimUserInfo>() {
                override fun onResult(code: Int, result: NimUserInfo?, exception: Throwable?) {
                    // The row is looked up again by account when the result arrives, because the
                    // list may have changed meanwhile. headerLayoutCount is added since adapter
                    // positions include headers: one header and data index 2 refresh position 3.
                    val index = data.indexOfFirst { it.contactId == account }
                    if (result != null && index >= 0) notifyItemChanged(index + headerLayoutCount)
                }
            })
        }
        holder.setText(R.id.conversationName, UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P))
        // Until the profile arrives, the avatar shows the default head image.
        EasyGlide.loadImage(holder.getView<ImageView>(R.id.conversationAvatar), context,
            info?.avatar ?: R.drawable.ic_default_head, R.drawable.ic_default_head)
        holder.setText(R.id.lastMessage, lastMessageText(item))
        holder.setText(R.id.messageTime, item.time.formatTime())
        val unread = item.unreadCount
        holder.setText(R.id.unreadCount, ChatP2PSessionHelper.getInstance().unreadCountShowRule(unread))
        holder.getView<View>(R.id.unreadCount).visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    private fun lastMessageText(item: RecentContact): String? {
        val attachment = item.attachment
        return when {
            // The image type is checked before the attachments. A custom attachment falls back to
            // its title only when message is null.
            item.msgType == MsgTypeEnum.image -> "[图片]"
            attachment is StickerAttachment -> "[贴图]"
            attachment is MessageCustomAttachment -> attachment.message ?: attachment.title
            else -> item.content
        }
    }
}
