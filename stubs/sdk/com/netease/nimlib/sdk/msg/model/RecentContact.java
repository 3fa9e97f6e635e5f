/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). A recent conversation with its last message and unread count. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();
    String getFromAccount();
    SessionTypeEnum getSessionType();
    String getRecentMessageId();
    MsgTypeEnum getMsgType();
    MsgStatusEnum getMsgStatus();
    String getContent();
    MsgAttachment getAttachment();
    long getTime();
    int getUnreadCount();
}
