/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Observers of received messages, conversations, message status, revokes and custom notifications. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.relay.Relay;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

public class MsgServiceObserve {
    MsgServiceObserve() {}
    public void observeReceiveMessage(Observer<List<IMMessage>> o, boolean register) { Relay.observe(Relay.receiveObservers, o, register); }
    public void observeRecentContact(Observer<List<RecentContact>> o, boolean register) { Relay.observe(Relay.recentObservers, o, register); }
    public void observeRecentContactDeleted(Observer<RecentContact> o, boolean register) { Relay.observe(Relay.recentDeletedObservers, o, register); }
    public void observeMsgStatus(Observer<IMMessage> o, boolean register) { Relay.observe(Relay.statusObservers, o, register); }
    /** Nothing revokes a message here, so no notification comes. */
    public void observeRevokeMessage(Observer<RevokeMsgNotification> o, boolean register) {}
    public void observeCustomNotification(Observer<CustomNotification> o, boolean register) { Relay.observe(Relay.customObservers, o, register); }
}
