/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Session types (the relay carries P2P sessions). */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum { None, P2P, Team, System, ChatRoom }
