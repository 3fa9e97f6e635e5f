/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). A chat message (made by MessageBuilder or delivered by the relay). */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public interface IMMessage extends java.io.Serializable {
    String getUuid();
    String getSessionId();
    SessionTypeEnum getSessionType();
    String getFromAccount();
    MsgTypeEnum getMsgType();
    MsgDirectionEnum getDirect();
    MsgStatusEnum getStatus();
    void setStatus(MsgStatusEnum status);
    String getContent();
    void setContent(String content);
    long getTime();
    MsgAttachment getAttachment();
    void setAttachment(MsgAttachment attachment);
    Map<String, Object> getRemoteExtension();
    void setRemoteExtension(Map<String, Object> ext);
    Map<String, Object> getLocalExtension();
    void setLocalExtension(Map<String, Object> ext);
    /** True once the peer has read this (outgoing) message. */
    boolean isRemoteRead();
    boolean isTheSame(IMMessage other);
}
