/** Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served by any registry at a matching version; chat goes through the replacement backend (see com.netease.nimlib.relay.Relay). Vendor push settings (kept; there is no vendor push here). */
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String xmAppId, xmAppKey, xmCertificateName, hwAppId, hwCertificateName, mzAppId, mzAppKey, mzCertificateName,
            vivoCertificateName, oppoAppId, oppoAppKey, oppoAppSercet, oppoCertificateName;
}
