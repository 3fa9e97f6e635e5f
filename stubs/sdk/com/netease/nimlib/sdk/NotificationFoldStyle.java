/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). How status-bar notifications are folded. */
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle { ALL, EXPAND, CONTACT }
