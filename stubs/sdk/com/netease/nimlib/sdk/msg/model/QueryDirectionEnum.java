/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Direction of a history query from its anchor. */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum { QUERY_OLD, QUERY_NEW }
