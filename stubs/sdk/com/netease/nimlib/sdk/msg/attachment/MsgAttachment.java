/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Attachment of an image or custom message; toJson is what travels through the relay. */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment extends java.io.Serializable {
    String toJson(boolean send);
}
