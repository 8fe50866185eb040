/* Stand-in for IronSource's mediation SDK, an ad service that is not rebuilt here. */
package com.ironsource.mediationsdk;

public class ISBannerSize {

    /** The width of its container, 50 dp high. */
    public static final ISBannerSize SMART = new ISBannerSize(50);

    final int height;

    ISBannerSize(int height) {
        this.height = height;
    }
}
