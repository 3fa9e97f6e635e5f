/** Stand-in for XBanner (com.stx.xhb.androidx), not served by any registry: one banner's image source and title. */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
