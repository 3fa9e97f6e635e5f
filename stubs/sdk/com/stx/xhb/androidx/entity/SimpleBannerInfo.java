/** Stand-in for XBanner (com.stx.xhb.androidx), not served by any registry: banner data whose subclasses give the image source. */
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
