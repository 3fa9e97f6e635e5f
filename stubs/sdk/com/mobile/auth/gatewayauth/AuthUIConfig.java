/** Stand-in for Aliyun phone-number auth (com.mobile.auth.gatewayauth), not served by any registry: the auth page's look (the page is never shown, so nothing is kept). */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    /**
     * Every setter here ignores its argument and create() returns an empty config, unlike the
     * Aliyun SDK, whose builder keeps each setting for drawing the auth page.
     */
    public static class Builder {
        public Builder setAppPrivacyOne(String p0, String p1) { return this; }
        public Builder setAppPrivacyTwo(String p0, String p1) { return this; }
        public Builder setAppPrivacyColor(int p0, int p1) { return this; }
        public Builder setVendorPrivacyPrefix(String p0) { return this; }
        public Builder setVendorPrivacySuffix(String p0) { return this; }
        public Builder setPrivacyBefore(String p0) { return this; }
        public Builder setPrivacyState(boolean p0) { return this; }
        public Builder setPrivacyOffsetX(int p0) { return this; }
        public Builder setPrivacyMargin(int p0) { return this; }
        public Builder setPrivacyTextSizeDp(int p0) { return this; }
        public Builder setCheckboxHidden(boolean p0) { return this; }
        public Builder setCheckedImgDrawable(Drawable p0) { return this; }
        public Builder setUncheckedImgDrawable(Drawable p0) { return this; }
        public Builder setLogoHidden(boolean p0) { return this; }
        public Builder setSloganHidden(boolean p0) { return this; }
        public Builder setNumberSize(int p0) { return this; }
        public Builder setNumberColor(int p0) { return this; }
        public Builder setNumFieldOffsetY(int p0) { return this; }
        public Builder setLogBtnWidth(int p0) { return this; }
        public Builder setLogBtnHeight(int p0) { return this; }
        public Builder setLogBtnTextSize(int p0) { return this; }
        public Builder setLogBtnOffsetY(int p0) { return this; }
        public Builder setLogBtnBackgroundPath(String p0) { return this; }
        public Builder setLogBtnText(String p0) { return this; }
        public Builder setSwitchAccText(String p0) { return this; }
        public Builder setSwitchAccTextColor(int p0) { return this; }
        public Builder setSwitchAccTextSize(int p0) { return this; }
        public Builder setSwitchOffsetY(int p0) { return this; }
        public Builder setWebNavTextSize(int p0) { return this; }
        public Builder setWebNavColor(int p0) { return this; }
        public Builder setWebViewStatusBarColor(int p0) { return this; }
        public Builder setWebNavReturnImgPath(String p0) { return this; }
        public Builder setNavHidden(boolean p0) { return this; }
        public Builder setStatusBarColor(int p0) { return this; }
        public Builder setStatusBarUIFlag(int p0) { return this; }
        public Builder setLightColor(boolean p0) { return this; }
        public Builder setScreenOrientation(int p0) { return this; }

        public AuthUIConfig create() { return new AuthUIConfig(); }
    }
}
