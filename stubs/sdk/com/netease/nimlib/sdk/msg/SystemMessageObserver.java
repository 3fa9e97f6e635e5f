/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). System notification observers (the relay sends none). */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.relay.Relay;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public class SystemMessageObserver {
    SystemMessageObserver() {}
    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) { Relay.observe(Relay.systemObservers, observer, register); }
}
