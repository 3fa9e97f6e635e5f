/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Attachment of a robot message (the relay sends none). */
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RobotAttachment implements MsgAttachment {
    private boolean robotSend;
    public boolean isRobotSend() { return robotSend; }
    @Override public String toJson(boolean send) { return "{\"robotSend\":" + robotSend + "}"; }
}
