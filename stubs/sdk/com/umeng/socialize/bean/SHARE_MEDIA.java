/** Stand-in for Umeng share (com.umeng.socialize), not served by any registry: the third-party platforms. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ, SINA
}
