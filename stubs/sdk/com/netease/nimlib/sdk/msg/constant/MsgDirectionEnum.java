/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Message direction as seen by the logged-in account. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum { Out, In }
